/*
 * Shows a list of waybills in a RecyclerView and picks one of four row layouts from each item's
 * numeric status. setWaybills stores the list and triggers a full refresh. getItemViewType turns
 * the status into a type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the holder's text from the item at that position and attaches click
 * handlers. Row taps go to the optional OnWaybillClickListener, the load and receive buttons open
 * submission screens that carry the waybill number, and the phone button opens a call dialog; the
 * listener must be set before rows are bound to take effect on them.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;

import java.util.List;

public class RvQueryWaybillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The type codes equal the item statuses, since getItemViewType returns the status unchanged;
     * TYPE_DEFAULT and TYPE_COMPLETE share the complete-row layout and holder.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NON_LOAD = 1;
    public static final int TYPE_NON_RECEIVE = 2;
    public static final int TYPE_NON_PAY = 3;
    public static final int TYPE_COMPLETE = 4;

    /**
     * Used to inflate rows, read format strings and start activities; starting an activity from a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which no Intent here sets, so an Activity
     * context is expected.
     */
    private Context context;
    /**
     * Optional; it is read only while binding, so rows already on screen get no item handler until
     * they are bound again after it is set.
     */
    private OnWaybillClickListener listener;
    /**
     * Null until setWaybills is called; the adapter keeps the caller's list instance, not a copy.
     */
    private List<WaybillQueryRes.ListBean> waybills;

    /**
     * Only the context is set here; the list and the listener arrive later through their setters.
     */
    public RvQueryWaybillListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no type or bind calls happen before data arrives.
        return waybills == null ? 0 : waybills.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The status is converted with Integer.valueOf and used directly as the view type, so
        // status 1 gives TYPE_NON_LOAD and a NonLoadViewHolder; a string status that is not a
        // number throws NumberFormatException here.
        int type = Integer.valueOf(waybills.get(position).getStatus());
        return type;
    }

    //绑定界面
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //根据条目类型绑定界面
        switch (holder.getItemViewType()) {
            // A holder's own view type is the one it was created for, so each cast below matches
            // the class chosen in onCreateViewHolder.
            case TYPE_DEFAULT:
                // Default rows reuse the complete layout, but this branch fills only the shared
                // text fields; it sets no pay amount and no click handlers.
                CompleteViewHolder defaultViewHolder = (CompleteViewHolder)holder;
                // Each String.format call needs its string resource to hold a placeholder that
                // fits the value, here one for the waybill number, or the formatter throws.
                defaultViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                defaultViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                defaultViewHolder.tvDriverName.setText(waybills.get(position).getDeliverName());
                defaultViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                defaultViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                defaultViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight), waybills.get(position).getPrice()));
                defaultViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                // Loading weight is formatted with str_weight, whose placeholder must fit whatever
                // type getLoadingWeight returns.
                defaultViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight), waybills.get(position).getLoadingWeight()));
                defaultViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                defaultViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                break;
            case TYPE_COMPLETE:
                CompleteViewHolder completeViewHolder = (CompleteViewHolder)holder;
                completeViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                completeViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                completeViewHolder.tvDriverName.setText(waybills.get(position).getDeliverName());
                completeViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                completeViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                completeViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight), waybills.get(position).getPrice()));
                completeViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                completeViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight), waybills.get(position).getLoadingWeight()));
                completeViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                completeViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                // Only completed rows show getActualPayMoney; unpaid rows use getPayMoney instead.
                completeViewHolder.tvActualPayMoney.setText(String.format(context.getString(R.string.str_waybill_money), waybills.get(position).getActualPayMoney()));
                // The row click handler captures this bind's position and reads the waybill number
                // from the list when tapped, then passes the view, the position and the number to
                // the listener.
                if (listener != null) {
                    completeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(v, position, waybills.get(position).getWaybillNo());
                        }
                    });
                }
                completeViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, SubmitReceiveDataActiivty.class));
                    }
                });
                // Tapping the phone button opens the call dialog for the item's deliverer phone
                // number, which is read from the list at tap time.
                completeViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneCallDialog.buildCallDialog(context, 4, waybills.get(position).getDeliverPhone());
                    }
                });
                break;
            // Not-yet-loaded rows have no loading-weight view, so that field is skipped.
            case TYPE_NON_LOAD:
                NonLoadViewHolder nonLoadViewHolder = (NonLoadViewHolder)holder;
                nonLoadViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonLoadViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonLoadViewHolder.tvDriverName.setText(waybills.get(position).getDeliverName());
                nonLoadViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonLoadViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonLoadViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight), waybills.get(position).getPrice()));
                nonLoadViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonLoadViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonLoadViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                // Every non-default row attaches the item click the same way, and only when a
                // listener exists.
                if (listener != null) {
                    nonLoadViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(v, position, waybills.get(position).getWaybillNo());
                        }
                    });
                }
                // The load button opens SubmitLoadDataActivity with the waybill number under the
                // extra key "01", so the opened activity reads it back with that same key.
                nonLoadViewHolder.btnLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reading the number at tap time uses whatever item now sits at the
                        // captured position in the list.
                        String waybillNo = waybills.get(position).getWaybillNo();
                        Intent intent = new Intent(context, SubmitLoadDataActivity.class);
                        intent.putExtra("01", waybillNo);
                        context.startActivity(intent);
                    }
                });
                // Opens the same call dialog as the other row types.
                nonLoadViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneCallDialog.buildCallDialog(context, 4, waybills.get(position).getDeliverPhone());
                    }
                });
                break;
            // Not-yet-received rows show the loading weight and have a receive button where
            // not-yet-loaded rows have a load button.
            case TYPE_NON_RECEIVE:
                NonReceiveViewHolder nonReceiveViewHolder = (NonReceiveViewHolder)holder;
                nonReceiveViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonReceiveViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonReceiveViewHolder.tvDriverName.setText(waybills.get(position).getDeliverName());
                nonReceiveViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonReceiveViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonReceiveViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight), waybills.get(position).getPrice()));
                nonReceiveViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonReceiveViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight), waybills.get(position).getLoadingWeight()));
                nonReceiveViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonReceiveViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                if (listener != null) {
                    nonReceiveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(v, position, waybills.get(position).getWaybillNo());
                        }
                    });
                }
                // Opens SubmitReceiveDataActiivty with the waybill number under the same "01" key
                // that the load screen uses.
                nonReceiveViewHolder.btnReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String waybillNo = waybills.get(position).getWaybillNo();
                        Intent intent = new Intent(context, SubmitReceiveDataActiivty.class);
                        intent.putExtra("01", waybillNo);
                        context.startActivity(intent);
                    }
                });
                nonReceiveViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneCallDialog.buildCallDialog(context, 4, waybills.get(position).getDeliverPhone());
                    }
                });
                break;
            // Unpaid rows also show the loading weight plus the outstanding amount.
            case TYPE_NON_PAY:
                NonPayViewHolder nonPayViewHolder = (NonPayViewHolder)holder;
                nonPayViewHolder.tvWaybillNo.setText(String.format(context.getString(R.string.str_waybill_num), waybills.get(position).getWaybillNo()));
                nonPayViewHolder.tvOrderTime.setText(waybills.get(position).getOrderTime());
                nonPayViewHolder.tvDriverName.setText(waybills.get(position).getDeliverName());
                nonPayViewHolder.tvStatusName.setText(waybills.get(position).getStatusName());
                nonPayViewHolder.tvVehicleNumber.setText(waybills.get(position).getVehicleNumber());
                nonPayViewHolder.tvPrice.setText(String.format(context.getString(R.string.str_price_weight), waybills.get(position).getPrice()));
                nonPayViewHolder.tvGoodsName.setText(waybills.get(position).getGoodsName());
                nonPayViewHolder.tvLoadingWeight.setText(String.format(context.getString(R.string.str_weight), waybills.get(position).getLoadingWeight()));
                nonPayViewHolder.tvFromPlace.setText(waybills.get(position).getFromPlace());
                nonPayViewHolder.tvToPlace.setText(waybills.get(position).getToPlace());
                nonPayViewHolder.tvUnActualPayMoney.setText(String.format(context.getString(R.string.str_waybill_un_money), waybills.get(position).getPayMoney()));
                if (listener != null) {
                    nonPayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(v, position, waybills.get(position).getWaybillNo());
                        }
                    });
                }
                nonPayViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, SubmitReceiveDataActiivty.class));
                    }
                });
                // Opens the call dialog with the item's deliverer phone number.
                nonPayViewHolder.btnDriverPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneCallDialog.buildCallDialog(context, 4, waybills.get(position).getDeliverPhone());
                    }
                });
                break;
        }


    }

    //创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; passing parent with attachToRoot false lets the
        // row's layout parameters come from the parent while RecyclerView attaches the view
        // itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the five TYPE_ values match a case; for any other viewType, holder stays null and
        // null is returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NON_LOAD:
                // Each layout must contain every id its holder binds, or the holder constructor
                // throws.
                holder = new RvQueryWaybillListAdapter.NonLoadViewHolder(inflater.inflate(R.layout.item_waybill_load, parent, false));
                break;
            case TYPE_NON_RECEIVE:
                holder = new RvQueryWaybillListAdapter.NonReceiveViewHolder(inflater.inflate(R.layout.item_waybill_receiver, parent, false));
                break;
            case TYPE_NON_PAY:
                holder = new RvQueryWaybillListAdapter.NonPayViewHolder(inflater.inflate(R.layout.item_waybill_no_pay, parent, false));
                break;
            // Both codes fall through to the complete layout, which is why the bind step casts
            // default rows to CompleteViewHolder.
            case TYPE_DEFAULT:
            case TYPE_COMPLETE:
                holder = new RvQueryWaybillListAdapter.CompleteViewHolder(inflater.inflate(R.layout.item_waybill_complete, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Replaces the list reference and redraws every row with notifyDataSetChanged; passing null
     * empties the list.
     */
    public void setWaybills(List<WaybillQueryRes.ListBean> waybills) {
        this.waybills = waybills;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored instance; edits made through it do not show until something notifies the
     * adapter.
     */
    public List<WaybillQueryRes.ListBean> getWaybills() {
        return waybills;
    }

    /**
     * Does not refresh rows; the listener is attached to rows as they are next bound.
     */
    public void setOnItemClickListener(OnWaybillClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view, its adapter position at bind time and its waybill number.
     */
    public interface OnWaybillClickListener {
        public void onItemClick(View view, int position, String waybillNo);
    }

    /**
     * Holder for completed and default rows; its fields stay package-private because the matching
     * _ViewBinding class in this package assigns them directly.
     */
    static class CompleteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo)       TextView tvWaybillNo;
        @BindView(R.id.tv_orderTime)       TextView tvOrderTime;
        @BindView(R.id.iv_driverHead)      ImageView ivDriverHead;
        @BindView(R.id.tv_driverName)      TextView  tvDriverName;
        @BindView(R.id.tv_statusName)      TextView  tvStatusName;
        @BindView(R.id.tv_fromPlace)       TextView  tvFromPlace;
        @BindView(R.id.tv_toPlace)         TextView  tvToPlace;
        @BindView(R.id.tv_vehicleNumber)   TextView  tvVehicleNumber;
        @BindView(R.id.tv_price)           TextView  tvPrice;
        @BindView(R.id.tv_goodsName)       TextView  tvGoodsName;
        @BindView(R.id.tv_loadingWeight)   TextView  tvLoadingWeight;
        @BindView(R.id.tv_actualPayMoney)  TextView  tvActualPayMoney;
        @BindView(R.id.btn_driverPhone)    Button    btnDriverPhone;

        CompleteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for not-yet-loaded rows, with a load button and no loading-weight view.
     */
    static class NonLoadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo     ) TextView  tvWaybillNo;
        @BindView(R.id.tv_orderTime     ) TextView  tvOrderTime;
        @BindView(R.id.iv_driverHead    ) ImageView ivDriverHead;
        @BindView(R.id.tv_driverName    ) TextView  tvDriverName;
        @BindView(R.id.tv_statusName    ) TextView tvStatusName;
        @BindView(R.id.tv_fromPlace     ) TextView tvFromPlace;
        @BindView(R.id.tv_toPlace       ) TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber ) TextView tvVehicleNumber;
        @BindView(R.id.tv_price         ) TextView tvPrice;
        @BindView(R.id.tv_goodsName     ) TextView tvGoodsName;
        @BindView(R.id.btn_driverPhone  ) Button   btnDriverPhone;
        @BindView(R.id.btn_load         ) Button   btnLoad;

        NonLoadViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for unpaid rows; it carries tvUnActualPayMoney where the complete holder has
     * tvActualPayMoney.
     */
    static class NonPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_waybillNo       ) TextView  tvWaybillNo;
        @BindView(R.id.tv_orderTime       ) TextView  tvOrderTime;
        @BindView(R.id.iv_driverHead      ) ImageView ivDriverHead;
        @BindView(R.id.tv_driverName      ) TextView  tvDriverName;
        @BindView(R.id.tv_statusName      ) TextView tvStatusName;
        @BindView(R.id.tv_fromPlace       ) TextView tvFromPlace;
        @BindView(R.id.tv_toPlace         ) TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber   ) TextView tvVehicleNumber;
        @BindView(R.id.tv_price           ) TextView tvPrice;
        @BindView(R.id.tv_goodsName       ) TextView tvGoodsName;
        @BindView(R.id.tv_loadingWeight   ) TextView tvLoadingWeight;
        @BindView(R.id.tv_unActualPayMoney) TextView tvUnActualPayMoney;
        @BindView(R.id.btn_driverPhone    ) Button   btnDriverPhone;

        /**
         * Binding happens once per holder, at creation; later binds only change text and handlers.
         */
        NonPayViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for not-yet-received rows, with the loading weight and a receive button.
     */
    static class NonReceiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_waybillNo       ) TextView  tvWaybillNo;
        @BindView(R.id.tv_orderTime       ) TextView  tvOrderTime;
        @BindView(R.id.iv_driverHead      ) ImageView ivDriverHead;
        @BindView(R.id.tv_driverName      ) TextView  tvDriverName;
        @BindView(R.id.tv_statusName      ) TextView tvStatusName;
        @BindView(R.id.tv_fromPlace       ) TextView tvFromPlace;
        @BindView(R.id.tv_toPlace         ) TextView tvToPlace;
        @BindView(R.id.tv_vehicleNumber   ) TextView tvVehicleNumber;
        @BindView(R.id.tv_price           ) TextView tvPrice;
        @BindView(R.id.tv_goodsName       ) TextView tvGoodsName;
        @BindView(R.id.tv_loadingWeight   ) TextView tvLoadingWeight;
        @BindView(R.id.btn_driverPhone    ) Button   btnDriverPhone;
        @BindView(R.id.btn_receive        ) Button   btnReceive;

        /**
         * The fields are filled here, so they are non-null from construction until unbind is
         * called on the binding object.
         */
        NonReceiveViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
