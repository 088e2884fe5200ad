/*
 * Shows coupons with their name, note, validity text, amount and usage rule, and lets the user
 * claim a coupon or go to the mall. Each bind styles the row from two status strings. Whether the
 * coupon has expired decides the colors and whether the buttons are enabled. Whether it has been
 * claimed decides which of the claim button, the mall button and the claimed image is shown. A
 * claim tap passes the coupon id to the registered CouponReceiveListener, a mall tap starts the
 * mall screen directly, and setData replaces the list and redraws.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.CouponResBean;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;

import app.map.util.MoneyUtil;

import java.util.List;

public class RvCouponListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Optional; claim taps are ignored while it is null.
     */
    public CouponReceiveListener receiveListener;
    private List<CouponResBean> coupons;


    public RvCouponListAdatper(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final VHolder viewHolder = (VHolder) holder;
        viewHolder.tvTitle.setText(coupons.get(position).getCouponName());
        viewHolder.tvMsg.setText(coupons.get(position).getMark());
        viewHolder.tvTime.setText(String.format(coupons.get(position).getAvailableDate()));
        viewHolder.tvPrice.setText(MoneyUtil.formatOrZero(coupons.get(position).getAmountMony()));
        viewHolder.tvPirceMsg.setText(coupons.get(position).getUseRule());
        // getExpireStatus and getStatus must be non-null, since equals is called on them. The
        // not-expired branch resets every color, drawable and enabled flag that a recycled holder
        // may carry over from an expired row.
        if (coupons.get(position).getExpireStatus().equals("未过期")) {
            viewHolder.imgOver.setVisibility(View.GONE);
            viewHolder.imgCouponReceive.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvPirceMsg.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.btnReceive.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_write));
            viewHolder.btnReceive.setTextColor(context.getResources().getColor(R.color.write));
            viewHolder.btnToMall.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_green));
            viewHolder.tvP.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.btnReceive.setEnabled(true);
            viewHolder.btnToMall.setEnabled(true);

            // Unclaimed coupons show only the claim button. Claimed but unused coupons show the
            // claimed image and the mall button instead.
            if (coupons.get(position).getStatus().equals("未领取")) {
                viewHolder.imgCouponReceive.setVisibility(View.GONE);
                viewHolder.btnReceive.setVisibility(View.VISIBLE);
                viewHolder.btnToMall.setVisibility(View.GONE);
            }
            else if (coupons.get(position).getStatus().equals("未使用")) {
                viewHolder.imgCouponReceive.setVisibility(View.VISIBLE);
                viewHolder.btnReceive.setVisibility(View.GONE);
                viewHolder.btnToMall.setVisibility(View.VISIBLE);
            }
        }
        else if (coupons.get(position).getExpireStatus().equals("已过期")) {
            if (coupons.get(position).getStatus().equals("未领取")) {
                viewHolder.imgCouponReceive.setVisibility(View.GONE);
                viewHolder.btnReceive.setVisibility(View.VISIBLE);
                viewHolder.btnToMall.setVisibility(View.GONE);
            }
            else if (coupons.get(position).getStatus().equals("未使用")) {
                viewHolder.imgCouponReceive.setVisibility(View.VISIBLE);
                viewHolder.btnReceive.setVisibility(View.GONE);
                viewHolder.btnToMall.setVisibility(View.VISIBLE);
            }
            viewHolder.imgOver.setVisibility(View.VISIBLE);
            // Runs after the status checks, so an expired coupon never shows the claimed image,
            // even when its status is the unused one.
            viewHolder.imgCouponReceive.setVisibility(View.GONE);
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.tvPirceMsg.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.btnReceive.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_gray));
            viewHolder.btnReceive.setTextColor(context.getResources().getColor(R.color.write));
            viewHolder.btnToMall.setBackground(context.getResources().getDrawable(R.drawable.btn_green_soild_tv_gray));
            viewHolder.btnToMall.setTextColor(context.getResources().getColor(R.color.write));
            viewHolder.tvP.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.btnReceive.setEnabled(false);
            viewHolder.btnToMall.setEnabled(false);

        }
        // Opens the mall without checking status; on expired rows the disabled button keeps this
        // from firing.
        viewHolder.btnToMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainMallActivity.start(context);
            }
        });
        viewHolder.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveListener != null) {
                    // Reads the coupon id at tap time using the position captured at bind, so the
                    // list must still hold that row.
                    receiveListener.onReceive(coupons.get(position).getCouponId());
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, parent, false);
        return new VHolder(view);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMsg)
        TextView tvMsg;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgCouponReceive)
        ImageView imgCouponReceive;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPirceMsg)
        TextView tvPirceMsg;
        @BindView(R.id.btnReceive)
        Button btnReceive;
        @BindView(R.id.btnToMall)
        Button btnToMall;
        @BindView(R.id.imgOver)
        ImageView imgOver;
        @BindView(R.id.tvP)
        TextView tvP;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list by reference, and getData returns that same list. Later changes to
     * it appear only after another notify.
     */
    public void setData(List<CouponResBean> data) {
        this.coupons = data;
        notifyDataSetChanged();
    }

    public List<CouponResBean> getData() {
        return coupons;
    }

    public void setOnReceiveListener(CouponReceiveListener listener) {
        receiveListener = listener;
    }

    public interface CouponReceiveListener {
        void onReceive(String couponId);
    }
}
