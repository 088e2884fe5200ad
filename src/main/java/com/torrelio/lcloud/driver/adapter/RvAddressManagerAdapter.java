/*
 * Lists saved delivery addresses, showing contact name, phone, area plus street, and a default
 * marker for each row. setData replaces the list and redraws. Each row routes its four touch
 * targets (the row, edit, delete and the default check area) to one AddressActionListener. The
 * listener receives the position, the whole entry or its infoId. The adapter only renders what the
 * list says: changing the default or removing an entry shows up after the caller updates the list
 * and calls setData.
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

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;

import java.util.List;

public class RvAddressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<AddressManagerRes> addressList;

    public RvAddressManagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.addressList == null ? 0 : addressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vh = (VHolder) holder;

        vh.tvName.setText(addressList.get(position).getLinkman());
        vh.tvLink.setText(addressList.get(position).getLinkphone());
        // Area and street are joined with no separator, so area "X District" and address "12 Road"
        // show as "X District12 Road".
        vh.tvAddress.setText(addressList.get(position).getAreaPalce() + addressList.get(position).getAddress());
        //判断是否是默认地址
        String getIsDefault = addressList.get(position).getIsDefault();
        // isDefault is compared as a string and must be non-null here. "0" shows the unchecked
        // icon and "1" the checked one. Any other value keeps whatever icon the recycled view
        // already had.
        if (getIsDefault.equals("0")) {//不是
            vh.ivCheck.setImageResource(R.mipmap.icon_check_false_address);
        }
        if (getIsDefault.equals("1")) {//是
            vh.ivCheck.setImageResource(R.mipmap.icon_check_true_address);
        }

        vh.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // gets taps. Only an entry whose isDefault is "0" is reported through onSetDefault
                // with its infoId. Tapping the current default shows a short toast instead.
                if (actionListener == null) {
                    return;
                }
                //应该是非默认的时候点击才生效
                if (addressList.get(position).getIsDefault().equals("0")) {
                    actionListener.onSetDefault(addressList.get(position).getInfoId());
                } else {
                    ToastUtils.showShort("已是默认收货地址");
                }

            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener == null) {
                    return;
                }
                // The position given is the one captured when this row was last bound.
                actionListener.onItemClick(view, position);
            }
        });

        vh.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener == null) {
                    return;
                }
                // Only the infoId is passed on, and the adapter does not remove the entry from its
                // own list.
                actionListener.onDelete(addressList.get(position).getInfoId());
            }
        });

        vh.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener == null) {
                    return;
                }
                // Passes the list element itself, so changes the listener makes to it are visible
                // in the adapter's list.
                actionListener.onEdit(addressList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_manage, parent, false);
        return new VHolder(view);
    }

    public void setData(List<AddressManagerRes> data) {
        this.addressList = data;
        notifyDataSetChanged();
    }

    /**
     * One callback set for every row action. onItemClick gets the tapped view and position, onEdit
     * gets the entry, and onDelete and onSetDefault get the entry's infoId.
     */
    public interface AddressActionListener {
        void onItemClick(View item, int pos);

        void onEdit(AddressManagerRes item);

        void onDelete(String infoId);

        void onSetDefault(String infoId);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_link)
        TextView tvLink;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public AddressActionListener actionListener;

    /**
     * May be set or replaced at any time, since every click handler reads the field when tapped.
     */
    public void setActionListener(AddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Returns the same list reference passed to setData, or null before any setData.
     */
    public List<AddressManagerRes> getData() {
        return addressList;
    }
}
