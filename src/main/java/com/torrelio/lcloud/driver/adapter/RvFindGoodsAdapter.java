/*
 * Renders freight listings (FindGoodsRes.ListBean) as cards showing route, contact, vehicle, cargo
 * size, price and publish time. setGoods replaces the whole list and refreshes it, and getGoods
 * lets the caller map a tapped position back to its bean. Each card has two tap targets. The
 * contact area checks the userId and isAuth values stored in SPUtils before it opens a call
 * dialog, shows a toast or starts GetDynamicCodeActivity. The whole card forwards to the optional
 * FindGoodsClickListener.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;

import base.common.android.lib.util.StringUtils;

import java.util.List;

public class RvFindGoodsAdapter extends RecyclerView.Adapter<RvFindGoodsAdapter.VHolder> {
    private Context context;
    private List<FindGoodsRes.ListBean> goods;
    public FindGoodsClickListener itemClickListener;

    public RvFindGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == goods ? 0 : goods.size();
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list
     * appear after the next refresh.
     */
    public void setGoods(List<FindGoodsRes.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets layout params from
        // the parent while RecyclerView does the attaching.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sources_good, parent, false);
        return new VHolder(contentView);
    }

    public List<FindGoodsRes.ListBean> getGoods() {

        return goods;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fromCode)
        TextView tvFromCode;
        @BindView(R.id.tv_toCode)
        TextView tvToCode;
        @BindView(R.id.tv_carType)
        TextView tvCarType;
        @BindView(R.id.tv_goodsType)
        TextView tvGoodsType;
        @BindView(R.id.tv_goodsWeight)
        TextView tvGoodsWeight;
        @BindView(R.id.tv_goodsParent)
        TextView tvGoodsParent;
        @BindView(R.id.tv_goodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_publishTime)
        TextView tvPublishTime;
        @BindView(R.id.ll_brokerTel)
        LinearLayout ll_brokerTel;
        @BindView(R.id.tv_carLength)
        TextView tvCarLength;
        @BindView(R.id.id_freightstatus)
        TextView mid_freightstatus;

        VHolder(View view) { super(view);ButterKnife.bind(this, view); }
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, final int position) {
        holder.tvFromCode.setText(goods.get(position).getFromPlace());
        holder.tvToCode.setText(goods.get(position).getToPlace());
        holder.tvGoodsParent.setText(goods.get(position).getLinkman());

        // This is the same element the three lines above read; the remaining fields come from this
        // local.
        FindGoodsRes.ListBean bean= goods.get(position);

        // The status label is hidden when the status is empty, so a recycled row that showed
        // another bean's status does not keep showing it.
        if(!TextUtils.isEmpty(bean.getFreightStatus())){
            holder.mid_freightstatus.setVisibility(View.VISIBLE);
            holder.mid_freightstatus.setText(bean.getFreightStatus());
        }else {
            holder.mid_freightstatus.setVisibility(View.GONE);
        }

        holder.tvCarType.setText(bean.getVehicleTypeName());
        holder.tvGoodsType.setText(bean.getGoodsName());
        // The length is formatted into str_length, and an empty length falls back to a fixed text.
        if (!StringUtils.isEmpty(bean.getVehicleLength())) {
            holder.tvCarLength.setText(String.format(context.getString(R.string.str_length), bean.getVehicleLength()));
        } else {
            holder.tvCarLength.setText("车长不限");
        }

        // Cube takes precedence over weight. A bean with cube "3" and weight "2" shows the cube
        // text and a price in the str_price_stere format. A bean with neither shows "--" in the
        // weight slot and a price in the per-weight format.
        if (!StringUtils.isEmpty(bean.getCube())) {
            holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_stere), bean.getCube()));
            if (!StringUtils.isEmpty(bean.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_stere), bean.getPrice()));
            } else {
                // In every branch, an empty price shows the same fixed text instead of a formatted
                // price.
                holder.tvGoodsPrice.setText("面议");
            }
        } else if (!StringUtils.isEmpty(bean.getWeight())) {
            holder.tvGoodsWeight.setText(String.format(context.getString(R.string.str_weight), bean.getWeight()));
            if (!StringUtils.isEmpty(bean.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), bean.getPrice()));
            } else {
                holder.tvGoodsPrice.setText("面议");
            }
        } else {
            holder.tvGoodsWeight.setText("--");
            if (!StringUtils.isEmpty(bean.getPrice())) {
                holder.tvGoodsPrice.setText(String.format(context.getString(R.string.str_price_weight), bean.getPrice()));
            } else {
                holder.tvGoodsPrice.setText("面议");
            }
        }
        holder.tvPublishTime.setText(bean.getPublishTime());
        holder.ll_brokerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no userId is stored, GetDynamicCodeActivity is started. If a userId is stored
                // and isAuth is "1", the call dialog opens with this listing's phone. Otherwise a
                // short toast is shown.
                if (SPUtils.getInstance().contains("userId")) {
                    if(SPUtils.getInstance().getString("isAuth").equals("1")) {
                        // The phone is read from goods at tap time using the bound position, so it
                        // comes from whatever list is current when the tap happens.
                        PhoneCallDialog.buildCallDialog(context, 4, goods.get(position).getLinkphone());
                    }else {
                        ToastUtils.showShort("未认证");
                    }
                } else {
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
                }
            }
        });
        // The row click is attached only if a listener is already set at bind time, so a listener
        // set later reaches only rows bound after it.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    public void setOnItemClickListener(FindGoodsClickListener listener) {
        this.itemClickListener = listener;
    }
    public interface FindGoodsClickListener {
        void onItemClick(View v, int position);
    }
}
