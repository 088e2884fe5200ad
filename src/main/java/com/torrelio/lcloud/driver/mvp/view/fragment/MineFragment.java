/*
 * Profile tab that fills its header from SPUtils values stored under keys such as "nickName",
 * "mobile" and "userId", sends row taps to other screens, and shows presenter results.
 * createPresenter builds a BankCardPresenter with this fragment as its callback. initData,
 * onResume and onHiddenChanged start presenter calls, and onSuccess and onError apply the results
 * to the wallet row and the score text. onDismiss shows a shared LoadingDialog that onSuccess and
 * onError close. The fragment stays registered with the default EventBus from onCreate to
 * onDestroy, so onMessageEvent can refresh the header when asked.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.ScoreRes;
import com.torrelio.lcloud.driver.entity.WalletIsShowRes;
import com.torrelio.lcloud.driver.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.CarManageActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.OilManageActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ShareActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WalletActivity;
import com.torrelio.lcloud.driver.mvp2.activity.coupon.CouponActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.MvpFragment;
import app.presenter.logistics.BankCardPresenter;
import app.ui.callback.PermissionCallback;
import app.map.util.TextValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab. Every entry handled in onViewClicked except settings and login needs a stored
 * "userId". Without one, the entry shows "请登录" through ToastUtils.showShort instead of opening a screen. The
 * header texts are refilled from SPUtils in three places: onResume, onHiddenChanged and the
 * "ToMineFragment" event. Those three copies must be kept in step.
 */
public class MineFragment extends MvpFragment<PermissionCallback, BankCardPresenter> implements PermissionCallback {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_add_family)
    LinearLayout llAddFamily;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_carManage)
    LinearLayout llCarManage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_isAuth)
    TextView tvIsAuth;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tvCouponMsg)
    TextView tvCouponMsg;
    @BindView(R.id.tvShareMsg)
    TextView tvShareMsg;
    @BindView(R.id.ll_oilcard_manager) LinearLayout mll_oilcard_manager;

    @BindView(R.id.id_score_tv) TextView mid_score_tv;

    /**
     * Created by onDismiss the first time it is needed and reused after that, so one dialog
     * instance serves every request.
     */
    private LoadingDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Left empty because MineFragment_ViewBinding does every view lookup and click wiring for this
     * fragment.
     */
    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void onError(String msg) {
        // A failure also hides the wallet row, which is the same result as a WalletIsShowRes whose
        // flag is not "1".
        if (progressDialog.isShowing()) progressDialog.dismiss();
        llMoney.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Branches on the runtime type because this one callback receives more than one kind of
        // result. For WalletIsShowRes, the flag "1" shows the wallet row and any other value, for
        // example "0", hides it.
        if (o instanceof WalletIsShowRes){
            if (((WalletIsShowRes) o).getWalletModuleIsShow().equals("1")){
                llMoney.setVisibility(View.VISIBLE);
            }else {
                llMoney.setVisibility(View.GONE);
            }
        }else if (o instanceof ScoreRes ){
            // The score is appended to the fixed label, so a score of 120 shows as "当前总积分:120".
            // The logged-out branches set the same label with 0.
            ScoreRes res = (ScoreRes)o;
            mid_score_tv.setText("当前总积分:" + res.getScore());

        }
    }

    /**
     * Despite its name, this shows the loading dialog. It builds the dialog on the first call and
     * returns early while the dialog is already on screen, so repeated calls never show it a
     * second time.
     */
    @Override
    public void onDismiss() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity());
        }
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the EventBus call is caught and its text handed to LogUtils.e, so onCreate
        // still completes.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Unregisters to balance the register in onCreate. Without this, the default EventBus would
     * keep a reference to this fragment and send it events after its views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when a FragmentTransaction hides or shows this fragment, which does not resume it, so
     * onResume alone would miss tab switches.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Login state throughout this class is SPUtils.contains("userId"): the key must be
            // present, and its value is not checked.
            if (SPUtils.getInstance().contains("userId")) {
                tvName.setText(SPUtils.getInstance().getString("nickName"));
                tvMobile.setText(SPUtils.getInstance().getString("mobile"));
                tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
                tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
                tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
                // The stored invitation code is inserted into the account_invitation format
                // string. The logged-out branch clears this text instead.
                tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
                presenter.loadBankCard(SPUtils.getInstance().getString("userId"));
            } else {
                tvName.setText("请登录");
                tvMobile.setText("");
                tvIsAuth.setText("请登录");
                tvInviteCode.setText("");
                mid_score_tv.setText("当前总积分:" + 0);

            }
            // getBankCards runs every time the fragment is shown, whether or not a userId is
            // stored.
            presenter.getBankCards();
        }
    }

    /**
     * These twelve ids match the listeners installed in MineFragment_ViewBinding. ll_zxing,
     * ll_credit, ll_add_family and ll_help have no case in the switch, so taps on them have no
     * effect.
     */
    @OnClick({R.id.iv_setting, R.id.ll_money, R.id.ll_zxing, R.id.ll_credit, R.id.ll_auth, R.id.ll_add_family, R.id.ll_help, R.id.ll_login, R.id.ll_carManage, R.id.ll_share, R.id.llCoupon, R.id.ll_oilcard_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCoupon: //我的优惠券
                if (SPUtils.getInstance().contains("userId")) {
                    CouponActivity.start(getActivity());
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_share: //分享
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(activity, ShareActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.iv_setting: //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_auth:  //身份认证
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(activity, AuthenticationManagerActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_carManage: //车辆管理
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(activity, CarManageActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            // This is the reverse of the other guards. With a stored userId the tap only shows the
            // "已登录" toast; without one it opens GetDynamicCodeActivity.
            case R.id.ll_login: //登录
                if (SPUtils.getInstance().contains("userId")) {
                    ToastUtils.showShort("已登录");
                } else {
                    startActivity(new Intent(getActivity(), GetDynamicCodeActivity.class));
                }
                break;
            // The wallet needs two checks: a stored userId, and an "isAuth" value equal to "1". A
            // logged-in user with any other value gets a dialog instead, whose positive button
            // opens AuthenticationManagerActivity.
            case R.id.ll_money: //钱包
                if (SPUtils.getInstance().contains("userId")) {
                    if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                        startActivity(new Intent(getActivity(), WalletActivity.class));
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("未实名认证")
                                .setMessage("认证完成后，可进入钱包。")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    // The negative listener is empty because an AlertDialog
                                    // already closes itself when any of its buttons is tapped.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton("认证", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(activity, AuthenticationManagerActivity.class));
                                    }
                                })
                                .create()
                                .show();
                    }
                } else {
                    ToastUtils.showShort("请登录");
                }
                break;
            case R.id.ll_oilcard_manager://油卡管理
                //进入油卡管理界面
                if (SPUtils.getInstance().contains("userId")){
                    startActivity(new Intent(activity, OilManageActivity.class));
                }else {
                    ToastUtils.showShort("请登录");
                }
                break;
        }
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts both presenter calls once at start-up. Unlike the other call sites, loadBankCard
        // here receives whatever SPUtils returns for "userId", even when no user is logged in.
        presenter.getBankCards();
        presenter.loadBankCard(SPUtils.getInstance().getString("userId"));
    }

    /**
     * 更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextValue event) {
        // Only the value "ToMineFragment" refreshes the header; other events are ignored.
        // ThreadMode.MAIN makes the setText calls run on the main thread even when the event is
        // posted from another thread. Unlike onResume and onHiddenChanged, this path starts no
        // presenter call.
        if (event.getValue().equals("ToMineFragment")) {
            if (SPUtils.getInstance().contains("userId")) {
                tvName.setText(SPUtils.getInstance().getString("nickName"));
                tvMobile.setText(SPUtils.getInstance().getString("mobile"));
                tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
                tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
                tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
                tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
            } else {
                tvName.setText("请登录");
                tvMobile.setText("");
                tvIsAuth.setText("请登录");
                tvInviteCode.setText("");
                mid_score_tv.setText("当前总积分:" + 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header on every resume, including a return from any screen opened by
        // onViewClicked. Unlike onHiddenChanged, this path does not call getBankCards.
        if (SPUtils.getInstance().contains("userId")) {
            tvName.setText(SPUtils.getInstance().getString("nickName"));
            tvMobile.setText(SPUtils.getInstance().getString("mobile"));
            tvIsAuth.setText(SPUtils.getInstance().getString("isAuthName"));
            tvCouponMsg.setText(SPUtils.getInstance().getString("couponMsg"));
            tvShareMsg.setText(SPUtils.getInstance().getString("shareMsg"));
            tvInviteCode.setText(String.format(getResources().getString(R.string.account_invitation), SPUtils.getInstance().getString("invitationCode")));
            presenter.loadBankCard(SPUtils.getInstance().getString("userId"));
        } else {
            tvName.setText("请登录");
            tvMobile.setText("");
            tvIsAuth.setText("请登录");
            tvInviteCode.setText("");
            mid_score_tv.setText("当前总积分:" + 0);
        }
    }

    @Override
    protected BankCardPresenter createPresenter() {
        // Passes this fragment, which implements PermissionCallback, as the presenter's callback.
        // It also assigns the inherited presenter field before returning the presenter.
        presenter = new BankCardPresenter(this);
        return presenter;
    }

}
