/*
 * Shows second-level categories, each as a title above its own nested RecyclerView. The adapter
 * fills only the title. On each bind it hands the nested list view, that category's children and
 * its id to the bind listener, which decides how to fill the nested list. The children are
 * Category1ResBean, the element type that RvMallTab1To2Adapter and RvMallTab1Hor3Adapter display.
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
import com.torrelio.lcloud.driver.entity.CategoryResBean;

import java.util.List;

public class RvMallTab2To2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryResBean.SubListBeanX> subCategories;
    private Context context;
    public SubListBindListener bindListener;

    public RvMallTab2To2Adapter(Context context) {
        this.context = context;
    }

    public void setSubCategories(List<CategoryResBean.SubListBeanX> subCategories) {
        // Redraws every row, which runs bindSubList again for each visible row.
        this.subCategories = subCategories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subCategories == null ? 0 : subCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.textView.setText(subCategories.get(position).getCategoryName());
        // Without a listener the nested list is left untouched, so a recycled row keeps the
        // content of the category it showed before.
        if (bindListener!=null){
            // Called on each bind, including rebinds of recycled rows, so the listener must fully
            // reset the nested RecyclerView each time.
            bindListener.bindSubList(vHolder.recyclerView,subCategories.get(position).getSubList(),subCategories.get(position).getCategoryId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab2_2, parent, false);
        VHolder vHolder = new VHolder(itemView);
        return vHolder;
    }

    public void setBindListener(SubListBindListener bindListener) {
        this.bindListener = bindListener;
    }

    static class VHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface SubListBindListener{
        void bindSubList(RecyclerView recyclerView,List<Category1ResBean> subList,String subListParentId);
    }
}
