/*
 * Shows the user's vehicles, one row each with plate number, type name, tonnage and length, and
 * forwards taps on a row's edit icon to a callback. setVehicles replaces the list and redraws.
 * onCreateViewHolder inflates item_car_manage into a VHolder, and onBindViewHolder fills its views
 * by position.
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
import com.torrelio.lcloud.driver.entity.VehicleListRes;

import java.util.List;

public class RvVehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VehicleListRes> vehicles;

    public RvVehicleListAdapter(Context context) {
        this.context = context;
    }

    public void setVehicles(List<VehicleListRes> vehicles) {
        // Keeps the caller's list reference; null shows no rows because getItemCount returns zero.
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (null == vehicles) ? 0 : vehicles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        vHolder.tvCarNum.setText(vehicles.get(position).getVehicleNumber());
        vHolder.tvCarName.setText(vehicles.get(position).getVehicleTypeName());
        // Tonnage and length are turned into strings and each is passed as the single argument to
        // the str_weight or str_length format resource.
        vHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight), String.valueOf(vehicles.get(position).getTonnage())));
        vHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length), String.valueOf(vehicles.get(position).getVehicleLength())));
        // Only the edit icon reacts to taps; the rest of the row has no click handler here.
        vHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls listener without a null check, so setOnItemClickListener must run before
                // the first tap. position is the bound index: tapping the icon in row 3 reports
                // the icon view and 3.
                listener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_manage, null, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNum)
        TextView tvCarNum;
        @BindView(R.id.tv_carName)
        TextView tvCarName;
        @BindView(R.id.tv_carWeight)
        TextView tvCarWeight;
        @BindView(R.id.tv_carLength)
        TextView tvCarLength;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnVehicleItemClickListener listener;

    public interface OnVehicleItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnVehicleItemClickListener listener) {
        this.listener = listener;
    }
}
