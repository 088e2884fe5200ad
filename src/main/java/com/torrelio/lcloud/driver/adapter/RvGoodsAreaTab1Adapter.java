/*
 * Shows a list of areas, each row holding the area name and a nested RecyclerView for that area's
 * goods. The adapter fills only the title and hands the nested list, together with the area's
 * GoodsListBean list, to a caller-supplied AreaGoodsCallback. The caller therefore owns the inner
 * adapter and layout. setAreas replaces the list and refreshes it.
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
import com.torrelio.lcloud.driver.entity.CategoryAreaResBean;
import com.torrelio.lcloud.driver.entity.GoodsListBean;

import java.util.List;

public class RvGoodsAreaTab1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryAreaResBean> areas;
    private Context context;
    public AreaGoodsCallback callback;

    public RvGoodsAreaTab1Adapter(Context context) {
        this.context = context;
    }

    public void setAreas(List<CategoryAreaResBean> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == areas ? 0 : areas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.textView.setText(areas.get(position).getAreaName());
        // With no callback set, the nested RecyclerView is left untouched on bind.
        if (null != callback ) {
            List<GoodsListBean> goodsList =   areas.get(position).getGoodsList();
            callback.bindGoods(vHolder.recyclerView1,goodsList);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab1_area, parent, false);
        return new VHolder(contentView);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.recyclerView1)
        RecyclerView recyclerView1;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Invoked on every bind with that row's nested list and goods, so the same RecyclerView can
     * receive a different area's goods when a row is recycled.
     */
    public interface AreaGoodsCallback {
        void bindGoods(RecyclerView recyclerView, List<GoodsListBean> goodsListBeans);
    }

    public void setCallback(AreaGoodsCallback callback) {
        this.callback = callback;
    }
}
