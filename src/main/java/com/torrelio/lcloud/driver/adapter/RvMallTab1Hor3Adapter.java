/*
 * Shows a row of category names with one position highlighted in the accent colour.
 * selectedPosition starts at 0, so the first category is highlighted until another is clicked. A
 * click reports the position and category id to the listener, then moves the highlight and redraws
 * every row.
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
import com.torrelio.lcloud.driver.entity.Category1ResBean;

import java.util.List;

public class RvMallTab1Hor3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category1ResBean> categories;
    private Context context;
    public CategoryClickListener clickListener;
    private int selectedPosition = 0;

    public RvMallTab1Hor3Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.textView.setText(categories.get(position).getCategoryName());
        if (selectedPosition==position){
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.mall_color));
        }else {
            vHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing, not even moving the highlight.
                if (clickListener!=null){
                    clickListener.onCategorySelected(position,categories.get(position).getCategoryId());
                    // The listener is told before selectedPosition changes, so during the callback
                    // the adapter still holds the old selection.
                    selectedPosition=position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_hor_3, parent, false);
        VHolder vHolder = new VHolder(itemView);
        return vHolder;
    }

    public void setCategories(List<Category1ResBean> categories) {
        // Redraws at once but keeps selectedPosition; if the new list is shorter than that index,
        // no row matches and none is highlighted.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does not redraw, so the highlight moves on screen only at the next bind or setCategories.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textView)
        TextView textView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface CategoryClickListener{
        void onCategorySelected(int position,String categoryId);
    }
}
