/*
 * Shows the driver's identity-card and driver's-licence verification status and lets the driver
 * open the matching verification screen. Each time the screen resumes, onResume hides all four
 * credential views and asks BindAccountPresenter for the user's verification list. The presenter
 * reports back through the PermissionCallback methods: onDismiss shows a loading dialog, onError
 * closes it and shows a toast, and onSuccess stores the list in authInfoList and reveals either
 * the verified details or the status row for each credential. Click handling in onViewClicked
 * reads that stored list, so taps before the first successful response only show a retry prompt.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthRes;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.BindAccountPresenter;
import app.ui.callback.PermissionCallback;

import java.util.List;

/**
 * 身份管理中心
 */

public class AuthenticationManagerActivity extends ApiContext<PermissionCallback,BindAccountPresenter> implements PermissionCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_idCard)//身份证
    RelativeLayout rlIdCard;
    @BindView(R.id.rl_driverLic)//驾驶证
    RelativeLayout rlDriverLic;
    @BindView(R.id.tv_idCardState)//身份证状态
    TextView tvIdCardState;
    @BindView(R.id.tv_bussinessState)//驾驶证状态
    TextView tvBussinessState;

    @BindView(R.id.tv_idCardName)//身份证姓名
            TextView tvIdCardName;
    @BindView(R.id.tv_idCardNum)//身份证号
            TextView tvIdCardNum;
    @BindView(R.id.ll_idCard_img)//被认证身份证信息
            LinearLayout llIdCardImg;


    @BindView(R.id.tv_driverName)//驾驶证姓名
            TextView tvDriverName;
    @BindView(R.id.tv_driverNum)//驾驶证
            TextView tvDriverNum;
    @BindView(R.id.ll_driver_img)//被认证驾驶证信息
            LinearLayout llDriverImg;
    /**
     * Created lazily by onDismiss and closed by onSuccess and onError; it stays null until the
     * first request starts.
     */
    private LoadingDialog loadingDialog ;
    /**
     * Entry 0 holds the identity-card record and entry 1 the driver's-licence record; it is null
     * until onSuccess runs.
     */
    private List<GetAuthInfoRes> authInfoList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_manager;
    }

    @Override
    protected void initData() { }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("身份管理中心");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every view is hidden before each request so that onSuccess can show exactly one of the
        // two views per credential, even if a status changed while another screen was open.
        llIdCardImg.setVisibility(View.GONE);
        llDriverImg.setVisibility(View.GONE);
        rlIdCard.setVisibility(View.GONE);
        rlDriverLic.setVisibility(View.GONE);
        // The user id comes from shared preferences, so an empty id is sent if none was stored.
        presenter.bindAccount(SPUtils.getInstance().getString("userId"), "1");
        // The account service is started again on every resume, along with the request.
        Intent intent=new Intent(this, GetAccountService.class);
        startService(intent);
    }

    @OnClick({R.id.ib_back,R.id.rl_idCard, R.id.rl_driverLic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.rl_idCard:
                if(authInfoList!=null&&authInfoList.size()>0) {
                    // Status "0" opens the identity-card screen with no extra, "1" and "2" only
                    // toast the server's status name, "3" opens the screen with the record
                    // attached, and any other value shows the retry prompt.
                    if (authInfoList.get(0).getStatus().equals("0")) {
                        startActivity(new Intent(context, AuthenticationIdCard.class));
                    } else if (authInfoList.get(0).getStatus().equals("1")) {
                        ToastUtils.showShort(authInfoList.get(0).getStatusName());
                    } else if (authInfoList.get(0).getStatus().equals("2")) {
                        ToastUtils.showShort(authInfoList.get(0).getStatusName());
                    } else if (authInfoList.get(0).getStatus().equals("3")) {
                        Intent intent = new Intent(this, AuthenticationIdCard.class);
                        // The record is attached under key "01" so the opened screen can start
                        // from the existing submission.
                        intent.putExtra("01",authInfoList.get(0));
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("请退出重试");
                    }
                }else {
                    ToastUtils.showShort("请退出重试");
                }
                break;
            case R.id.rl_driverLic:
                if(authInfoList!=null&&authInfoList.size()>0) {
                    // Same status mapping as the identity card, but for entry 1 and the licence
                    // screen.
                    if (authInfoList.get(1).getStatus().equals("0")) {
                        startActivity(new Intent(context, AuthDriverLicActivity.class));
                    } else if (authInfoList.get(1).getStatus().equals("1")) {
                        ToastUtils.showShort(authInfoList.get(1).getStatusName());
                    } else if (authInfoList.get(1).getStatus().equals("2")) {
                        ToastUtils.showShort(authInfoList.get(1).getStatusName());
                    } else if (authInfoList.get(1).getStatus().equals("3")) {
                        Intent intent = new Intent(context, AuthDriverLicActivity.class);
                        intent.putExtra("01",authInfoList.get(1));
                        startActivity(intent);
                    }
                    else {
                        ToastUtils.showShort("请退出重试");
                    }
                }else {
                    ToastUtils.showShort("请退出重试");
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        // The dialog is closed only if it exists and is showing, so errors that arrive before
        // onDismiss has run do not fail.
        if(loadingDialog!=null&&loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(message);
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        // The presenter is also stored in the presenter field, which onResume uses to send the request.
        presenter = new BindAccountPresenter(this);
        return presenter;
    }

    @Override
    public void onSuccess(Object object) {
        if(loadingDialog!=null&&loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        // Any list passed in is assumed to contain GetAuthInfoRes records in the fixed order
        // identity card, then licence.
        authInfoList=(List<GetAuthInfoRes>)object;
        // Status "2" shows the verified panel with the name and masked number, and every other
        // status shows the tappable row with its status name.
        if(authInfoList.get(0).getStatus().equals("2"))//身份认证
        {
            llIdCardImg.setVisibility(View.VISIBLE);
            // The record's data field is a JSON string that is parsed into AuthRes here.
            AuthRes authRes= GsonUtils.fromJson(authInfoList.get(0).getData(),AuthRes.class);
            tvIdCardName.setText(authRes.getName());
            // Keeps the first three and last three characters of an 18-character number and
            // replaces the middle twelve digits, so "123456789012345678" becomes
            // "123************678"; numbers that do not match the pattern are shown unchanged.
            String idCardNum=authRes.getNum().replaceAll("(\\d{3})\\d{12}(\\w{3})","$1************$2");

            tvIdCardNum.setText(idCardNum);
        }
        else {
            rlIdCard.setVisibility(View.VISIBLE);
            String idCardState=authInfoList.get(0).getStatusName();
            tvIdCardState.setText(idCardState);
        }
        if(authInfoList.get(1).getStatus().equals("2"))//驾驶证
        {
            AuthRes authRes= GsonUtils.fromJson(authInfoList.get(1).getData(),AuthRes.class);
            llDriverImg.setVisibility(View.VISIBLE);
            tvDriverName.setText(authRes.getName());
            // The licence number is masked with the same 3-12-3 pattern as the identity number.
            String idCardNum=authRes.getNum().replaceAll("(\\d{3})\\d{12}(\\w{3})","$1************$2");
            tvDriverNum.setText(idCardNum);
        }
        else {
            rlDriverLic.setVisibility(View.VISIBLE);
            String idCardState=authInfoList.get(1).getStatusName();
            tvBussinessState.setText(idCardState);
        }
    }

    @Override
    public void onDismiss() {
        // The loading dialog is built once and reused, and it is shown only if it is not already
        // showing, so repeated calls stack no dialogs.
        if(loadingDialog==null)
        {
            loadingDialog=new LoadingDialog(this);
        }
        if(!loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
    }

}
