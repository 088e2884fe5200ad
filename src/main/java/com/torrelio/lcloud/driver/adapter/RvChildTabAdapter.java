/*
 * Lists goods as rows with an image, a name, a formatted price and a stock count, and opens the
 * goods detail screen when a row is tapped. setData replaces the list and redraws. Each bind reads
 * the bean at its position and formats the texts through string resources. A tap opens the detail
 * screen only if a ChildTabClickListener has been registered, and the listener's own method is not
 * called here.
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
import com.torrelio.lcloud.driver.entity.GoodsListBean;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;

import app.map.util.ImageLoadUtils;
import app.map.util.MoneyUtil;

import java.util.List;

public class RvChildTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Serves only as an on/off switch for row taps; this adapter never invokes onItemClick.
     */
    public ChildTabClickListener clickListener;

    private List<GoodsListBean> goods;

    public RvChildTabAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder always returns a VHolder, so this cast holds.
        VHolder viewHolder = (VHolder) holder;
        //展示商品图片
        ImageLoadUtils.loadImage(context, goods.get(position).getGoodsImageUrl(), R.drawable.icon_lzz_320, viewHolder.imageView);
        //设置商品名称
        viewHolder.textViewName.setText(goods.get(position).getGoodsName());
        //设置商品价格
        viewHolder.textViewPrice.setText(String.format(context.getString(R.string.comm_price_format),MoneyUtil.formatOrZero(goods.get(position).getPrice())));
        //设置商品数量
        viewHolder.textViewNum.setText(String.format(context.getString(R.string.goods_list_stock), goods.get(position).getStockNum()));
        //点击进入详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id and image url are read at tap time using the position captured at
                // bind, so the list must still hold that row.
                if (clickListener != null) {
                    MallGoodsInfoActivity.start(context,goods.get(position).getGoodsId(),goods.get(position).getGoodsImageUrl());
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_goods_3, parent, false);
        return new VHolder(view);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textViewNum)
        TextView textViewNum;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the caller's list by reference; getData returns that same list.
     */
    public void setData(List<GoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChildTabClickListener listener) {
        clickListener = listener;
    }

    public interface ChildTabClickListener {
        void onItemClick();
    }

    public List<GoodsListBean> getData() {
        return goods;
    }
}
