/*
 * Shows PoiItem search results as rows of text and reports taps by position. Callers feed rows
 * with addItems, which appends rather than replaces, and read the backing list through getItems to
 * map a tapped position back to its PoiItem. The list is created lazily, so the row count is zero
 * until the first addItems call.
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

import com.amap.api.services.core.PoiItem;
import com.torrelio.lcloud.driver.R;

import java.util.ArrayList;
import java.util.List;

public class RvEndPositionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stays null until the first addItems; getItemCount treats null as an empty list.
     */
    private List<PoiItem> items;
    public EndPositionClickListener itemClickListener;

    public RvEndPositionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout attributes of the item layout are not
        // applied to the row.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_car_end_position, null, false);
        return new VHolder(contentView);
    }

    public void addItems(List<PoiItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Appends to the rows already held; for example, calls with 3 and then 2 items leave 5
        // rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Empties the same list object, so a list obtained earlier through getItems is emptied as
        // well.
        if (null != items) {
            items.clear();
        }
    }

    public List<PoiItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        // The row text is whatever the PoiItem's toString returns.
        vHolder.tvCarNum.setText(items.get(position).toString());
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. setOnItemClickListener must have
                // been called before any row is tapped, because the listener is invoked directly
                // here.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Holds the row's text view, which ButterKnife.bind fills through the matching ViewBinding
     * class.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNum)
        TextView tvCarNum;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(EndPositionClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface EndPositionClickListener {
        void onItemClick(View v, int position);
    }
}
