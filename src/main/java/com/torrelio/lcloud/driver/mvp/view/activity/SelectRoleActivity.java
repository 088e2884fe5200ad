/*
 * Shows the roles from a serialized registration result as a two-column grid and, once a role with
 * a code is chosen, asks PaymentPresenter to load payment for the passed mobile number. A role can
 * be chosen by tapping an item, which sends at once, or by pressing next, which reads the
 * adapter's selection map. The activity is its own ProgressCallback: onComplete2 shows a loading
 * dialog, onProgress with 1 opens LoginDynamicCodeActivity with the mobile and chosen code, and
 * onError shows the message. initViews must run before initData, since initData reads registRes
 * and adapter, which initViews sets.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvSelectRoleAdapter;
import com.torrelio.lcloud.driver.entity.IsRegistRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.PaymentPresenter;
import app.ui.callback.ProgressCallback;

import java.util.HashMap;
import java.util.List;

public class SelectRoleActivity extends ApiContext<ProgressCallback, PaymentPresenter> implements ProgressCallback{
    @BindView(R.id.ib_back)
    ImageButton ivIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mtv_mall_title;
    @BindView(R.id.btn_next)
    Button mbtn_next;
    @BindView(R.id.rv_role)
    RecyclerView rvRole;


    private LoadingDialog loadingDialog;
    /**
     * Code of the role most recently sent; set just before each loadPayment call and read back in
     * onProgress as the userType extra.
     */
    private String userTypeCode;
    private RvSelectRoleAdapter adapter;

    private IsRegistRes registRes;
    /**
     * Taken from the "02" extra; sent to loadPayment and forwarded under the mobile key.
     */
    private  String mobile;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void initData() {
        List<IsRegistRes.UserTypeBean> userType = registRes.getUserType();
        adapter.setUserTypes(userType);
    }

    @Override
    public void onComplete2() {
        // Each call makes a new dialog in the field, so onProgress and onError dismiss only the
        // latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        ivIbBack.setVisibility(View.VISIBLE);
        mtv_mall_title.setText("选择司机身份进行抢单");


        // The launching intent must use the key "01" for the registration result and "02" for the
        // mobile number.
        registRes = (IsRegistRes) getIntent().getSerializableExtra("01");
        mobile = getIntent().getStringExtra("02");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRole.setLayoutManager(new GridLayoutManager(this,  2));
        adapter = new RvSelectRoleAdapter(this);
        adapter.setOnItemClickListener(new RvSelectRoleAdapter.OnRoleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping sends straight away without the next button; only a null code is skipped
                // here, whereas the next button also skips an empty one.
                if (adapter.getUserTypes().get(position).getCode()!=null){
                    userTypeCode = adapter.getUserTypes().get(position).getCode();
                    presenter.loadPayment(mobile, "1");
                }
            }
        });

        rvRole.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.btn_next, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                boolean selected = false;
                int role = 0;
                HashMap<Integer, Boolean> map = adapter.getSelectionMap();
                // Scans keys 0 to size-1 and keeps the first true entry; with {0:false, 1:true,
                // 2:true} role becomes 1.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        selected = true;
                        role = i;
                        break;
                    }
                }
                if(selected){
                    ToastUtils.showLong(adapter.getUserTypes().get(role).getName());
                    if (!TextUtils.isEmpty(adapter.getUserTypes().get(role).getCode())) {
                        userTypeCode = adapter.getUserTypes().get(role).getCode();
                        presenter.loadPayment(mobile, "1");
                    }
                } else {
                    ToastUtils.showLong("请选择身份");
                }
                break;
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        loadingDialog.dismiss();
    }

    @Override
    protected PaymentPresenter createPresenter() {
        presenter = new PaymentPresenter(this);
        return presenter;
    }

    @Override
    public void onProgress(Integer progress, Object object) {
        // Only progress 1 is acted on; any other value leaves the loading dialog showing.
        switch (progress) {
            case 1:
                ToastUtils.showShort("验证码已发送");
                Intent intent = new Intent(activity, LoginDynamicCodeActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("userType", userTypeCode);
                startActivity(intent);
                loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }


}
