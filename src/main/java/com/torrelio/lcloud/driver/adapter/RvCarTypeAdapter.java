/*
 * Shows a list of car-type entities as text labels the user can mark, several at once or, after
 * setSingleSelect(true), only one. Marks live in selectedStates, a SparseBooleanArray keyed by row
 * index rather than by entity. Row clicks, selectPositions and selectByCodes all write it through
 * setSelected. The getSelected methods walk the rows in order and read the marks back as
 * positions, codes, names or entities. setData must supply a list before the getters or select
 * helpers run, and it does not redraw on its own.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.BaseCarTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class RvCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Called after every row click with no null check, so it must be set before the first click.
     */
    public CarTypeClickListener clickListener;

    private List<BaseCarTypeEntity> entities;

    public RvCarTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the indexes of marked rows in ascending order; with rows 0 and 2 of three marked it
     * returns [0, 2]. Marks stored at or past entities.size() are never reported.
     */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> selectedItems = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            if (isSelected(i)) {
                selectedItems.add(i);
            }
        }
        return selectedItems;
    }

    /**
     * Same walk as getSelectedPositions, but maps each marked row to its entity's code; an empty
     * list means no row is marked.
     */
    public ArrayList<String> getSelectedCodes() {
        ArrayList<String> selectedItems = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            if (isSelected(i)) {
                selectedItems.add(entities.get(i).getCode());
            }
        }
        return selectedItems;
    }

    public ArrayList<String> getSelectedNames() {
        ArrayList<String> selectedItems = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            if (isSelected(i)) {
                selectedItems.add(entities.get(i).getName());
            }
        }
        return selectedItems;
    }

    /**
     * Unmarks each current row and redraws; with no data set it does nothing. Marks stored beyond
     * the current size stay in selectedStates.
     */
    public void clearSelection() {
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                selectedStates.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RvGoodsTypeAdapter.ViewHolder vHolder = (RvGoodsTypeAdapter.ViewHolder) holder;
        vHolder.tvFilter.setText(entities.get(position).getName());
        // Both branches set both the background and the text color, so a recycled holder never
        // keeps the previous row's look.
        if (isSelected(position)) {
            vHolder.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            vHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            vHolder.tvFilter.setBackgroundResource(R.drawable.tv_select);
            vHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With singleSelect false, a click toggles only this row. With it true, setSelected
                // clears all others, so the row clicked is always the only one left selected.
                if (!singleSelect) {
                    if (isSelected(position)) {
                        setSelected(position, false);
                    } else {
                        setSelected(position, true);
                    }
                } else {
                    setSelected(position, true);
                }
                // Redraws all rows because in single-select mode one click can unmark any other
                // row. The listener is then told the clicked position.
                notifyDataSetChanged();
                clickListener.onItemClick(v, position);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new RvGoodsTypeAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvFilter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read on every setSelected call. Changing it does not alter marks already stored until the
     * next setSelected.
     */
    private boolean singleSelect = false;

    public void setSingleSelect(boolean b) {
        singleSelect = b;
    }

    /**
     * Keeps the caller's list by reference and neither redraws nor resets marks, so the mark at
     * each index carries over to whatever entity now sits there.
     */
    public void setData(List<BaseCarTypeEntity> entities) {
        this.entities = entities;
    }

    /**
     * Marks rows without redrawing. With singleSelect true, each call clears the rest, so only the
     * last position stays marked.
     */
    public void selectPositions(List<Integer> positions) {
        // Positions are not range-checked; one past the data size is stored in selectedStates, but
        // the getters never read it back.
        for (int i = 0; i < positions.size(); i++) {
            setSelected(positions.get(i), true);
        }
    }

    /**
     * Checks every entity code against every given code, so getCode must be non-null. With
     * singleSelect true, only the last match stays marked.
     */
    public void selectByCodes(List<String> codes) {
        for (int i = 0; i < this.entities.size(); i++) {
            for (int j = 0; j < codes.size(); j++) {
                if (this.entities.get(i).getCode().equals(codes.get(j))) {
                    setSelected(i, true);
                }
            }
        }
        // Redraws once after all matches rather than once per match.
        notifyDataSetChanged();
    }

    /**
     * Maps row index to mark. SparseBooleanArray.get returns false for any index never put, so
     * unmarked rows need no entry.
     */
    SparseBooleanArray selectedStates = new SparseBooleanArray();

    /**
     * In single-select mode this first writes false for rows 0 to size-1, then stores the
     * requested value, so setSelected(i, false) leaves no row marked. Example with three rows:
     * setSelected(1, true) puts false at 0, 1 and 2, then true at 1.
     */
    private void setSelected(int index, boolean selected) {
        if (singleSelect) {
            for (int i = 0; i < entities.size(); i++) {
                selectedStates.put(i, false);
            }
            selectedStates.put(index, selected);
        } else {
            selectedStates.put(index, selected);
        }

    }

    private boolean isSelected(int index) {
        return selectedStates.get(index);
    }

    /**
     * Returns the entity objects themselves for marked rows, in row order.
     */
    public List<BaseCarTypeEntity> getSelectedItems() {
        List<BaseCarTypeEntity> list = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            if (isSelected(i)) {
                list.add(entities.get(i));
            }
        }
        return list;
    }

    public void setOnItemClickListener(CarTypeClickListener listener) {
        this.clickListener = listener;
    }

    public interface CarTypeClickListener {
        void onItemClick(View view, int posion);
    }
}
