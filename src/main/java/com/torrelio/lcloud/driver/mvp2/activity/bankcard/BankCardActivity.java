/*
 * Lists the user's bank cards and either manages them or hands one back to the caller, depending
 * on the "BankCardTag" extra read in initViews. initViews sets up the list and asks the presenter
 * to load the cards for the stored user id. The presenter then drives showProgress, showBankCards
 * and hideProgress. Row taps reach itemListener, which records selectedCard. In management mode
 * the menu icon opens an unbind dialog for that card, and confirming it opens the pay-password
 * screen with the card id; in pick mode a tap returns the card as the result and finishes.
 */
package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvBankCardAdapter;
import com.torrelio.lcloud.driver.entity.BankCardListResEntity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp2.activity.addbankcard.AddBankCardActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd.InputPayPwdActivity;
import com.torrelio.lcloud.driver.widget.AlertDialogBankCardUnBind;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;

import java.util.List;

public class BankCardActivity extends PresenterActivity<BankCardPresenterImpl> implements BankCardContract.BankCardView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    private RvBankCardAdapter adapter;
    /**
     * Mode taken from the "BankCardTag" extra: 0 (defaultTag) means manage cards, and any other
     * value means pick one card and return it.
     */
    private int bankCardTag;
    /**
     * Value callers pass to startForResult to ask for pick mode; initViews only compares against
     * 0, so any non-zero value behaves the same.
     */
    public static int selectTag = 1;
    public static int defaultTag = 0;
    /**
     * Card last tapped in the list. It stays null until the adapter reports a selection, and both
     * the unbind flow and the result intent read it.
     */
    private BankCardListResEntity selectedCard;
    private LoadingDialog loadingDialog;
    private AlertDialogBankCardUnBind unBindDialog;

    @Override
    protected BankCardPresenterImpl createPresenter() {
        return new BankCardPresenterImpl();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens pick mode with request code 1000. The chosen card comes back with result code 1000
     * under the key "BankCardListResEntity".
     */
    public static void startForResult(RechargePayActivity activity, int selectTag) {
        Intent intent = new Intent(activity, BankCardActivity.class);
        intent.putExtra("BankCardTag", selectTag);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));

        Intent intent = getIntent();
        // Without the extra the tag falls back to defaultTag, so start() always opens management
        // mode.
        bankCardTag = intent.getIntExtra("BankCardTag", defaultTag);
        if (bankCardTag == 0) {
            tvTitle.setText("银行卡");
        } else {
            tvTitle.setText("选择银行卡");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RvBankCardAdapter(this);
        adapter.setSelectListener(itemListener);
        recyclerView.setAdapter(adapter);
        // The user id is read from SPUtils' default preferences on every load.
        presenter.loadBankCards(SPUtils.getInstance().getString("userId"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing instance reloads the list so the cards are
        // current again; bankCardTag is not re-read from the new intent.
        presenter.loadBankCards(SPUtils.getInstance().getString("userId"));
    }

    @OnClick({R.id.ib_back, R.id.cardView, R.id.ivMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.cardView:
                AddBankCardActivity.start(this);
                break;
            case R.id.ivMenu:
                // A new dialog is built on each tap and kept in unBindDialog so unBindListener can
                // dismiss it later.
                unBindDialog = new AlertDialogBankCardUnBind(this);
                unBindDialog.setOnUnBindListener(unBindListener);
                // In management mode itemListener shows this icon only after a row other than the
                // first is selected, and that same selection sets selectedCard.
                unBindDialog.showUnBindDialog(selectedCard.getCardNo());
                break;
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The presenter calls this before each request. The dialog created here is dismissed in
        // hideProgress.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showBankCards(List<BankCardListResEntity> bankCardListResEntities) {
        // Replaces the adapter's rows with the loaded list; the presenter calls this only when the
        // request succeeds.
        adapter.setData(bankCardListResEntities);
    }

    /**
     * 点击item选中
     */
    RvBankCardAdapter.BankCardSelectListener itemListener = new RvBankCardAdapter.BankCardSelectListener() {
        @Override
        public void onCardSelected(BankCardListResEntity selectedCard, int pos) {
            // The field is assigned through the outer instance because the parameter of the same
            // name hides it.
            BankCardActivity.this.selectedCard = selectedCard;
            if (bankCardTag == 0) {
                //默认显示银行卡   有移除菜单
                if (pos == 0) {
                    ivMenu.setVisibility(View.GONE);
                } else {
                    ivMenu.setVisibility(View.VISIBLE);
                }
            } else {
                //充值的选择银行卡 有选中 返回上一页
                Intent intent = new Intent();
                // Intent can only carry this entity if its type is one putExtra accepts, such as
                // Serializable or Parcelable. Result code 1000 matches the request code used in
                // startForResult.
                intent.putExtra("BankCardListResEntity", BankCardActivity.this.selectedCard);
                setResult(1000, intent);
                finish();

            }
        }
    };
    /**
     * 解绑银行卡
     */
    AlertDialogBankCardUnBind.OnUnBindListener unBindListener = new AlertDialogBankCardUnBind.OnUnBindListener() {
        @Override
        public void onUnBindConfirmed() {
            // The dialog is closed before navigating away. The password screen receives only the
            // card id, and nothing is started if no card has been selected.
            if (unBindDialog.isShowing()) {
                unBindDialog.dismiss();
            }
            if(selectedCard!=null) {
                InputPayPwdActivity.start(BankCardActivity.this, selectedCard.getCardId());
            }
        }

    };
}
