/*
 * Renders a home list in which category headers and goods cards share one flat List<Object>.
 * getItemViewType picks the row kind from each element's runtime class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the element back to fill it in. Goods
 * cards show the name, sale price, struck-through market price, deal count, image and a hot-sale
 * badge. Taps on them are reported to an optional listener with the row's current position.
 * setItems swaps the whole list and redraws it.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.entity.GoodsCategoryListVo;

import lib.image.loader.ImageLoader2;

import java.util.List;

public class RvHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are the values getItemViewType returns and both switch statements
     * branch on.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_ITEM = 1;
    private Context context;
    /**
     * Headers (SubListBean) and goods (GoodsListBean) are interleaved here in display order. A
     * null list counts as empty.
     */
    private List<Object> items;
    private OnItemClickListener listener;

    public RvHomeAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by class, not by position, so headers can appear anywhere: [header,
        // good, good, header, good] gives types 0, 1, 1, 0, 1.
        if (items.get(position) instanceof GoodsCategoryListVo.ResultBean.SubListBean) {
            return TYPE_CATEGORY;
        } else if (items.get(position) instanceof GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) {
            return TYPE_ITEM;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own type decides the cast. It matches the element because RecyclerView
        // binds a holder only to positions of the type it was created for.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_CATEGORY:
                // 把数据和view绑定
                CateGoryHolder cateGoryHolder = (CateGoryHolder) holder;
                cateGoryHolder.tvCateGory.setText(
                        ((GoodsCategoryListVo.ResultBean.SubListBean) items.get(position)).getCategoryName());
                break;
            case TYPE_ITEM:
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.tvName.setText(((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getGoodsName());

                // Despite its name, marketPrice holds getSalePrice(). It is shown in tvSitePrice
                // through the mall_money_price format, while the real market price below goes to
                // tvPrice.
                String marketPrice = String.valueOf(((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getSalePrice());
                itemHolder.tvSitePrice.setText(String.format(
                        context.getResources().getString(R.string.mall_money_price),
                        (marketPrice)));
                String price = String.valueOf(((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getMarketPrice());
                itemHolder.tvPrice.setText(String.format(context.getResources()
                        .getString(R.string.mall_market_price), (price)));
                // The strike-through flag is OR-ed onto the existing flags. Every goods row sets
                // it, so a recycled holder never shows unstruck market-price text.
                itemHolder.tvPrice.setPaintFlags(itemHolder.tvPrice.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                // The deal count is turned into a string and inserted into the mall_deal_num
                // format.
                String dealNum = String.valueOf(((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getDealNum());
                itemHolder.tvDealNum.setText(String.format(context.getResources()
                        .getString(R.string.mall_deal_num), dealNum));

                // The image is loaded into ivPic on every bind, so a reused holder gets the new
                // row's picture.
                ImageLoader2.with(context).load(
                        ((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getListImage())
                        .into(itemHolder.ivPic);
                // 控制热销标签
                if(((GoodsCategoryListVo.ResultBean.SubListBean.GoodsListBean) items.get(position)).getIsHotSale() == 1) {
                    // A value of exactly 1 shows the badge and any other value hides it. Both
                    // branches are needed because holders are reused; without GONE, a badge left
                    // over from a hot item would stay on a non-hot one.
                    itemHolder.frameLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.frameLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View并绑定到一个viewholder中
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CATEGORY:
                holder = new CateGoryHolder(
                        inflater.inflate(R.layout.item_mall_category, parent, false));
                break;
            case TYPE_ITEM:
                final ItemHolder itemHolder = new ItemHolder(
                        inflater.inflate(R.layout.item_mall_home, parent, false));
                // Only goods rows get a click handler. It is attached once per created holder, not
                // per bind, and it reads the listener field at click time, so
                // setOnItemClickListener can be called after rows exist.
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // getLayoutPosition is read at click time because the holder may now
                            // show a different item than when it was created. The position indexes
                            // items, headers included.
                            listener.onItemClick(itemHolder.itemView,
                                                 itemHolder.getLayoutPosition());
                        }
                    }
                });
                holder = itemHolder;
                break;
        }
        return holder;
    }

    /**
     * The reference is replaced, not copied, and every row is redrawn.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressWarnings("WeakerAccess")
    public class CateGoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_tv_category)
        TextView tvCateGory;

        public CateGoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mall_tv_name)
        TextView tvName;
        @BindView(R.id.mall_tv_price)
        TextView tvPrice;
        @BindView(R.id.mall_iv_pic)
        ImageView ivPic;
        @BindView(R.id.mall_fl_hot)
        FrameLayout frameLayout;
        @BindView(R.id.mall_deal_num)
        TextView tvDealNum;
        @BindView(R.id.mall_tv_site_price)
        TextView tvSitePrice;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Passing null stops click reports, and taps then do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
