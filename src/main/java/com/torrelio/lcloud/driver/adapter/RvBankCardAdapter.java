/*
 * Shows the user's bank cards and lets one be chosen by tapping. Each entry carries its own select
 * flag, which binding reads to pick the row background. Tapping a selected card clears its flag
 * and reports shoType 0. Tapping any other card goes through selectCard, which clears all flags,
 * sets this one and reports shoType 1. The card face image comes from the entry's colour name.
 */
package com.torrelio.lcloud.driver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.BankCardListResEntity;

import java.util.List;

public class RvBankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BankCardListResEntity> cardList;

    public RvBankCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VHolder vHolder = (VHolder) holder;
        vHolder.tvBankCardName.setText(cardList.get(position).getBankName());
        vHolder.tvBankCardType.setText(cardList.get(position).getBankType());
        vHolder.tvBankCardNum.setText(cardList.get(position).getCardNo());
        // The colour name picks card_blue, card_red or card_green. Any other name leaves the
        // background the recycled row already had. A null name throws, as a switch on a null
        // String does.
        switch (cardList.get(position).getBankBGColor()) {
            case "blue":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_blue));
                break;
            case "red":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_red));
                break;
            case "green":
                vHolder.llBankCardBac.setBackground(context.getResources().getDrawable(R.mipmap.card_green));
                break;
        }
        // Both branches set a colour, so a recycled row never keeps another card's selected look.
        if (cardList.get(position).isSelect()) {
            vHolder.llItemBankCard.setBackgroundColor(context.getResources().getColor(R.color.black));
        } else {
            vHolder.llItemBankCard.setBackgroundColor(context.getResources().getColor(R.color.mall_bac));
        }
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否选择
                if (cardList.get(position).isSelect()) {
                    // Deselecting changes and redraws only this row. It reports shoType 0, and the
                    // listener is checked for null first.
                    cardList.get(position).setSelect(false);
                    notifyItemChanged(position);
                    if (selectListener != null) {
                        selectListener.onCardSelected(cardList.get(position), 0);
                    }
                } else {
                    // Routed through selectCard so any previously selected card is cleared before
                    // this one is set.
                    selectCard(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bankcard, parent, false);
        return new VHolder(view);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBankCardName)
        TextView tvBankCardName;
        @BindView(R.id.tvBankCardType)
        TextView tvBankCardType;
        @BindView(R.id.tvBankCardNum)
        TextView tvBankCardNum;
        @BindView(R.id.llBankCardBac)
        LinearLayout llBankCardBac;
        @BindView(R.id.llItemBankCard)
        RelativeLayout llItemBankCard;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<BankCardListResEntity> data) {
        this.cardList = data;
        notifyDataSetChanged();
    }

    //设置选择的银行卡
    public void selectCard(int position) {
        // Every flag is cleared first, so afterwards only position is selected. For example, with
        // cards 0 to 2 and card 1 selected, selectCard(2) leaves only card 2 flagged. cardList
        // must already be set.
        for (int i = 0; i < cardList.size(); i++) {
            cardList.get(i).setSelect(false);
        }
        cardList.get(position).setSelect(true);
        // A full redraw is needed because the card that lost its flag may be anywhere in the list.
        notifyDataSetChanged();
        // Reports shoType 1. selectListener must be set before this runs, since it is called
        // without a null check.
        selectListener.onCardSelected(cardList.get(position), 1);
    }

    public interface BankCardSelectListener {
        /**
         * shoType is 1 for a card just selected and 0 for a card just deselected.
         */
        void onCardSelected(BankCardListResEntity entity, int shoType);
    }

    public BankCardSelectListener selectListener;

    public void setSelectListener(BankCardSelectListener listener) {
        selectListener = listener;
    }
}
