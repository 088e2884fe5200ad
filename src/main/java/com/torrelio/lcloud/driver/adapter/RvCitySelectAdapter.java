/*
 * Shows city entities as text labels, reports taps to a listener and can highlight one row once.
 * setDataWithSelection stores the row to highlight. The first bind of that row paints it selected
 * and resets selectedPosition, so later binds draw it plain. Taps themselves never change the
 * highlight.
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
import com.torrelio.lcloud.driver.entity.CitySelectEntity;

import java.util.List;

public class RvCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public CitySelectClickListener clickListener;

    private List<CitySelectEntity> cities;

    /**
     * -1 matches no row, so no highlight is drawn.
     */
    private int selectedPosition = -1;

    public RvCitySelectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CitySelectEntity> entities) {
        this.cities = entities;
        notifyDataSetChanged();
    }

    public List<CitySelectEntity> getData() {
        return cities;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvCity.setText(cities.get(position).getName());
        if (selectedPosition == position) {
            vHolder.tvCity.setBackgroundResource(R.drawable.tv_select_1);
            vHolder.tvCity.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // Reset right after painting. With setDataWithSelection(list, 2), row 2 shows selected
            // on its first bind, but it is drawn unselected when it scrolls away and is bound
            // again.
            selectedPosition = -1;
        } else {
            vHolder.tvCity.setBackgroundResource(R.drawable.tv_select);
            vHolder.tvCity.setTextColor(context.getResources().getColor(R.color.colorLineSelected));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so a listener must be set before any row is tapped; position is
                // the one captured at bind time.
                clickListener.onItemClick(v, position);
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null, false);
        return new VHolder(view);
    }

    /**
     * Stores the highlight before redrawing so the rebind started by notifyDataSetChanged sees it.
     */
    public void setDataWithSelection(List<CitySelectEntity> cities, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.cities = cities;
        notifyDataSetChanged();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public int getSecondLevel(){
        // Needs at least two cities; returns the level of the entity at index 1.
        return cities.get(1).getLevel();
    }

    public void setOnItemClickListener(CitySelectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CitySelectClickListener {
        void onItemClick(View view, int posion);
    }
}
