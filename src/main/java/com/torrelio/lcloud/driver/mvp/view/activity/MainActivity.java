/*
 * Runs the driver app's main screen, where a bottom radio group switches among four fragments held
 * in one array. currentTab tracks which fragment is showing, so selectTab can hide it and show the
 * new one. On start the screen asks for location and storage permissions, and loads a hot-fix
 * patch if they are granted. initData starts the waybill service for a logged-in user and asks
 * DriverPresenter for a version check, a start log and a coupon. The presenter's results come back
 * through onProgress, where the type code picks the version or coupon handler. Tabs other than the
 * service tab need a non-empty stored userId and otherwise send the user to
 * GetDynamicCodeActivity.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.CouponDialogResEntity;
import com.torrelio.lcloud.driver.entity.StartLogEntity;
import com.torrelio.lcloud.driver.entity.UpDataVersion;
import com.torrelio.lcloud.driver.mvp.view.fragment.FindGoodsFragment;
import com.torrelio.lcloud.driver.mvp.view.fragment.MineFragment;
import com.torrelio.lcloud.driver.mvp.view.fragment.ServiceFragment;
import com.torrelio.lcloud.driver.mvp.view.fragment.WayBillFragment;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.TransparentActivity;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.service.HasCurrentWaybillService;
import com.torrelio.lcloud.driver.widget.DialogHelper;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import app.mvp.base.ApiContext;
import app.ui.callback.ProgressCallback;
import app.presenter.logistics.DriverPresenter;
import app.map.util.PopupManager;
import app.ui.statusbar.StatusBarHelper;

import java.util.List;

public class MainActivity extends ApiContext<ProgressCallback, DriverPresenter> implements ProgressCallback {

    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.rb_service)
    RadioButton mRbService;
    @BindView(R.id.rb_find_goods)
    RadioButton mRbFindGoods;
    @BindView(R.id.rb_waybill)
    RadioButton mRbWaybill;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    @BindView(R.id.llShop)
    LinearLayout llShop;

    /**
     * Indexed by tab: 0 service, 1 find goods, 2 waybill, 3 mine. The array is filled in initView,
     * so selectTab and the radio listener need initView to have run first.
     */
    Fragment[] fragments;
    /**
     * Starts at 0, which matches the service fragment added in initView; selectTab hides
     * fragments[currentTab] before it shows the new tab.
     */
    private int currentTab;
    private static final int DEFAULT_TAB = 1;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;

    /**
     * Skips any explanation step and resumes the request at once, so the system permission dialog
     * appears directly.
     */
    private Rationale rationaleListener = new Rationale() {
        @Override
        public void showRationale(Context context, Object o, RequestExecutor executor) {
            executor.execute();
        }
    };

    @Override
    protected void initView() {
        StatusBarHelper.setTranslucent(this, 0, null);

        //这里是为了每次进入App都会提示
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The popup stays up while the request is pending and is dismissed by whichever
                // callback, granted or denied, runs.
                PopupManager.show(MainActivity.this, "支持定位服务，获取同城推荐货源，支持写入用户信息权限服务");
                AndPermission.with(mActivity)
                        .runtime()
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE)

                        .rationale(rationaleListener)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PopupManager.dismiss();
                                LogUtils.e(data);

                                //加载热修复补丁
                                SophixManager.getInstance().queryAndLoadNewPatch();

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(final List<String> data) {
                                PopupManager.dismiss();
                                // On denial, confirm opens the system settings page with request
                                // code 1, but only when at least one permission was denied
                                // permanently. Otherwise, and on cancel, nothing more happens.
                                new AlertDialog.Builder(mActivity)
                                        .setMessage("您未允许本应获取定位、相机等权限，您可在系统设置中开启")
                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (AndPermission.hasAlwaysDeniedPermission(mActivity, data)) {
                                                    AndPermission.with(mActivity).runtime()
                                                            .setting()
                                                            .start(1);
                                                }
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        }).start();
            }
        });

        // All four fragments are created up front, but only the service one is added here; the
        // others are added the first time selectTab picks them.
        fragments = new Fragment[4];
        fragments[0] = new ServiceFragment();
        fragments[1] = new FindGoodsFragment();
        fragments[2] = new WayBillFragment();
        fragments[3] = new MineFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_main, fragments[0])
                .commit();
        // 设置初始Tab
        mRbService.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies Umeng analytics that the process is being killed.
        MobclickAgent.onKillProcess(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // An empty stored userId counts as logged out, and the waybill service is started only for
        // a non-empty id.
        String userId = SPUtils.getInstance().getString("userId");
        //登陆状态，才开始请求
        if (userId != null && !userId.equals("")) {
            //后台请求是否有正在进行的运单。
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(new Intent(this, HasCurrentWaybillService.class));
            } else {
                startService(new Intent(this, HasCurrentWaybillService.class));
            }
        } else {
            LogUtils.e("未登录");
        }
        // The version check runs on every launch, logged in or not, and its result arrives in
        // onProgress with type 1.
        presenter.checkVersion("lzz-Driver", "3");
        // These two checks test only that the key exists, not that the value is non-empty as the
        // check above does.
        if (SPUtils.getInstance().contains("userId")) {
            //启动客户端，上传日志
            presenter.uploadStartLog(new StartLogEntity(SPUtils.getInstance().getString("userId"), "4", AppUtils.getAppVersionName(), DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel()));
        }
        if (SPUtils.getInstance().contains("userId")) {
            // The coupon result arrives in onProgress with type 2.
            presenter.queryCoupon(SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing, so this activity and its
        // fragments stay alive in the task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with a "login" extra re-runs the coupon query for the stored userId, so a user
        // who logs in after launch still gets the coupon check.
        if (intent.hasExtra("login")) {
            if (SPUtils.getInstance().contains("userId")) {
                presenter.queryCoupon(SPUtils.getInstance().getString("userId"));
            }
        }
    }

    @Override
    protected void initListener() {
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each of the three non-service tabs treats an empty userId as logged out. It then
                // opens GetDynamicCodeActivity and re-checks the service button, which comes back
                // through this listener as selectTab(0).
                switch (i) {
                    case R.id.rb_service:
                        selectTab(0);
                        break;
                    case R.id.rb_find_goods:
                        if (SPUtils.getInstance().getString("userId").equals("")) {
                            startActivity(new Intent(mActivity, GetDynamicCodeActivity.class));
                            mRbService.setChecked(true);
                        } else {
                            selectTab(1);
                        }
                        break;
                    case R.id.rb_waybill:
                        if (SPUtils.getInstance().getString("userId").equals("")) {
                            startActivity(new Intent(mActivity, GetDynamicCodeActivity.class));
                            mRbService.setChecked(true);
                        } else {
                            selectTab(2);
                            // After the switch, the waybill fragment's refresh indicator is
                            // stopped.
                            if (fragments[2] != null)
                                ((WayBillFragment) fragments[2]).finishRefresh();
                        }
                        break;
                    case R.id.rb_mine:
                        if (SPUtils.getInstance().getString("userId").equals("")) {
                            startActivity(new Intent(mActivity, GetDynamicCodeActivity.class));
                            mRbService.setChecked(true);
                        } else {
                            selectTab(3);
                        }
                        //获取账户信息。
                        mActivity.startService(new Intent(mActivity, GetAccountService.class));
                        break;
                }

            }
        });

        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop strip opens the mall screen using the clicked view's context.
                MainMallActivity.start(v.getContext());
            }
        });
    }

    @Override
    protected DriverPresenter createPresenter() {
        // Stores the presenter in the field as well as returning it.
        presenter = new DriverPresenter(this);
        return presenter;
    }

    //服务接口回调
    @Override
    public void onProgress(Integer type, Object o) {
        // Type 1 carries the version check result, and the codes are compared as numbers. For
        // example, a server versionCode of "42" against an installed 40 shows the update dialog,
        // while 40 or lower only logs. A non-numeric code makes Integer.valueOf throw
        // NumberFormatException.
        if (type == 1) {
            UpDataVersion entity = (UpDataVersion) o;
            String en = entity.getVersionCode();
            int enCode = Integer.valueOf(en);

            int loc = AppUtils.getAppVersionCode();

            if (enCode > loc) {
                // Concatenating with "" turns a null release info into the text "null" instead of
                // passing null on.
                String codeStr = "" + entity.getReleaseInfo();
                DialogHelper.showUpdateDialog(this, codeStr,
                        entity.getDownloadUrl(), entity.getForcedUpdate()).create().show();

            } else {
                LogUtils.i("appVersion：已经是最新了");
            }
        }
        // Type 2 carries the coupon result. A null result is ignored, and the coupon screen opens
        // only on first login, given the coupon id and amount.
        if (type == 2) {
            CouponDialogResEntity entity = (CouponDialogResEntity) o;
            if (entity == null) {
                return;
            }
            if (entity.isIsFirstLogin()) {
                String couponId = entity.getUserECoupon().getCouponId();

                TransparentActivity.start(this, couponId, entity.getUserECoupon().getAmountMony());
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Every presenter error is shown as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onComplete2() {

    }

    /**
     * 切换至指定Tab
     *
     * @param tab tab下标
     */
    private void selectTab(int tab) {
        // Re-selecting the current tab does nothing, so the same fragment is never hidden and
        // shown in one transaction.
        if (currentTab == tab) {
            return;
        }
        // Example: going from tab 0 to tab 2 the first time hides the service fragment and adds
        // the waybill one. Going back to 0 then hides the waybill fragment and shows the service
        // one, which is already added. currentTab changes only after the commit.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentTab]);
        if (!fragments[tab].isAdded()) {
            ft.add(R.id.fl_main, fragments[tab]).show(fragments[tab]);
        } else {
            ft.show(fragments[tab]);
        }
        ft.commit();
        currentTab = tab;
    }
}
