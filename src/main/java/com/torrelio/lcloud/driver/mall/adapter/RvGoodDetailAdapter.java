/*
 * Lists the attribute name and value pairs of a goods detail, one row per AttrsBean. setData
 * supplies both the list and the Context used to inflate rows, then refreshes the whole list. The
 * count stays zero until setData is called, so no row is inflated without a context.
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
import com.torrelio.lcloud.driver.mall.entity.GoodsDetailVo;

import java.util.List;

public class RvGoodDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsDetailVo.ResultBean.AttrsBean> attrs;

    /**
     * The list reference is kept, not copied, so later changes to it need another setData or
     * notify call to appear.
     */
    public void setData(Context context, List<GoodsDetailVo.ResultBean.AttrsBean> attrs) {
        this.context = context;
        this.attrs = attrs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than an exception.
        if (attrs == null)
            return 0;
        return attrs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ItemHolder, so this cast always holds.
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.tvAttrsName.setText(attrs.get(position).getAttrName());
        itemHolder.tvAttrsValue.setText(attrs.get(position).getAttrvalue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from setData, and the third argument false lets RecyclerView attach
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_good_detail, parent, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_tv_attrs_name)
        TextView tvAttrsName;
        @BindView(R.id.mall_tv_attrs_value)
        TextView tvAttrsValue;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
