/*
 * Collects a truck's plate, type, weights, size and axle count plus a destination, then opens the
 * AMap route page with those truck limits. The destination comes back from EndPositionActivity
 * through onActivityResult and is kept in destination, with its name shown in id_end_position_tv.
 * The type and axle dialogs store 1-based picks in carType and axles, which actionFinish then
 * sends with the typed sizes. Presenter progress callbacks share loadingDialog: onComplete2 opens
 * it, and onProgress or onError closes it.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.util.PlateUtils;
import app.ui.callback.ProgressCallback;

/**
 * ProgressCallback receives the order-status presenter's results, and INaviInfoCallback receives
 * the navigation page's events once actionFinish registers this activity with that page.
 */
public class CarNaviActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback, INaviInfoCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text_car_num)
    EditText textCarNum;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.text_car_total_weight)
    EditText textCarTotalWeight;
    @BindView(R.id.text_car_weight)
    EditText textCarWeight;
    @BindView(R.id.text_car_length)
    EditText textCarLength;
    @BindView(R.id.text_car_width)
    EditText textCarWidth;
    @BindView(R.id.text_car_height)
    EditText textCarHeight;
    @BindView(R.id.text_car_axles)
    TextView textCarAxles;
    @BindView(R.id.id_end_position_tv)
    TextView id_end_position_tv;

    /**
     * Stays null until onComplete2 runs, which is why the two dismiss paths check for null first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the 1-based index confirmed in the type dialog, and stays 0 until a type is confirmed;
     * actionFinish sends it as the vehicle size.
     */
    private int carType = 0;
    /**
     * Holds the 1-based index confirmed in the axle dialog, so 7 means the last item, more than
     * six axles; it is 0 until a pick is confirmed.
     */
    private int axles = 0;

    /**
     * These fixed coordinates are read only when actionFinish builds its start Poi.
     */
    LatLng waypoint = new LatLng(39.993266, 116.473193);
    /**
     * This default is replaced as soon as the place picker returns a result.
     */
    LatLng destination = new LatLng(39.917337, 116.397056);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_navi;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货车信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one used in onClick. Result code 2 carries the place as name,
        // Latitude and Longitude string extras, and Double.valueOf parses the two coordinates.
        if (requestCode == 2) {
            if (resultCode == 2) {
                String name = data.getExtras().getString("name");
                String Latitude = data.getExtras().getString("Latitude");
                String Longitude = data.getExtras().getString("Longitude");
                destination = new LatLng(Double.valueOf(Latitude), Double.valueOf(Longitude));
                // A null or empty name leaves the label blank, so actionFinish stops at its
                // destination prompt even though destination was updated.
                name = TextUtils.isEmpty(name) ? "" : name;
                id_end_position_tv.setText(name);
            }
        }
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    /**
     * 校验货车信息并启动货车路线导航
     */
    public void actionFinish(View view) {
        // Each input is trimmed, so text made only of spaces counts as empty in the checks below.
        String carNum = textCarNum.getText().toString().trim();
        String carTotalWeight = textCarTotalWeight.getText().toString().trim();
        String carWeight = textCarWeight.getText().toString().trim();
        String carLength = textCarLength.getText().toString().trim();
        String carWidth = textCarWidth.getText().toString().trim();
        String carHeight = textCarHeight.getText().toString().trim();
        String truckTypeText = textCarType.getText().toString().trim();
        String truckAxlesText = textCarAxles.getText().toString().trim();
        String endPositionText = id_end_position_tv.getText().toString().trim();

        // The checks run in a fixed order and stop at the first failure with one toast. The plate
        // format is only checked after every field is present.
        if (TextUtils.isEmpty(carNum)) {
            ToastUtils.showLong("请填写车牌号码");
            return;
        }
        if (TextUtils.isEmpty(truckTypeText)) {
            ToastUtils.showLong("请选择货车类型");
            return;
        }

        if (TextUtils.isEmpty(carTotalWeight)) {
            ToastUtils.showLong("请填写货车总承重");
            return;
        }

        if (TextUtils.isEmpty(carWeight)) {
            ToastUtils.showLong("请填写货车核定承重");
            return;
        }

        if (TextUtils.isEmpty(carLength)) {
            ToastUtils.showLong("请填写货车车长");
            return;
        }
        if (TextUtils.isEmpty(carWidth)) {
            ToastUtils.showLong("请填写货车车宽");
            return;
        }
        if (TextUtils.isEmpty(carHeight)) {
            ToastUtils.showLong("请填写货车车高");
            return;
        }
        if (TextUtils.isEmpty(truckAxlesText)) {
            ToastUtils.showLong("请选择货车车轴数");
            return;
        }
        if (TextUtils.isEmpty(endPositionText)) {
            ToastUtils.showLong("请选择目的地");
            return;
        }

        if (!PlateUtils.isValidPlateNumber(carNum)) {
            ToastUtils.showLong("请填写正确的车牌号码");
            return;
        }


        // The weights and sizes are passed as the raw trimmed text without parsing. Type and axle
        // count come from the dialog-held ints, not from the label text.
        AMapCarInfo carInfo = new AMapCarInfo();
        carInfo.setCarType("1");
        carInfo.setCarNumber(carNum);
        carInfo.setVehicleSize(String.valueOf(carType));
        carInfo.setVehicleLoad(carTotalWeight);
        carInfo.setVehicleWeight(carWeight);
        carInfo.setVehicleWidth(carWidth);
        carInfo.setVehicleLength(carLength);
        carInfo.setVehicleHeight(carHeight);
        carInfo.setVehicleAxis(String.valueOf(axles));
        carInfo.setRestriction(true);

        Poi start = new Poi("立水桥(北5环)", waypoint, "");
        // The end name is read from the same label as endPositionText, so it is the name the
        // picker returned.
        Poi end = new Poi(id_end_position_tv.getText().toString().trim(), destination, "");

        // Only the end Poi reaches the navigation page, because the first two arguments are null.
        AmapNaviParams params = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
        params.setUseInnerVoice(true);
        params.setCarInfo(carInfo);


        //启动驾车组件
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this);

    }


    @OnClick({R.id.id_end_position_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_end_position_tv:
                // Request code 2 ties this launch to the branch in onActivityResult.
                Intent intent = new Intent(this, EndPositionActivity.class);
                startActivityForResult(intent, 2);
                break;
        }

    }


    /**
     * Asks the presenter for order status using the stored userId, with results arriving in
     * onProgress, then starts GetAccountService.
     */
    public void startAccountService() {
        presenter.loadOrderStatus(SPUtils.getInstance().getString("userId"), "");
        context.startService(new Intent(this, GetAccountService.class));
    }


    /**
     * Navigation events from the route page arrive here and in the handlers that follow, and each
     * one leaves this screen unchanged.
     */
    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * None of these three methods supplies a custom view for the navigation page.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    /**
     * The pick is held locally until confirmed, so cancelling leaves axles and the label as they
     * were. The dialog pre-checks the first item, so confirming without tapping selects 1 axle.
     */
    public void showtruckAlixsDialog(View view) {
        // Item i in this array is the label for axles value i + 1.
        final String[] truckAlixs = {"1轴", "2轴", "3轴", "4轴", "5轴", "6轴", "6轴以上"};
        final int[] picked = {1};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请选择车辆轴数");
        dialog.setSingleChoiceItems(truckAlixs, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based. For example, tapping "4轴" gives which 3, so picked[0] becomes
                // 4 and the label shown is truckAlixs[3].
                picked[0] = which + 1;
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                axles = picked[0];
                if (axles != -1) {
                    // axles 从 1 开始计数
                    textCarAxles.setText(truckAlixs[axles - 1]);
                }
            }
        }).show();
    }

    /**
     * Shows the four truck types, and only confirming copies the pick into carType and sets the
     * label that actionFinish checks for emptiness.
     */
    public void showtruckTypeDialog(View view) {
        final String[] carTypes = {"微型货车", "轻型货车", "中型货车", "重型货车"};
        // The pick starts at 1 to match the pre-checked first item, so confirming without tapping
        // labels the first type; cancelling keeps carType as it was.
        final int[] picked = {1};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("请选择货车类型");
        dialog.setSingleChoiceItems(carTypes, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping the fourth type gives which 3, which stores 4, and
                // confirming then labels carTypes[3].
                picked[0] = which + 1;
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                carType = picked[0];
                if (carType != -1) {
                    textCarType.setText(carTypes[carType - 1]);
                }
            }
        }).show();
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        // The presenter gets this activity as its callback, so its results come back through
        // onProgress, onError and onComplete2.
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }

    @Override
    public void onProgress(Integer status, Object result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onError(String reason) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onComplete2() {
        // Each call creates and shows a new dialog, and the field keeps only the latest one for
        // the dismiss paths.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

}
