/*
 * Shows a transport agreement between the signed-in user and a broker and records acceptance.
 * initViews requires a "brokerUserId" extra and closes when it is empty. initData asks
 * QuotePresenter for the agreement text. When progress step 1 delivers it, the title and HTML body
 * are shown and a one-second Handler countdown keeps the accept button disabled until it runs out.
 * Tapping accept calls createQuote, and progress step 2 closes the screen.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.TlectronContractSourceRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.QuotePresenter;
import app.ui.callback.ProgressCallback;

public class TlectronContractTransportActivity extends ApiContext<ProgressCallback, QuotePresenter>
        implements ProgressCallback {

    private String brokerUserId;
    private LoadingDialog loadingDialog;

    /**
     * Value of the message posted to the countdown handler; handleMessage does not check it.
     */
    private final int countdownMessageId = 10015;
    /**
     * Starting value of the countdown. Each message subtracts one, so the button is enabled after
     * six one-second steps: 5, 4, 3, 2 and 1 are shown, then 0 enables it.
     */
    private int countdownSeconds = 6;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_recharge_list)
    TextView tv_title_recharge_list;
    @BindView(R.id.id_content_tv)
    TextView id_content_tv;
    @BindView(R.id.id_agreement_bu)
    Button id_agreement_bu;

    /**
     * Each message counts down once and posts the next one a second later until the count reaches
     * zero. Example: the count goes from 1 to 0, so the button text becomes "确定", the button is
     * enabled and no further message is posted.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            if (countdownSeconds <= 0) {
                id_agreement_bu.setClickable(true);
                id_agreement_bu.setEnabled(true);
                id_agreement_bu.setText("确定");
            } else {
                id_agreement_bu.setClickable(false);
                id_agreement_bu.setEnabled(false);
                id_agreement_bu.setText(countdownSeconds + "倒计时");
                countdownHandler.sendEmptyMessageDelayed(countdownMessageId, 1000);
            }
        }
    };

    @Override
    protected void initData() {
        loadContract();
    }

    /**
     * Progress callback that opens a new loading dialog; onProgress and onError dismiss it.
     */
    @Override
    public void onComplete2() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货物运输协议");
        // The button stays disabled until the countdown, started only after the agreement loads,
        // reaches zero.
        id_agreement_bu.setClickable(false);
        id_agreement_bu.setEnabled(false);
        tv_title_recharge_list.setVisibility(View.GONE);
        // An empty or missing broker id closes the screen, because every presenter call here needs
        // it.
        brokerUserId = getIntent().getExtras().getString("brokerUserId", "");
        if (TextUtils.isEmpty(brokerUserId)) {
            ToastUtils.showLong("数据异常");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tlectron_contract;
    }

    @Override
    protected void initListeners() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending messages stops the countdown from touching the button after the
        // activity is destroyed.
        if (null != countdownHandler) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    @OnClick({R.id.ib_back, R.id.id_agreement_bu})
    public void onIbBackClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.id_agreement_bu: {
                // The third argument "2" is passed unchanged to createQuote; a successful call
                // comes back as progress step 2.
                presenter.createQuote(brokerUserId, SPUtils.getInstance().getString("userId"),"2");
            }
            break;
        }
    }


    /***
     * 查询合同接口
     */
    public void loadContract() {
        // The broker id and the stored user id identify the agreement; the result arrives in
        // onProgress as step 1.
        presenter.queryQuotes(brokerUserId, SPUtils.getInstance().getString("userId"));
    }


    /**
     * Step 1 carries the agreement object and starts the countdown; step 2 follows acceptance and
     * closes the screen. Any other step only dismisses the dialog.
     */
    @Override
    public void onProgress(Integer progress, Object object) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        switch (progress) {
            case 1:
                if (object != null && object instanceof TlectronContractSourceRes) {
                    TlectronContractSourceRes tlectronContract = (TlectronContractSourceRes) object;
                    if (null != tlectronContract) {
                        tvTitle.setText(tlectronContract.getAgreementName());
                        id_content_tv.setText(Html.fromHtml(tlectronContract.getContent()));
                        // Clearing queued messages first means a second load does not run two
                        // countdowns at once.
                        countdownHandler.removeCallbacksAndMessages(null);
                        countdownHandler.sendEmptyMessageDelayed(countdownMessageId, 1000);
                    }
                }
                break;
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    protected QuotePresenter createPresenter() {
        presenter = new QuotePresenter(this);
        return presenter;
    }


}
