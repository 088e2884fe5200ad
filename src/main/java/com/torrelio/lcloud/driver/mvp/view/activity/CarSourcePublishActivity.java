/*
 * Lets a driver publish a vehicle source made of a departure place, a destination and one of their
 * vehicles. Each of the three pickers opens a child screen with request code 1, 2 or 3.
 * onActivityResult stores the returned place codes and vehicle in fields and shows them in the
 * text views. The upload button checks all three choices, builds a PublishVehicleSourceReq from
 * them plus user details kept in SPUtils, and passes it to VehicleSourcePresenter. The presenter
 * calls onDismiss, which shows a loading dialog, then onSuccess or onError, which dismiss it; on
 * success the screen returns result code 1 and closes.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.PublishVehicleSourceReq;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.VehicleSourcePresenter;
import app.ui.callback.PermissionCallback;

import java.util.ArrayList;

/**
 * 司机发布车源
 */

public class CarSourcePublishActivity extends ApiContext<PermissionCallback, VehicleSourcePresenter> implements PermissionCallback {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    @BindView(R.id.tv_selectFromPlace)
    TextView tvSelectFromPlace;
    @BindView(R.id.tv_selectToPlace)
    TextView tvSelectToPlace;

    @BindView(R.id.tv_selectCar)
    TextView tvSelectCar;


    /**
     * Last entry of the code list returned for request code 1. It stays null until such a result
     * arrives.
     */
    private String fromPlaceCode;
    private String toPlaceCode;
    /**
     * Vehicle returned by VehicleSourceSelectActivity. Publishing is refused while this is null.
     */
    private VehicleListRes selectedVehicle;
    /**
     * A new dialog is created on every onDismiss call, and onSuccess and onError dismiss the most
     * recent one.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_source_publish;
    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showShort(msg);

    }

    @Override
    public void onSuccess(Object object) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showShort("发布车源成功");
        // Result code 1 tells the calling screen that a source was published.
        setResult(1);
        finish();

    }

    @Override
    public void onDismiss() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }


    @OnClick(R.id.btn_upload)
    public void onBtnUploadClicked() {


        // The departure counts as unset while the view still shows the exact text "选择出发地" (choose
        // departure). Any other text, such as a picked city, passes this check. The destination
        // check below works the same way.
        if (tvSelectFromPlace.getText().toString().equals("选择出发地")) {
            ToastUtils.showShort("请选择出发地");
            return;
        }

        if (tvSelectToPlace.getText().toString().equals("选择目的地")) {
            ToastUtils.showShort("请选择目的地");
            return;
        }

        if (selectedVehicle == null) {
            ToastUtils.showShort("请选择车辆");
            return;
        }
        PublishVehicleSourceReq req;

        // A null vehicle number becomes an empty string. Numeric vehicle fields are turned into
        // text with String.valueOf. User id, account name and mobile are read from SPUtils under
        // those keys.
        req = new PublishVehicleSourceReq(fromPlaceCode, toPlaceCode,
                selectedVehicle.getVehicleNumber() == null ? "" : selectedVehicle.getVehicleNumber(),
                selectedVehicle.getVehicleTypeName() == null ? "" : selectedVehicle.getVehicleType(),
                String.valueOf(selectedVehicle.getTonnage()), String.valueOf(selectedVehicle.getVehicleLength()), String.valueOf(selectedVehicle.getVehicleWidth()),
                String.valueOf(selectedVehicle.getVehicleHeight()), SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("accountName"),
                SPUtils.getInstance().getString("mobile"));
        presenter.publishVehicleSource(req);


    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_selectFromPlace)
    public void onTvSelectFromPlaceClicked() {
        Intent intent = new Intent(context, SelectCityActivity.class);
        // Request code 1 sends the picked city back to the departure branch of onActivityResult;
        // code 2 below fills the destination.
        startActivityForResult(intent, 1);

    }

    @OnClick(R.id.tv_selectToPlace)
    public void onTvSelectToPlaceClicked() {
        Intent intent = new Intent(context, SelectCityActivity.class);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.tv_selectCar)
    public void onTvSelectCarClicked() {
        Intent intent = new Intent(context, VehicleSourceSelectActivity.class);
        startActivityForResult(intent, 3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectCityActivity answers with result code 2 and parallel code and name lists. Each
        // name is joined with a trailing space, so ["Guangdong","Shenzhen"] shows "Guangdong
        // Shenzhen ". Only the last code is kept.
        if (requestCode == 1 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                stringBuilder.append(name.get(i) + " ");

            }
            tvSelectFromPlace.setText(stringBuilder);
            fromPlaceCode = code.get(code.size() - 1);

        }

        if (requestCode == 2 && resultCode == 2) {
            ArrayList<String> code = data.getStringArrayListExtra("code");
            ArrayList<String> name = data.getStringArrayListExtra("name");
            data.getIntegerArrayListExtra("pos");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < name.size(); i++) {
                stringBuilder.append(name.get(i) + " ");

            }
            tvSelectToPlace.setText(stringBuilder);
            toPlaceCode = code.get(code.size() - 1);

        }

        if (requestCode == 3 && resultCode == 1) {
            // The chosen vehicle arrives as a Serializable extra under key "01", together with
            // result code 1.
            selectedVehicle = (VehicleListRes) data.getSerializableExtra("01");
            tvSelectCar.setText(selectedVehicle.getVehicleNumber());

        }
    }

    @Override
    protected VehicleSourcePresenter createPresenter() {
        // Also assigned to the presenter field, so the field is set as soon as this method runs.
        presenter = new VehicleSourcePresenter(this);
        return presenter;
    }

    @Override
    protected void initListeners() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加车源线路");

    }


}
