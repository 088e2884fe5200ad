/*
 * Presents car length options as selectable labels, in either multi-select or single-select mode.
 * Selection lives in selectedStates, keyed by list position rather than by entry. Every change
 * goes through setSelected, which in single mode clears all positions before setting one. Callers
 * load entries with setItems, may preselect by positions, codes or names, and read the result back
 * as positions, codes, names or entries. Because keys are positions, marks from a previous list
 * stay on the same indexes after setItems unless clearSelection runs.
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
import com.torrelio.lcloud.driver.entity.BaseCarLengthEntity;

import java.util.ArrayList;
import java.util.List;

public class RvCarLengthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Defaults to multi-select. setSingleMode changes how later setSelected calls behave but
     * leaves existing marks as they are.
     */
    private boolean singleMode = false;
    private List<BaseCarLengthEntity> items;
    /**
     * SparseBooleanArray returns false for missing keys, so untouched positions count as
     * unselected.
     */
    SparseBooleanArray selectedStates = new SparseBooleanArray();

    public RvCarLengthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Scans every position of items, so items must be set first. The result lists indexes in
     * ascending order.
     */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> selectedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                selectedList.add(i);
            }
        }
        return selectedList;
    }

    /**
     * Same scan as getSelectedPositions, but collects each selected entry's code.
     */
    public ArrayList<String> getSelectedCodes() {
        ArrayList<String> selectedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                selectedList.add(items.get(i).getCode());
            }
        }
        return selectedList;
    }

    public ArrayList<String> getSelectedNames() {
        ArrayList<String> selectedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                selectedList.add(items.get(i).getName());
            }
        }
        return selectedList;
    }

    /**
     * Writes false for each current position rather than emptying the map, then redraws. With no
     * items it returns without change.
     */
    public void clearSelection() {
        if (items == null || selectedStates == null) {
            return;
        }
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                selectedStates.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the most recently bound row holder and is overwritten on every bind.
     */
    private ViewHolder holder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, final int position) {
        holder = (ViewHolder) h;
        holder.tvFilter.setText(items.get(position).getName());
        // Background and text colour are set in both branches because rows are recycled and must
        // not keep another position's look.
        if (isSelected(position)) {
            holder.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvFilter.setBackgroundResource(R.drawable.tv_select);
            holder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi mode a tap toggles the position. In single mode it always selects, so
                // tapping the chosen item keeps it chosen. For example, in single mode with 2
                // chosen, tapping 4 clears every position and then marks 4.
                if (!singleMode) {
                    if (isSelected(position)) {
                        setSelected(position, false);
                    } else {
                        setSelected(position, true);
                    }
                } else {
                    setSelected(position, true);
                }
                // The whole list redraws because in single mode another row may have lost its
                // mark. listener must be set before any row is tapped.
                notifyDataSetChanged();
                listener.onItemClick(v, position);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so no parent supplies layout params for the item's root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new ViewHolder(view);
    }

    public interface CarLengthItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * Only stores the list. It neither redraws nor resets selectedStates, so a redraw must follow
     * from notifyDataSetChanged or a select method that notifies.
     */
    public void setItems(List<BaseCarLengthEntity> data) {
        this.items = data;
    }

    /**
     * Marks each given position without redrawing, and does nothing while items is null. In single
     * mode only the last position in the list stays selected.
     */
    public void selectPositions(List<Integer> positions) {
        for (int i = 0; i < positions.size(); i++) {
            setSelected(positions.get(i), true);
        }
    }

    /**
     * Compares every entry with every code and selects entries whose non-null code appears in
     * codes. In single mode the last matching index wins. For example, items coded A, B, C with
     * codes [C, A] first mark index 0, then index 2 clears it, leaving only C selected.
     */
    public void selectByCodes(List<String> codes) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < codes.size(); j++) {
                    if (items.get(i).getCode().equals(codes.get(j))) {
                        setSelected(i, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same as selectByCodes but matches on names, which must be non-null for each entry.
     */
    public void selectByNames(List<String> names) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < names.size(); j++) {
                    if (items.get(i).getName().equals(names.get(j))) {
                        setSelected(i, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Ignored while items is null. In single mode every current position is reset before index is
     * written, so setSelected(i, false) in single mode leaves nothing selected.
     */
    private void setSelected(int index, boolean value) {
        if (items != null) {
            if (singleMode) {
                for (int i = 0; i < items.size(); i++) {
                    selectedStates.put(i, false);
                }
                selectedStates.put(index, value);
            } else {
                selectedStates.put(index, value);
            }
        }
    }

    private boolean isSelected(int index) {
        return selectedStates.get(index);
    }

    /**
     * Returns the selected entries themselves, in list order, and needs items to be set.
     */
    public List<BaseCarLengthEntity> getSelectedItems() {
        List<BaseCarLengthEntity> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isSelected(i)) {
                selectedItems.add(items.get(i));
            }
        }
        return selectedItems;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvFilter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CarLengthItemClickListener listener;

    public void setOnItemClickListener(CarLengthItemClickListener listener) {
        this.listener = listener;
    }
}
