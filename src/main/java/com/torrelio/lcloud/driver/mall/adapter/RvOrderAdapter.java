/*
 * Shows a list of mall order items in a RecyclerView, choosing one of four holder types from each
 * item's numeric status. onCreateViewHolder inflates the same row layout for every type and
 * attaches a row click that passes the order number to the registered listener. onBindViewHolder
 * then loads the picture with Glide, fills the name, quantity and price texts, and for status 21
 * shows a pay button that opens RechargePayActivity. setData supplies both the list and the
 * Context used for inflation, formatting and navigation, so it has to run before any row is
 * created.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.torrelio.lcloud.driver.mall.entity.QueryOrderVo;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class RvOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These status codes double as view types: getItemViewType returns an item's status as its
     * view type, so status 21 selects NonPayItemHolder.
     */
    public static final int TYPE_COMPLETE = 20;//已完成
    public static final int TYPE_NON_PAY = 21;//待付款
    public static final int TYPE_NON_TAKE = 22;//待收货
    /**
     * 23 selects CancelItemHolder, which, like 22, binds no pay view.
     */
    public static final int TYPE_CANCEL = 23;
    /**
     * The caller's list is stored as given by setData; null means an empty adapter.
     */
    private List<QueryOrderVo.DataBean.ListBean> data;
    /**
     * Null until setData runs; used to inflate rows, format strings, drive Glide and start the pay
     * screen.
     */
    private Context context;
    /**
     * Optional; row clicks do nothing while it is null.
     */
    private OnItemClickListener listener;


    @Override
    public int getItemCount() {
        // Returning zero while data is null keeps RecyclerView from calling getItemViewType or the
        // bind methods on a missing list.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached for positions from 0 to size minus one. The status becomes the view type as
        // is; a status outside 20 to 23 has no case in onCreateViewHolder.
        return Integer.valueOf(data.get(position).getStatus());
    }

    /**
     * This holder and NonPayItemHolder bind tvPay, so the layout used for them must contain tv_pay.
     */
    public class CompleteItemHolder extends RecyclerView.ViewHolder {
        /**
         * Fields stay package-visible so RvOrderAdapter$CompleteItemHolder_ViewBinding can assign
         * them directly.
         */
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public CompleteItemHolder(View itemView) {
            super(itemView);
            // Binding once here, when the holder is created, lets onBindViewHolder use the fields
            // directly on every rebind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same six fields as CompleteItemHolder; here tvPay also gets a click handler in
     * onBindViewHolder.
     */
    public class NonPayItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public NonPayItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Five fields only; tv_pay exists in the shared layout but is never bound or touched for this
     * type.
     */
    public class NonTakeItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public NonTakeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Identical in fields to NonTakeItemHolder; the cast in onBindViewHolder for status 23 expects
     * this class.
     */
    public class CancelItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_iv_pic)
        ImageView imageView;
        @BindView(R.id.mall_tv_name)
        TextView textView;
        @BindView(R.id.mall_tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public CancelItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // holder.getItemViewType() is the type the holder was created for, so each cast below
        // matches the class onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case TYPE_COMPLETE:
                CompleteItemHolder holder0 = (CompleteItemHolder) holder;

                // Glide, tied to the adapter's context, loads the list image URL into the row's
                // ImageView without blocking the bind.
                Glide.with(context).load(data.get(position).getGoodsListImageUrl()).into(holder0.imageView);
                holder0.textView.setText(data.get(position).getGoodsName());

                // The price line format takes two arguments, quantity then total amount, both
                // turned into strings first; for quantity 2 and total 39.8 it receives "2" and
                // "39.8".
                holder0.tv_price_text.setText(String.format(this.context.getResources().getString(R.string.item_tv_price_text), String.valueOf(data.get(position).getQuantity()), String.valueOf(data.get(position).getTotalAmount())));
                holder0.tvBuyNumber.setText(String.format(this.context.getResources().getString(R.string.item_tvBuyNumber), String.valueOf(data.get(position).getQuantity())));
                holder0.tvPrice.setText(String.format(this.context.getResources().getString(R.string.item_tvPrice), String.valueOf(data.get(position).getPrice())));

                // Completed orders hide the pay button. Only orders awaiting payment make it
                // visible; the other types leave tv_pay in whatever state the layout gives it.
                holder0.tvPay.setVisibility(View.GONE);
                break;

            // The non-pay, non-take and cancel cases fill the same five views as the complete case.
            // Only the non-pay case shows the pay button.
            case TYPE_NON_PAY:
                NonPayItemHolder holder1 = (NonPayItemHolder) holder;

                Glide.with(context).load(data.get(position).getGoodsListImageUrl()).into(holder1.imageView);
                holder1.textView.setText(data.get(position).getGoodsName());

                holder1.tv_price_text.setText(String.format(this.context.getResources().getString(R.string.item_tv_price_text), String.valueOf(data.get(position).getQuantity()), String.valueOf(data.get(position).getTotalAmount())));
                holder1.tvBuyNumber.setText(String.format(this.context.getResources().getString(R.string.item_tvBuyNumber), String.valueOf(data.get(position).getQuantity())));
                holder1.tvPrice.setText(String.format(this.context.getResources().getString(R.string.item_tvPrice), String.valueOf(data.get(position).getPrice())));

                holder1.tvPay.setVisibility(View.VISIBLE);
                // setOnClickListener replaces any listener a recycled holder had, and this one
                // reads the item at the position passed to this bind call.
                holder1.tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, RechargePayActivity.class);
                        // The pay screen receives the total amount as a string under OrderPay, the
                        // order number under OrderNo and a fixed return action string.
                        mIntent.putExtra("OrderPay", String.valueOf(data.get(position).getTotalAmount()));
                        mIntent.putExtra("OrderNo", data.get(position).getOrderNo());
                        mIntent.putExtra("StringReturnAction", "DriverOrderManagerActivityAction");
                        context.startActivity(mIntent);
                    }
                });

                break;
            case TYPE_NON_TAKE:
                // Same text filling as the other cases; this type has no pay view to set.
                NonTakeItemHolder holder2 = (NonTakeItemHolder) holder;

                Glide.with(context).load(data.get(position).getGoodsListImageUrl()).into(holder2.imageView);
                holder2.textView.setText(data.get(position).getGoodsName());

                holder2.tv_price_text.setText(String.format(this.context.getResources().getString(R.string.item_tv_price_text), String.valueOf(data.get(position).getQuantity()), String.valueOf(data.get(position).getTotalAmount())));
                holder2.tvBuyNumber.setText(String.format(this.context.getResources().getString(R.string.item_tvBuyNumber), String.valueOf(data.get(position).getQuantity())));
                holder2.tvPrice.setText(String.format(this.context.getResources().getString(R.string.item_tvPrice), String.valueOf(data.get(position).getPrice())));

                break;
            case TYPE_CANCEL:
                // Cancelled rows likewise get no pay button or extra click handling here.
                CancelItemHolder holder3 = (CancelItemHolder) holder;

                Glide.with(context).load(data.get(position).getGoodsListImageUrl()).into(holder3.imageView);
                holder3.textView.setText(data.get(position).getGoodsName());

                holder3.tv_price_text.setText(String.format(this.context.getResources().getString(R.string.item_tv_price_text), String.valueOf(data.get(position).getQuantity()), String.valueOf(data.get(position).getTotalAmount())));
                holder3.tvBuyNumber.setText(String.format(this.context.getResources().getString(R.string.item_tvBuyNumber), String.valueOf(data.get(position).getQuantity())));
                holder3.tvPrice.setText(String.format(this.context.getResources().getString(R.string.item_tvPrice), String.valueOf(data.get(position).getPrice())));

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the context given to setData, which must already have run.
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case TYPE_COMPLETE:
                // All four types inflate item_mall_order_complete with attachToRoot false, leaving
                // RecyclerView to attach the row itself.
                final CompleteItemHolder completeHolder = new CompleteItemHolder(inflater.inflate(R.layout.item_mall_order_complete, parent, false));
                // The row click is set once per holder, and getLayoutPosition is read at click
                // time: after the row moves from position 3 to 1, a click reports 1 and that
                // item's order number.
                completeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(completeHolder.itemView, completeHolder.getLayoutPosition(), data.get(completeHolder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return completeHolder;

            case TYPE_NON_PAY:
                final NonPayItemHolder nonPayHolder = new NonPayItemHolder(inflater.inflate(R.layout.item_mall_order_complete, parent, false));
                nonPayHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(nonPayHolder.itemView, nonPayHolder.getLayoutPosition(), data.get(nonPayHolder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return nonPayHolder;
            case TYPE_NON_TAKE:
                final NonTakeItemHolder nonTakeHolder = new NonTakeItemHolder(inflater.inflate(R.layout.item_mall_order_complete, parent, false));
                nonTakeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(nonTakeHolder.itemView, nonTakeHolder.getLayoutPosition(), data.get(nonTakeHolder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return nonTakeHolder;
            case TYPE_CANCEL:
                final CancelItemHolder cancelHolder = new CancelItemHolder(inflater.inflate(R.layout.item_mall_order_complete, parent, false));
                cancelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(cancelHolder.itemView, cancelHolder.getLayoutPosition(), data.get(cancelHolder.getLayoutPosition()).getOrderNo());
                        }
                    }
                });
                return cancelHolder;
        }
        // Reached only for a view type outside 20 to 23.
        return null;
    }


    /**
     * Stores the context and the list by reference, then redraws every row; the list isn't copied,
     * so later changes to it need another notify call.
     */
    public void setData(Context context, List<QueryOrderVo.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance the adapter draws from.
     */
    public List<QueryOrderVo.DataBean.ListBean> getData() {
        return data;
    }

    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at click time, and orderNo comes from the item
         * at that position.
         */
        void onItemClick(View view, int position, String orderNo);
    }
}
