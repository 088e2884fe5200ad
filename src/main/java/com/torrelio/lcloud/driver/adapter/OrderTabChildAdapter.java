/*
 * Shows the goods of one order in the order list as nested rows, one per OrderGoodsListBean, with
 * image, name, price, quantity and the joined SKU attribute values. setItems replaces the list and
 * redraws it, and a null list shows no rows. onBindViewHolder reads each value from
 * items.get(position) at bind time.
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
import com.torrelio.lcloud.driver.entity.OrderGoodsListBean;

import app.map.util.ImageLoadUtils;

import java.util.List;

public class OrderTabChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context context;
    /**
     * Held by reference from setItems. It stays null until the first setItems, and a null list
     * yields zero rows.
     */
    private List<OrderGoodsListBean> items;
    
    public OrderTabChildAdapter(Context context) {
        this.context = context;
    }
    
    public void setItems(List<OrderGoodsListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        ImageLoadUtils.loadTransformedImage(context, items.get(position).getGoodsImageUrl(), R.drawable.icon_lzz_120, vHolder.imageView, 20);
        vHolder.tvName.setText(items.get(position).getGoodsName());
        // The price goes into comm_price_format as the bean returns it, without the MoneyUtil
        // formatting that OrderSubmitChildAdapter applies.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.comm_price_format), items.get(position).getPrice()));
        vHolder.tvNum.setText(String.format(context.getString(R.string.order_goods_num), items.get(position).getBuyNum()));
        // getSkuInfos is iterated without a null check, so each item needs a non-null list. An
        // empty list gives an empty tvSku.
        List<OrderGoodsListBean.SkuInfosBean> skuInfos = items.get(position).getSkuInfos();
        StringBuilder stringBuilder = new StringBuilder();
        // Example: values Blue and 500g build Blue,500g, and then the last comma is removed to
        // give Blue,500g.
        for (OrderGoodsListBean.SkuInfosBean skuInfo : skuInfos) {
            stringBuilder.append(skuInfo.getValue());
            stringBuilder.append(",");
        }
        // drop the trailing separator
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        vHolder.tvSku.setText(stringBuilder);
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the row to parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_list_child, parent, false);
        return new VHolder(inflate);
    }
    
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvSku)
        TextView tvSku;
        
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
