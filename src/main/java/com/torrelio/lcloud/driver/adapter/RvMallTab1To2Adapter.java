/*
 * Shows categories, each as a name with an icon loaded from its URL, and passes the clicked
 * category's id and name to a listener. Unlike the tab adapters it keeps no selection state.
 * setCategories swaps the list and redraws.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.map.util.ImageLoadUtils;

import java.util.List;

public class RvMallTab1To2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category1ResBean> categories;
    private Context context;
    public CategoryPairClickListener clickListener;

    public RvMallTab1To2Adapter(Context context) {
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
        // Each bind requests the icon for the current position's URL, so a recycled row is pointed
        // at its new category's icon.
        ImageLoadUtils.loadTransformedImage(context,categories.get(position).getIconUrl(),R.drawable.icon_lzz_120,vHolder.imageView,10);
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, clicks are ignored.
                if (clickListener!=null){
                    // Reads the category at the bound position when the click happens, passing its
                    // id first and its name second.
                    clickListener.onCategoryPairSelected(categories.get(position).getCategoryId(),categories.get(position).getCategoryName());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_2, parent, false);
        VHolder vHolder = new VHolder(itemView);
        return vHolder;
    }

    public void setCategories(List<Category1ResBean> categories) {
        this.categories = categories;
        // Keeps the given list by reference and redraws every row.
        notifyDataSetChanged();
    }

    public void setClickListener(CategoryPairClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView)
        ImageView imageView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CategoryPairClickListener{
        void onCategoryPairSelected(String firstId,String firstName);
    }
}
