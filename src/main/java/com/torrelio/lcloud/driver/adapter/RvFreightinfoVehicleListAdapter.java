/*
 * Lists vehicle strings for one driver, with every row showing the same driver name beside one
 * vehicle entry, and reports taps by position. The driver name is shared adapter state set through
 * setDriverName. setVehicles replaces the list, while addVehicles appends to it. All rows use the
 * single NonLoadViewHolder type.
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

import java.util.ArrayList;
import java.util.List;

public class RvFreightinfoVehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so addVehicles works before setVehicles. setVehicles may still swap
     * in null, which getItemCount treats as empty.
     */
    private List<String> vehicles = new ArrayList<>();
    private VehicleItemClickListener itemClickListener;
    String driverName;

    public RvFreightinfoVehicleListAdapter(Context context) {
        this.context = context;
    }

    public void setVehicles(List<String> vehicles) {
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == vehicles ? 0 : vehicles.size();
    }

    /**
     * Returns the default type, so every row shares one layout and holder.
     */
    @Override public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NonLoadViewHolder vHolder = (NonLoadViewHolder) holder;
        // Every row shows the same driverName, read only at bind time, so rows already on screen
        // keep the old name until they are rebound.
        vHolder.mtv_driver_name.setText(driverName);
        vHolder.mtv_driver_vehicle.setText(vehicles.get(position));
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and read at tap time, so it can be set after the rows
                // are bound.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new NonLoadViewHolder(inflater.inflate(R.layout.item_freightinfo_vehicle_view, parent, false));
    }

    static class NonLoadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driver_name)
        TextView mtv_driver_name;
        @BindView(R.id.tv_driver_vehicle)
        TextView mtv_driver_vehicle;
        NonLoadViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void addVehicles(List<String> items) {
        // Appends onto the current list, which after setVehicles is the caller's own list object.
        vehicles.addAll(items);
        notifyDataSetChanged();
    }

    public List<String> getVehicles() {
        return vehicles;
    }

    /**
     * Does not refresh anything, so calling it before setVehicles or addVehicles lets their
     * refresh pick up the new name.
     */
    public void setDriverName(String name) {
       this.driverName=name;
    }

    public void setOnItemClickListener(VehicleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface VehicleItemClickListener {
        void onItemClick(int position);
    }
}
