/*
 * Shows account bill entries in a RecyclerView, one row per entry with its subject, creation time
 * and a signed, coloured amount. setData swaps in a new list and redraws every row. getItemCount
 * reports zero until a list is given, so onBindViewHolder only runs against a list that has been
 * set. Each row is inflated from item_bill_view, and its views are reached through VHolder.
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
import com.torrelio.lcloud.driver.entity.AccountBillRes;

import java.util.List;

public class RvAccountBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, as passed to setData, and returned as-is by getData, so callers and
     * adapter share the same list object.
     */
    private List<AccountBillRes.ListBean> billList;

    public RvAccountBillAdapter(Context context) {
        this.context = context;
    }

    public interface AccountBillItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setData(List<AccountBillRes.ListBean> data) {
        this.billList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.billList == null ? 0 : this.billList.size();
    }

    public AccountBillItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.tvBillName.setText(billList.get(position).getSubject());
        vHolder.tvBillDate.setText(billList.get(position).getGmtCreate());
        String seqFlag = billList.get(position).getSeqFlag();
        // seqFlag picks the sign. "0" formats the amount with str_add in green, and "1" formats it
        // with str_del in colorTvFa871e. Any other value leaves the price text and colour that the
        // recycled row last had, and seqFlag must be non-null because a switch on a null String
        // throws.
        switch (seqFlag) {
            case "0":
                vHolder.tvPrice.setText(String.format(context.getString(R.string.str_add), billList.get(position).getAmount()));
                vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "1":
                vHolder.tvPrice.setText(String.format(context.getString(R.string.str_del), billList.get(position).getAmount()));
                vHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorTvFa871e));
                break;
        }
        // With no listener set, binding stops here and the row gets no click handler from this
        // pass.
        if (onItemClickListener == null) {
            return;
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill_view, parent, false);
        return new VHolder(view);
    }

    /**
     * Row views, filled by ButterKnife.bind in the constructor from the ids given in the
     * annotations.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_bill_date)
        TextView tvBillDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Returns the same list reference passed to setData, or null before any setData.
     */
    public List<AccountBillRes.ListBean> getData() {
        return billList;
    }

    public void setOnItemClickListener(AccountBillItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
