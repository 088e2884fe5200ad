/*
 * Lists user roles by name and keeps at most one of them selected, shown by its text color.
 * selectionMap maps each row index to a selected flag. setUserTypes stores the roles, resets every
 * flag to false, then redraws. A row tap toggles its own flag and clears all others, then redraws
 * so the colors follow the map; callers read the outcome through getSelectionMap.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.IsRegistRes;

import java.util.HashMap;
import java.util.List;

public class RvSelectRoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<IsRegistRes.UserTypeBean> userTypes;
    private HashMap<Integer, Boolean> selectionMap = new HashMap<>();

    public RvSelectRoleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Requires a non-null userTypes. It puts false for indices 0 to size-1, so every bound
     * position has an entry, which onBindViewHolder needs because it unboxes the map value.
     */
    private void resetSelections() {
        for (int i = 0; i < userTypes.size(); i++) {
            selectionMap.put(i, false);
        }
    }

    public List<IsRegistRes.UserTypeBean> getUserTypes() {
        return userTypes;
    }

    @Override
    public int getItemCount() {
        return (null == userTypes) ? 0 : userTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvRole.setText(userTypes.get(position).getName());
        // allTitle marks the selected role and black marks the rest; both branches set a color, so
        // a recycled row never keeps an old one.
        if (selectionMap.get(position)) {
            vHolder.tvRole.setTextColor(context.getResources().getColor(R.color.allTitle));
        } else {
            vHolder.tvRole.setTextColor(context.getResources().getColor(R.color.black));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every key in the map. Example with three roles and row 1 selected: tapping
                // row 1 turns all flags false, while tapping row 2 instead gives {0:false,
                // 1:false, 2:true}.
                for (int i = 0; i < selectionMap.size(); i++) {
                    if (i == position) {
                        selectionMap.put(position, !selectionMap.get(position));
                    } else {
                        selectionMap.put(i, false);
                    }
                }
                // Redraws everything because up to two rows change color.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_role, null, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    /**
     * Returns the live map rather than a copy, so callers see later taps, and any change they make
     * affects the rows.
     */
    public HashMap<Integer, Boolean> getSelectionMap() {
        return selectionMap;
    }

    public void setUserTypes(List<IsRegistRes.UserTypeBean> userTypes) {
        this.userTypes = userTypes;
        // Reset runs before notify, so the redraw finds a flag for every position.
        resetSelections();
        notifyDataSetChanged();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_role)
        TextView tvRole;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnRoleItemClickListener listener;

    public interface OnRoleItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRoleItemClickListener listener) {
        this.listener = listener;
    }
}
