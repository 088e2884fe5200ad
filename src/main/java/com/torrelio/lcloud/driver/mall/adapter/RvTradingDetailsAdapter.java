/*
 * Shows trade records as rows of name, time and amount. setData swaps in the list and redraws.
 * onCreateViewHolder inflates one row layout and wraps it in an itemHolder, whose fields are
 * filled by view binding. onBindViewHolder copies the trade at each position into those three text
 * views.
 */
package com.torrelio.lcloud.driver.mall.adapter;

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
import com.torrelio.lcloud.driver.mall.entity.TradeVo;

import java.util.List;

public class RvTradingDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<TradeVo.Trade> trades;


    public RvTradingDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held as given; passing null empties the view, because the item count then
     * becomes zero.
     */
    public void setData(List<TradeVo.Trade> trades) {
        this.trades = trades;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return new itemHolder(inflater.inflate(R.layout.item_mall_trading_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds itemHolder rows.
        itemHolder row = (itemHolder) holder;
        row.tvGoodsName.setText(trades.get(position).getTradeName());
        row.tvTradTime.setText(trades.get(position).getTradeTime());
        row.tvTradmoney.setText(trades.get(position).getTradeMoney());
    }

    @Override
    public int getItemCount() {
        return trades == null ? 0 : trades.size();
    }

    public class itemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mall_tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.mall_tv_trading_time)
        TextView tvTradTime;

        @BindView(R.id.mall_tv_trading_money)
        TextView tvTradmoney;


        /**
         * Binding in the constructor fills the three text fields before any bind call reads them.
         */
        public itemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
