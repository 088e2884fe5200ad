/*
 * Shows vehicle-source entries in a RecyclerView, one row per QueryVehicleSourceRes.ListBean. The
 * caller hands over a list with setVehicleList, which redraws every row. Each row is inflated from
 * item_vehicle_sources, its views are found through VHolder, and it is filled in onBindViewHolder
 * from the entry at that position. A long press on a row is passed, with the row's position, to
 * the listener given to setLongClickListener.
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
import com.torrelio.lcloud.driver.entity.QueryVehicleSourceRes;

import java.util.List;

public class RvVehicleSourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's own list object, not a copy. getVehicleList and getVehicleItems both return
     * this same reference.
     */
    private List<QueryVehicleSourceRes.ListBean> vehicleList;
    private Context context;

    public RvVehicleSourcesAdapter(Context context) {
        this.context = context;
    }

    public void setVehicleList(List<QueryVehicleSourceRes.ListBean> vehicleList) {
        this.vehicleList = vehicleList;
        notifyDataSetChanged();
    }

    public List<QueryVehicleSourceRes.ListBean> getVehicleList() {
        return vehicleList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return vehicleList == null ? 0 : vehicleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        VHolder viewHolder = (VHolder) viewholder;
        viewHolder.tvFromPlace.setText(vehicleList.get(i).getFromPlace());
        viewHolder.tvToPlace.setText(vehicleList.get(i).getToPlace());
        // A null type name leaves tvCarType untouched. A recycled row then keeps the type text of
        // the entry it showed before.
        if (vehicleList.get(i).getVehicleTypeName() != null) {
            // The literal "不详" is replaced by a fixed label. Any other name is shown as it is.
            if (vehicleList.get(i).getVehicleTypeName().equals("不详")) {
                viewHolder.tvCarType.setText("车型不限");
            } else {
                viewHolder.tvCarType.setText(vehicleList.get(i).getVehicleTypeName());
            }
        }
        viewHolder.tvCarnum.setText(vehicleList.get(i).getVehicleNumber());
        // Tonnage and length are turned into strings and inserted into the str_weight and
        // str_length format resources. The text around each number comes from those resources.
        viewHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight), String.valueOf(vehicleList.get(i).getTonnage())));
        viewHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length), String.valueOf(vehicleList.get(i).getVehicleLength())));
        // A new listener is attached on every bind and captures the position i as it was at bind
        // time. Returning false reports the long press as not consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onItemLongClick(view,i);
                return false;
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_vehicle_sources, viewGroup, false);
        return new VHolder(convertView);
    }


    /**
     * ButterKnife.bind fills these six TextViews from the row view, using the ids in the
     * annotations.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_toPlace)
        TextView tvToPlace;
        @BindView(R.id.tv_carType)
        TextView tvCarType;
        @BindView(R.id.tv_carWeight)
        TextView tvCarWeight;
        @BindView(R.id.tv_carLength)
        TextView tvCarLength;
        @BindView(R.id.tv_carNum)
        TextView tvCarnum;


        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Returns the same reference as getVehicleList.
     */
    public List<QueryVehicleSourceRes.ListBean> getVehicleItems() {
        return vehicleList;
    }

    /**
     * Read when a row is long-pressed, not when it is bound. Replacing it takes effect for rows
     * that are already on screen.
     */
    public OnItemLongClickListener longClickListener;

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);

    }

}
