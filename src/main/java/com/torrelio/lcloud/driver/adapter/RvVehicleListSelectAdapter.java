/*
 * Lets the user pick one vehicle from a list. Rows reuse item_car_manage with the edit icon
 * hidden, and the picked row gets a different background. selectedPosition holds the picked index
 * and is shared between binding, which paints the backgrounds, and the row click, which updates
 * it. A click repaints all rows and then reports the view and position to the callback.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.VehicleListRes;

import java.util.List;

public class RvVehicleListSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * -1 matches no position, so nothing is highlighted until the first tap. setVehicles does not
     * reset it, so after new data the same index stays highlighted.
     */
    private int selectedPosition = -1;
    private List<VehicleListRes> vehicles;

    public RvVehicleListSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (null == vehicles) ? 0 : vehicles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VHolder vHolder = (VHolder) holder;
        // Hidden on every bind because the shared layout shows the edit icon, which this list does
        // not use.
        vHolder.ivEdit.setVisibility(View.GONE);
        vHolder.tvCarNum.setText(vehicles.get(position).getVehicleNumber());
        vHolder.tvCarName.setText(vehicles.get(position).getVehicleTypeName());
        vHolder.tvCarWeight.setText(String.format(context.getString(R.string.str_weight), String.valueOf(vehicles.get(position).getTonnage())));
        vHolder.tvCarLength.setText(String.format(context.getString(R.string.str_length), String.valueOf(vehicles.get(position).getVehicleLength())));
        // Example: after tapping row 2, binding row 2 paints colorLineE6E6E6 and every other row
        // paints colorWrite. Because both branches set a color, recycled views never keep an old
        // highlight.
        if (selectedPosition == position) {
            vHolder.llBack.setBackgroundColor(context.getResources().getColor(R.color.colorLineE6E6E6));
        } else {
            vHolder.llBack.setBackgroundColor(context.getResources().getColor(R.color.colorWrite));
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is updated before notify so the redraw sees the new pick. The listener
                // is called afterwards without a null check, so it must be set before the first
                // tap.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, leaving the attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_manage, parent, false);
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
        @BindView(R.id.ll_bac)
        LinearLayout llBack;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setVehicles(List<VehicleListRes> vehicles) {
        // Replaces the list reference and redraws; the current selectedPosition is kept.
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    public OnVehicleSelectItemClickListener listener;

    public interface OnVehicleSelectItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnVehicleSelectItemClickListener listener) {
        this.listener = listener;
    }
}
