/*
 * Shows the cart grouped by store. Each row has a store checkbox, icon and name, plus a nested
 * RecyclerView for that store's goods. The nested list is not filled here: onBindViewHolder passes
 * the nested view and the store's goods to OnStoreSelectListener, so the listener must be set
 * before rows are bound. Selection flags live in the store beans themselves. A checkbox tap
 * updates one store and then recomputes the all-selected state, which goes back through the same
 * listener.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.ShopCartListResBean;

import app.map.util.BannerImageLoader;

import java.util.List;

public class ShopCartsParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list. Selection flags are written straight into its beans.
     */
    private List<ShopCartListResBean> storeList;
    private Context context;

    public ShopCartsParentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setStoreList is
        // called.
        return storeList == null ? 0 : storeList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int position) {
        final VHolder holder = (VHolder) viewholder;

        new BannerImageLoader().displayImage(context, storeList.get(position).getStoreIconUrl(), holder.ivStoreName);
        holder.tvStoreName.setText(storeList.get(position).getStoreName());
        holder.cbStore.setChecked(storeList.get(position).isSelect());
        // Runs on every bind, including the rebinds after notifyDataSetChanged. The listener
        // therefore has to be able to set up the nested list again each time.
        selectListener.onGoodsListChanged(holder.recyclerView,storeList.get(position).getGoodsList());

        // The listener reads the checkbox after the tap has toggled it, so the bean takes the new
        // visible state. Only the store's own flag changes here, and its goods keep their flags.
        holder.cbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cbStore.isChecked()) {
                    storeList.get(position).setSelect(true);
                } else {
                    storeList.get(position).setSelect(false);
                }
                updateAllSelected();
            }
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab3_parent, viewGroup, false);
        return new VHolder(convertView);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbStore)
        CheckBox cbStore;
        @BindView(R.id.ivStoreName)
        ImageView ivStoreName;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setStoreList(List<ShopCartListResBean> storeList) {
        this.storeList = storeList;
        notifyDataSetChanged();
    }

    /**
     * Needs a list to have been set first. Unlike a single store tap, this sets every store and
     * every goods item to the same flag, then redraws all rows. It does not report the result
     * through onAllSelectChanged.
     */
    public void setAllSelected(boolean isSelected) {
        for (int i = 0; i < storeList.size(); i++) {
            if (isSelected) {
                storeList.get(i).setSelect(true);
            } else {
                storeList.get(i).setSelect(false);
                }

            for (ShopCartListResBean.GoodsListBean bean : storeList.get(i).getGoodsList()){
                if (isSelected) {
                   bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reports true only when the list is non-empty and every store is selected. For example, with
     * flags [true, false, true], i=0 sets true, then i=1 sets false and breaks, so false is
     * reported. An empty list keeps the starting false. A null list returns without calling the
     * listener.
     */
    public void updateAllSelected() {
        if (storeList == null) {
            return;
        }
        boolean isAllSelected = false;
        for (int i = 0; i < storeList.size(); i++) {
            if (!storeList.get(i).isSelect()) {
                isAllSelected = false;
                break;
            } else {
                isAllSelected = true;
            }
        }
        selectListener.onAllSelectChanged(isAllSelected);
    }

    /**
     * The same listener handles both the nested-list setup and the all-selected callback.
     */
    public OnStoreSelectListener selectListener;

    public void setSelectListener(OnStoreSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnStoreSelectListener {
        void onGoodsListChanged(RecyclerView goodsRecyclerView, List<ShopCartListResBean.GoodsListBean> goodsList);

        void onAllSelectChanged(Boolean isAllSelected);
    }

}
