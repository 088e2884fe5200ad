/*
 * Shows a list of goods types as selectable text items and tracks which positions are selected.
 * Selection lives in selectedStates, keyed by list position, so it refers to positions, not
 * entities. setGoodsTypes replaces the list without clearing that state or redrawing, so callers
 * must refresh the view themselves. Every write goes through setSelected, which in single-select
 * mode first clears all rows; clicks, selectPositions and selectByCodes feed it, and the
 * getSelected methods read it back by walking the list in order.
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
import com.torrelio.lcloud.driver.entity.BaseGoodsTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class RvGoodsTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BaseGoodsTypeEntity> goodsTypes;
    /**
     * When true, selecting a row clears every other row first, and clicking a selected row keeps
     * it selected instead of toggling it off.
     */
    private boolean singleSelect = false;
    /**
     * Maps position to selected; a position never written reads as false, so a new adapter starts
     * with nothing selected.
     */
    SparseBooleanArray selectedStates = new SparseBooleanArray();
    public ItemClickListener itemClickListener;
    private Context context;

    public RvGoodsTypeAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns indices in ascending order, e.g. with rows 0 and 2 of 4 selected it returns [0, 2];
     * expects goodsTypes to be set.
     */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> itemSelected = new ArrayList<>();
        for (int idx = 0; idx < goodsTypes.size(); idx++) {
            if (isSelected(idx)) {
                itemSelected.add(idx);
            }
        }
        return itemSelected;
    }

    /**
     * Returns null, not an empty list, when no goods types were set; otherwise the codes of
     * selected rows in list order.
     */
    public ArrayList<String> getSelectedCodes() {
        if (goodsTypes != null) {
            ArrayList<String> codes = new ArrayList<>();
            for (int idx = 0; idx < goodsTypes.size(); idx++) {
                if (isSelected(idx)) {
                    codes.add(goodsTypes.get(idx).getCode());
                }
            }
            return codes;
        } else {
            return null;
        }
    }

    public ArrayList<String> getSelectedNames() {
        if (goodsTypes != null) {
            ArrayList<String> names = new ArrayList<>();
            for (int idx = 0; idx < goodsTypes.size(); idx++) {
                if (isSelected(idx)) {
                    names.add(goodsTypes.get(idx).getName());
                }
            }
            return names;
        } else {
            return null;
        }
    }


    /**
     * Writes false for every index of the current list and redraws; does nothing when no list is
     * set.
     */
    public void clearSelection() {
        if (goodsTypes != null) {
            for (int idx = 0; idx < goodsTypes.size(); idx++) {
                selectedStates.put(idx, false);
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return goodsTypes == null ? 0 : goodsTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder vh = (ViewHolder) holder;
        // Selection is read from selectedStates on each bind, and both branches set background and
        // colour, so a recycled view shows the state of the position it now holds.
        vh.tvFilter.setText(goodsTypes.get(position).getName());
        if (isSelected(position)) {
            vh.tvFilter.setBackgroundResource(R.drawable.tv_select_1);
            vh.tvFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            vh.tvFilter.setBackgroundResource(R.drawable.tv_select);
            vh.tvFilter.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-select toggles the row; single-select only ever sets it, so a selected row
                // stays selected when clicked again.
                if (!singleSelect) {
                    if (isSelected(position)) {
                        setSelected(position, false);
                    } else {
                        setSelected(position, true);
                    }
                } else {
                    setSelected(position, true);
                }
                // The whole list is redrawn because single-select may have cleared another row.
                // The listener runs after the state change, so it can read the new selection.
                notifyDataSetChanged();
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the root of item_city_select are
        // not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setGoodsTypes(List<BaseGoodsTypeEntity> goodsTypes) {
        this.goodsTypes = goodsTypes;
    }

    /**
     * 根据外部设置的过滤条件
     */
    public void selectPositions(List<Integer> selected) {
        // Adds to the current selection without clearing it and without redrawing; in
        // single-select mode only the last position in the list stays selected.
        for (int i = 0; i < selected.size(); i++) {
            setSelected(selected.get(i), true);
        }
    }

    /**
     * Example in single-select mode with three rows and row 0 selected: setSelected(2, true)
     * writes false to rows 0, 1 and 2, then true to 2; setSelected(2, false) leaves nothing
     * selected.
     */
    private void setSelected(int position, boolean isSelect) {
        if (singleSelect) {
            for (int j = 0; j < goodsTypes.size(); j++) {
                selectedStates.put(j, false);
            }
            selectedStates.put(position, isSelect);
        } else {
            selectedStates.put(position, isSelect);
        }
    }

    /**
     * Compares each row's code with every given code, so cost is rows times codes and duplicate
     * codes just reselect the same row. In single-select mode the last matching row in list order
     * wins.
     */
    public void selectByCodes(List<String> codes) {
        if (goodsTypes != null) {
            for (int i = 0; i < goodsTypes.size(); i++) {
                for (int j = 0; j < codes.size(); j++) {
                    if (goodsTypes.get(i).getCode().equals(codes.get(j))) {
                        setSelected(i, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    private boolean isSelected(int position) {
        // SparseBooleanArray.get returns false for positions never stored.
        return selectedStates.get(position);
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
     * Returns the selected entities themselves in list order; like getSelectedPositions it expects
     * goodsTypes to be set.
     */
    public List<BaseGoodsTypeEntity> getSelectedGoodsTypes() {
        List<BaseGoodsTypeEntity> selectedTypes = new ArrayList<>();
        for (int i = 0; i < goodsTypes.size(); i++) {
            if (isSelected(i)) {
                selectedTypes.add(goodsTypes.get(i));
            }
        }
        return selectedTypes;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
