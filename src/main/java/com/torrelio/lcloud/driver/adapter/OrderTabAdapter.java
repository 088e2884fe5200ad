/*
 * Shows a user's orders as RecyclerView rows, each with store name and icon, status text, a price
 * line, a nested goods list and action buttons. Everything beyond the texts and image goes through
 * one OrderActionListener. onBindViewHolder asks it to fill the nested goods list, then picks
 * which buttons to show from the order status code. It also wires each button, and the row itself,
 * to the matching listener call with the order's number, price or service phone. setItems replaces
 * the list and redraws; getItems returns that same list object.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.OrderGoodsListBean;
import com.torrelio.lcloud.driver.entity.OrderListResBean;

import app.map.util.ImageLoadUtils;

import java.util.List;

public class OrderTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OrderListResBean.OrderListBean> orders;
    /**
     * Public and also set through setListener. While it is null, rows get no nested goods, no
     * status-based buttons and no click handlers.
     */
    public OrderActionListener listener;
    
    public OrderTabAdapter(Context context) {
        this.context = context;
    }
    
    public void setItems(List<OrderListResBean.OrderListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }
    
    /**
     * Returns the adapter's own list, not a copy. A caller that changes it must call a notify
     * method for the rows to update.
     */
    public List<OrderListResBean.OrderListBean> getItems() {
        return orders;
    }
    
    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvTitle.setText(orders.get(position).getStoreName());
        vHolder.tvStatus.setText(orders.get(position).getOrderStatusName());
        // order_real_price takes two arguments in this order: the real pay money, then the
        // delivery fee.
        vHolder.tvPrice.setText(String.format(context.getString(R.string.order_real_price), orders.get(position).getRealPayMoney(), orders.get(position).getDeliveryFee()));
        ImageLoadUtils.loadTransformedImage(context, orders.get(position).getStoreIconUrl(), R.drawable.icon_lzz_120, vHolder.imageView, 20);
        // Without a listener, the row shows only the texts and image. Button visibility stays as
        // the layout or a previous bind of this recycled holder left it.
        if (listener == null) {
            return;
        }
        listener.bindGoodsList(vHolder.recyclerView, orders.get(position).getGoodsList());
        // show the action buttons that fit the order status
        switch (orders.get(position).getOrderStatus()) {
            // Status 20 shows cancel and pay. Every case below sets all five of these buttons, so
            // a recycled row keeps none of them from its last order. btnOrderTry's visibility is
            // not set anywhere in this adapter.
            case "20":
                vHolder.btnOrderCancel.setVisibility(View.VISIBLE);
                vHolder.btnOrderPay.setVisibility(View.VISIBLE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                
                break;
            // Status 21 shows only the call button.
            case "21":
                vHolder.btnOrderCall.setVisibility(View.VISIBLE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                
                break;
            // Status 22 shows only the confirm button.
            case "22":
                vHolder.btnOrderConfirm.setVisibility(View.VISIBLE);
                vHolder.btnOrderDel.setVisibility(View.GONE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                
                break;

            // Status 23 and status 99 both end with only the delete button shown; they differ only
            // in the order of the calls.
            case "23":
                vHolder.btnOrderDel.setVisibility(View.VISIBLE);
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                
                break;
            case "99":
                vHolder.btnOrderCancel.setVisibility(View.GONE);
                vHolder.btnOrderConfirm.setVisibility(View.GONE);
                vHolder.btnOrderPay.setVisibility(View.GONE);
                vHolder.btnOrderCall.setVisibility(View.GONE);
                vHolder.btnOrderDel.setVisibility(View.VISIBLE);
                break;
            // Any other status code leaves each button's visibility as it was before this bind. A
            // null status code throws NullPointerException at the String switch.
            default:
                break;
        }
        
        vHolder.btnOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(orders.get(position).getOrderNo());
            }
        });
        
        vHolder.btnOrderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(orders.get(position).getOrderNo());
            }
        });
        
        vHolder.btnOrderCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCall receives the customer service phone rather than the order number.
                listener.onCall(orders.get(position).getCustomerServicePhone());
            }
        });
        
        vHolder.btnOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPay receives the order number plus the real pay money string, the same value
                // shown first in tvPrice.
                listener.onPay(orders.get(position).getOrderNo(), orders.get(position).getRealPayMoney());
            }
        });
        
        vHolder.btnOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(orders.get(position).getOrderNo());
            }
        });
        
        vHolder.btnOrderTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onRetry carries no order data.
                listener.onRetry();
            }
        });
        
        // A tap on the row reports that order's number through onItemClick.
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(orders.get(position).getOrderNo());
            }
        });
        
        // Touches on the nested goods list are passed to the row's own onTouchEvent, and its
        // result is returned. This lets the row's press and click handling, including onItemClick,
        // run for touches that land on the goods list.
        vHolder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vHolder.itemView.onTouchEvent(event);
            }
        });
        
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must supply every id that VHolder binds, or ButterKnife.bind fails.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new VHolder(inflate);
    }
    
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btnOrderTry)
        Button btnOrderTry;
        @BindView(R.id.btnOrderCall)
        Button btnOrderCall;
        @BindView(R.id.btnOrderConfirm)
        Button btnOrderConfirm;
        @BindView(R.id.btnOrderCancel)
        Button btnOrderCancel;
        @BindView(R.id.btnOrderDel)
        Button btnOrderDel;
        @BindView(R.id.btnOrderPay)
        Button btnOrderPay;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivStoreImg)
        ImageView imageView;
        
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * bindGoodsList takes the same List<OrderGoodsListBean> as OrderTabChildAdapter.setItems, so
     * the owner can fill each nested list with that adapter.
     */
    public interface OrderActionListener {
        void onCancel(String orderNo);
        
        void onDelete(String orderNo);
        
        void bindGoodsList(RecyclerView recyclerView, List<OrderGoodsListBean> goodsList);
        
        void onPay(String orderNo, String price);
        
        void onCall(String phoneNo);
        
        void onConfirm(String orderNo);
        
        void onItemClick(String orderNo);
        
        void onRetry();
    }
    
    /**
     * Must be called before rows are bound for the buttons and nested list to work. Rows already
     * shown change only on their next bind.
     */
    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }
    
    
}
