/*
 * Lists pickup stores as radio-button rows where a tap leaves exactly one store chosen. The store
 * list comes in through setSiteList, and each store's own selected flag decides whether its radio
 * button is checked. A tap or a call to selectPosition clears every flag, sets one, records its
 * index and redraws the whole list. Callers read the choice back with getSelectedPosition.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.entity.GoodsDetailVo;

import lib.image.loader.ImageLoader2;

import java.util.List;

public class RvTakeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsDetailVo.ResultBean.SiteListBean> siteList;
    private Context context;
    /**
     * Starts at 0 whatever the stores' flags say; it follows them only after a tap or
     * selectPosition.
     */
    private int selectedPosition = 0;

    public RvTakeStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // When no list has been set it counts as zero rows, so nothing is bound before
        // setSiteList.
        return siteList == null ? 0 : siteList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        ImageLoader2.with(context).load(siteList.get(position).getDoorPhoto()).into(viewHolder.storeImg);

        viewHolder.tvStore_name.setText(siteList.get(position).getSiteName());
        viewHolder.tvStoreAddress.setText(siteList.get(position).getAddress());
        viewHolder.tvStoreTel.setText(siteList.get(position).getLinkPhone());
        viewHolder.tvStoreTime.setText(siteList.get(position).getShopHours());

        // The check state comes from the data rather than the view, so a recycled row shows the
        // right state after rebinding.
        viewHolder.radioButton.setChecked(siteList.get(position).isSelected());
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one store can be selected at a time
                for (GoodsDetailVo.ResultBean.SiteListBean s : siteList) {

                    s.setSelected(false);

                }
                // E.g. with three stores and a tap on index 2, every flag is cleared, store 2 is
                // flagged and selectedPosition becomes 2; the full refresh then unchecks the other
                // rows.
                siteList.get(position).setSelected(true);
                selectedPosition = position;
                notifyDataSetChanged();

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_take_store, parent, false);
        return new ViewHolder(view);
    }

    public void setSiteList(List<GoodsDetailVo.ResultBean.SiteListBean> siteList) {
        this.siteList = siteList;
        notifyDataSetChanged();
    }


    /**
     * Needs a list to be set and pos to lie within it, or the loop or get fails; it marks the
     * store the same way a tap does.
     */
    public void selectPosition(int pos) {
        selectedPosition = pos;

        for (GoodsDetailVo.ResultBean.SiteListBean s : siteList) {

            s.setSelected(false);

        }

        siteList.get(pos).setSelected(true);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_btn_radio)
        RadioButton radioButton;
        @BindView(R.id.mall_img)
        ImageView storeImg;
        @BindView(R.id.mall_tv_store_name)
        TextView tvStore_name;
        @BindView(R.id.mall_tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.mall_tv_store_tel)
        TextView tvStoreTel;
        @BindView(R.id.mall_tv_store_time)
        TextView tvStoreTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
