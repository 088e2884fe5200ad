/*
 * Lists the stores of an order being submitted, one row per OrderCommitRestData, each showing the
 * store icon, the store name and a nested RecyclerView for that store's goods. The adapter does
 * not fill the nested list itself. onBindViewHolder hands the row's RecyclerView and the store's
 * order list to a GroupChildBinder given through setListener. With no binder set, the nested list
 * is left as it was. setItems replaces the stores and redraws, and a null list counts as zero
 * rows.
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
import com.torrelio.lcloud.driver.entity.OrderCommitRestData;
import com.torrelio.lcloud.driver.entity.OrderListResetData;

import app.map.util.ImageLoadUtils;

import java.util.List;

public class OrderSubmitGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context context;
    private List<OrderCommitRestData> groups;
    /**
     * The same field setListener writes. While it is null, no nested list is bound.
     */
    public GroupChildBinder listener;
    
    public OrderSubmitGroupAdapter(Context context) {
        this.context = context;
    }
    
    public void setItems(List<OrderCommitRestData> list) {
        this.groups = list;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        // The icon_lzz_120 drawable id is passed to ImageLoadUtils.loadImage together with the
        // store icon url.
        ImageLoadUtils.loadImage(context,groups.get(position).getStoreIconUrl(), R.drawable.icon_lzz_120,vHolder.imgStore);
        vHolder.tvStoreName.setText(groups.get(position).getStoreName());
        if (listener != null) {
            List<OrderListResetData> subList = groups.get(position).getOrderList();
            // Rows are recycled, so the binder is called on each bind. It must reset the nested
            // list for this store rather than rely on what the list showed before.
            listener.bindChildList(vHolder.recyclerView, subList);
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_submit_group, parent, false);
        return new VHolder(inflate);
    }
    
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStore)
        ImageView imgStore;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    public void setListener(GroupChildBinder listener) {
        this.listener = listener;
    }
    
    /**
     * The owner fills each store's goods list through this callback.
     * OrderSubmitChildAdapter.setItems takes the same List<OrderListResetData>, so it can serve as
     * the nested adapter.
     */
    public interface GroupChildBinder {
        void bindChildList(RecyclerView recyclerView, List<OrderListResetData> data);
    }
    
}
