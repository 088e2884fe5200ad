/*
 * Lists fuel cards with their number, balance and score, and opens OilRechargeActivity for a card
 * when its tv_carWeight view is tapped. Data arrives either through setOilList, which replaces the
 * list reference, or through addOilList, which appends a batch to it; both redraw all rows. Rows
 * are bound by position from oilList, and the tap passes that card's id as the "id" extra.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.OilManagerListRes;
import com.torrelio.lcloud.driver.mvp.view.activity.OilRechargeActivity;

import java.util.ArrayList;
import java.util.List;

public class RvOilManagerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OilManagerListRes.OilListBean> oilList;

    public RvOilManagerListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // There are zero rows until a list is set or added, so onBindViewHolder never sees a null
        // oilList.
        return (null == oilList) ? 0 : oilList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        // Each text concatenates a fixed label with the card value. A null getter result would
        // show up as the text "null".
        vHolder.tvCarNum.setText("卡号：" + oilList.get(position).getCardNo());
        vHolder.mid_balance_tv.setText("余额" + oilList.get(position).getCardBalance() + "元");
        vHolder.mid_cardscore.setText("积分" + oilList.get(position).getCardScore());
        // Only this view, not the whole row, starts the recharge screen.
        vHolder.tv_carWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,OilRechargeActivity.class);
                // Uses the position captured at bind time, so the id sent is that of
                // oilList.get(position) for the index the row was bound with.
                intent.putExtra("id",oilList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oilmanager_manage, null, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    public void addOilList(List<OilManagerListRes.OilListBean> list) {
        // Creates the backing list lazily, so appending works even before setOilList has been
        // called.
        if (oilList == null) {
            oilList = new ArrayList<>();
        }
        // Appends into whichever list object setOilList last stored, so that caller's list grows
        // too. A null argument makes addAll throw. For example, 10 cards followed by a batch of 10
        // gives 20 rows.
        oilList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOilList(List<OilManagerListRes.OilListBean> oilList) {
        // Stores the reference without copying; passing null makes the list show no rows.
        this.oilList = oilList;
        notifyDataSetChanged();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNum)
        TextView tvCarNum;
        @BindView(R.id.id_balance_tv)
        TextView mid_balance_tv;
        @BindView(R.id.id_cardscore)
        TextView mid_cardscore;
        @BindView(R.id.tv_carWeight)
        TextView tv_carWeight;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnOilItemClickListener listener;

    public interface OnOilItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stores the callback in the public listener field, replacing any previous one.
     */
    public void setOnItemClickListener(OnOilItemClickListener listener) {
        this.listener = listener;
    }
}
