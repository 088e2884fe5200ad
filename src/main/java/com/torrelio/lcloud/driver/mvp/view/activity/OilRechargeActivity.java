/*
 * Lets the user enter an amount for one oil card and submit a recharge through the presenter. The
 * card id arrives as the "id" intent extra and is read in initView. The button checks the id and
 * the amount before calling the presenter, and a type 4 result that carries a message shows it and
 * closes the screen.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.ui.callback.ProgressCallback;

public class OilRechargeActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.id_balance_ed)
    EditText id_balance_ed;

    @BindView(R.id.btn_upload)
    Button btn_upload;
    
    /**
     * Empty when the extra is missing; the button then reports an error and closes the screen.
     */
    private String rechargeId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_recharge;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onComplete2() {

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("充值");
        rechargeId = getIntent().getExtras().getString("id", "");

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ib_back,R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_upload:
                if(TextUtils.isEmpty(rechargeId)){
                    ToastUtils.showLong("数据异常");
                    finish();
                }else{
                    // Whitespace-only input counts as empty. Otherwise the field's text is sent
                    // along with the stored userId and the card id.
                    if(!TextUtils.isEmpty(id_balance_ed.getText().toString().trim())){
                        presenter.refundPayment(SPUtils.getInstance().getString("userId"), rechargeId,id_balance_ed.getText().toString());
                    }else{
                        ToastUtils.showLong("请输入充值金额");
                    }
                }

        }
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onProgress(Integer type, Object result) {
        switch (type) {

            // Only a non-empty message closes the screen; an empty or null result leaves it open
            // without feedback.
            case 4: {
                if(!TextUtils.isEmpty((String) result)){
                    ToastUtils.showLong((String) result);
                    finish();
                }

            }
        }

    }

    public void loadData() {

    }
}
