/*
 * Shows the goods lines of an order being submitted as RecyclerView rows, one per
 * OrderListResetData. setItems swaps the whole list and redraws it, and getItemCount treats a null
 * list as empty. onCreateViewHolder inflates item_order_submit_child, and VHolder binds its views
 * with ButterKnife. onBindViewHolder then fills the image, name, quantity and price, and builds a
 * comma-joined text of the SKU attribute values taken from the item's Sku.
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
import com.torrelio.lcloud.driver.entity.OrderListResetData;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.torrelio.lcloud.driver.widget.sku.bean.SkuAttribute;

import lib.image.loader.ImageLoader2;
import app.map.util.MoneyUtil;

import java.util.List;

public class OrderSubmitChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Used to inflate rows, to load images and to read the format strings.
     */
    private Context context;
    private List<OrderListResetData> items;
    
    public OrderSubmitChildAdapter(Context context) {
        this.context = context;
    }
    
    public void setItems(List<OrderListResetData> items) {
        // The caller's list is kept by reference. Later changes to it show only after another
        // setItems or a notify call.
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
        ImageLoader2.with(context).load(items.get(position).getGoodsImageUrl()).into(vHolder.imageView);
        vHolder.tvName.setText(items.get(position).getGoodsName());
        vHolder.tvNum.setText(String.format(context.getString(R.string.order_goods_num), items.get(position).getBuyNum()));
        // getSku and its getSkuInfos are used without a null check, so each item must carry an Sku
        // with a non-null attribute list.
        Sku sku = items.get(position).getSku();
        // The price is turned into a String, passed through MoneyUtil.formatOrZero, and only then
        // placed into comm_price_format.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.comm_price_format), MoneyUtil.formatOrZero(String.valueOf(sku.getPrice()))));
        List<SkuAttribute> skuInfos = sku.getSkuInfos();
        StringBuilder stringBuilder = new StringBuilder();
        // Example: attribute values Red and XL build Red,XL, and then the last comma is removed to
        // give Red,XL. An empty list leaves the text empty.
        for (SkuAttribute skuInfo : skuInfos) {
            stringBuilder.append(skuInfo.getValue());
            stringBuilder.append(",");
        }
        // drop the trailing separator
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        vHolder.tvGoodsType.setText(stringBuilder);
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params; RecyclerView attaches the
        // row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_submit_child, parent, false);
        return new VHolder(inflate);
    }
    
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvGoodsType)
        TextView tvGoodsType;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
