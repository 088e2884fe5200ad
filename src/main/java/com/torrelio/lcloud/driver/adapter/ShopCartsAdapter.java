/*
 * Lists the goods of one store's cart, one row per GoodsListBean. Each row shows the name, the
 * selection flag, the price of the chosen SKU, an image and the quantity. setData stores the goods
 * list and the parent store adapter and redraws every row. Rows are inflated from item_mall_tab3,
 * and their views are found through VHolder.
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
import com.torrelio.lcloud.driver.widget.NumberAddSubView;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;

import app.map.util.BannerImageLoader;

import java.util.List;

public class ShopCartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list counts as empty. The beans are the caller's objects, so their select flags are
     * shared with whoever supplied them.
     */
    private List<ShopCartListResBean.GoodsListBean> goodsList;
    /**
     * Stored by setData alongside the goods list.
     */
    private ShopCartsParentAdapter parentAdapter;
    private Context context;

    public ShopCartsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShopCartListResBean.GoodsListBean> goodsList, ShopCartsParentAdapter parentAdapter) {
        this.goodsList = goodsList;
        this.parentAdapter = parentAdapter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        VHolder viewHolder = (VHolder) viewholder;
        //商品的名称
        viewHolder.tvName.setText(goodsList.get(i).getGoodsName());
        //商品是否选中
        viewHolder.checkbox.setChecked(goodsList.get(i).isSelect());
        // Scans this item's SKU list for entries whose key equals the selected SKU key. For
        // example, with keys [a, b] and selected key b, only j=1 matches and its price is shown.
        // If several match, the last one wins. If none match, tvPrice keeps its earlier text.
        for (int j = 0; j < goodsList.get(i).getStockInfoList().size(); j++) {
            if (goodsList.get(i).getSelectedSkuKey().equals(goodsList.get(i).getStockInfoList().get(j).getSkuKey())) {
                List<Sku> skuList = goodsList.get(i).getStockInfoList();
                viewHolder.tvPrice.setText(String.valueOf(skuList.get(j).getPrice()));
            }

        }
        //商品的图片
        new BannerImageLoader().displayImage(context, goodsList.get(i).getGoodsImageUrl(), viewHolder.imageView);
        //商品的数量
        viewHolder.numberAddSubView.setValue(Integer.parseInt(goodsList.get(i).getBuyNum()));
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_tab3, viewGroup, false);
        return new VHolder(convertView);
    }


    /**
     * ButterKnife.bind fills all six views, including the NumberAddSubView quantity control, from
     * the row view.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.numberAddSubView)
        NumberAddSubView numberAddSubView;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface CartActionListener {
        void onEdit();

        void onDelete();

        void onSettle();

        void onCheck();
    }
}
