/*
 * Collects a vehicle's plate, owner, approved load, type, length and both vehicle-licence photos,
 * then sends them as an AddVehicleReq through AddVehiclePresenter. Type and length are not typed
 * in. Each opens SelectCarTypeActivity in a different mode, and its answer lands in
 * onActivityResult, which stores codes and names in fields that addVehicle reads later. Photo
 * results are handled first by CardPhotosActivity through the super call. clearForm resets every
 * field so the screen can be reused without leaving it.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AddVehicleReq;
import com.torrelio.lcloud.driver.entity.VehicleLicEntity;

import app.driver.api.ApiCallbacks;
import app.driver.api.VehicleImageApi;
import app.presenter.logistics.AddVehiclePresenter;
import app.ui.callback.PermissionCallback;

import java.util.ArrayList;

/**
 * 添加车辆. Started by CarManageActivity for result; a saved vehicle returns result code 1, which
 * makes that list reload. The car type and length are picked in SelectCarTypeActivity; the
 * vehicle licence photos as in CardPhotosActivity.
 */
public class CarManageAddActivity extends CardPhotosActivity<PermissionCallback, AddVehiclePresenter> implements PermissionCallback {

    /**
     * These differ from REQUEST_CARD_FACE and REQUEST_CARD_BACK (101, 102), so the base class
     * ignores these results and this class ignores the photo ones.
     */
    private static final int REQUEST_CAR_TYPE = 103;
    private static final int REQUEST_CAR_LENGTH = 104;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)//清空
    TextView tvDelete;
    @BindView(R.id.et_carNum)//车牌号
    EditText etCarNum;
    @BindView(R.id.et_carLength)//车长，点击选择
    TextView etCarLength;
    @BindView(R.id.et_carName)//所有人
    EditText etCarName;
    @BindView(R.id.et_carNoteNum)//核定载质量
    EditText etCarNoteNum;
    @BindView(R.id.iv_card_face)//行驶证正面
    ImageView ivCardFace;
    @BindView(R.id.cv_card_face)
    CardView cvCardFace;
    @BindView(R.id.im_card_back)//行驶证反面
    ImageView imCardBack;
    @BindView(R.id.cv_card_back)
    CardView cvCardBack;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_carType)//车辆类型
    TextView tvCarType;
    @BindView(R.id.ll_carType)
    LinearLayout llCarType;

    /**
     * Set only from SelectCarTypeActivity's answers and reset by clearForm. A null carTypeCode
     * means no type has been picked yet, which addVehicle refuses.
     */
    private String carTypeCode;
    private String carTypeName;
    /**
     * The picked length name. It is sent as the vehicle length and passed back to preselect the
     * length list.
     */
    private String carLength;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_manage_add;
    }

    @Override
    protected AddVehiclePresenter createPresenter() {
        return new AddVehiclePresenter(this);
    }

    @Override
    protected void initTitleBar() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加车辆");
    }

    @OnClick({R.id.ib_back, R.id.tv_delete, R.id.et_carLength, R.id.iv_card_face, R.id.im_card_back, R.id.btn_upload, R.id.ll_carType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_delete:
                // Clears both the text and the stored picks, so a later upload needs every choice
                // and photo made again.
                clearForm();
                break;
            case R.id.ll_carType:
                // An empty "carLenghttype" shows the car type list; "01" preselects the type.
                Intent typeIntent = new Intent(this, SelectCarTypeActivity.class);
                typeIntent.putExtra("carLenghttype", "");
                // The extra is left out until a type has been picked, rather than sent as null.
                if (carTypeCode != null) {
                    typeIntent.putExtra("01", carTypeCode);
                }
                startActivityForResult(typeIntent, REQUEST_CAR_TYPE);
                break;
            case R.id.et_carLength:
                // A non-empty "carLenghttype" shows the car length list, preselected by name.
                Intent lengthIntent = new Intent(this, SelectCarTypeActivity.class);
                lengthIntent.putExtra("carLenghttype", "1");
                // An unpicked length is sent as an empty string rather than null.
                lengthIntent.putExtra("carLenght", carLength == null ? "" : carLength);
                startActivityForResult(lengthIntent, REQUEST_CAR_LENGTH);
                break;
            case R.id.iv_card_face:
                // The result comes back through CardPhotosActivity.onActivityResult, which stores
                // the path and shows the image via photoView.
                pickPhoto(REQUEST_CARD_FACE);
                break;
            case R.id.im_card_back:
                pickPhoto(REQUEST_CARD_BACK);
                break;
            case R.id.btn_upload:
                addVehicle();
                break;
        }
    }

    @Override
    ImageView photoView(boolean face) {
        // Maps the front photo to ivCardFace and the back to imCardBack. The base class calls this
        // after each pick.
        return face ? ivCardFace : imCardBack;
    }

    @Override
    void recognise(ApiCallbacks.DataCallback callback, ArrayList<String> keys, ArrayList<String> paths) {
        // Uses VehicleImageApi with VEHICLE_LIC_CODE, whereas the certificate screens go through
        // DriverImageApi.
        new VehicleImageApi(this).uploadImages(callback, keys, paths, VehicleImageApi.VEHICLE_LIC_CODE);
    }

    @Override
    protected void onRecognised(Object res) {
        // Only a VehicleLicEntity fills the form; any other result, or null, is ignored.
        if (res instanceof VehicleLicEntity) {
            VehicleLicEntity licence = (VehicleLicEntity) res;
            fillIfEmpty(etCarNum, licence.getPlateNum());
            fillIfEmpty(etCarName, licence.getOwner());
            fillIfEmpty(etCarNoteNum, licence.getApprovedLoad());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call handles the photo request codes. The null check below then guards the
        // getStringArrayListExtra calls for type and length.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAR_TYPE:
                // SelectCarTypeActivity answers result code 1 with the picked codes and names.
                if (resultCode == 1 && data.getStringArrayListExtra("code") != null) {
                    // Only the first code and the first name are used. The name is what the screen
                    // shows, and the code is what addVehicle sends.
                    carTypeCode = data.getStringArrayListExtra("code").get(0);
                    carTypeName = data.getStringArrayListExtra("name").get(0);
                    tvCarType.setText(carTypeName);
                }
                break;
            case REQUEST_CAR_LENGTH:
                // The length list answers with names only, under "mLenghtName". The first name
                // becomes both the shown text and the value that is sent.
                if (resultCode == 1 && data.getStringArrayListExtra("mLenghtName") != null) {
                    carLength = data.getStringArrayListExtra("mLenghtName").get(0);
                    etCarLength.setText(carLength);
                }
                break;
        }
    }

    private void clearForm() {
        etCarNum.setText("");
        etCarName.setText("");
        etCarNoteNum.setText("");
        etCarLength.setText("");
        tvCarType.setText("");
        // Dropping the paths as well as the images means recognition and upload both wait for two
        // new photos.
        ivCardFace.setImageDrawable(null);
        imCardBack.setImageDrawable(null);
        cardFacePath = null;
        cardBackPath = null;
        carTypeCode = null;
        carTypeName = null;
        carLength = null;
    }

    /**
     * Checks the inputs in screen order and stops at the first one missing.
     */
    private void addVehicle() {
        // The plate is trimmed and upper-cased, so " ab123 " is sent as "AB123".
        String carNum = etCarNum.getText().toString().trim().toUpperCase();
        String owner = etCarName.getText().toString().trim();
        String tonnage = etCarNoteNum.getText().toString().trim();
        // Owner, approved load and length are not checked and may go out empty or null.
        if (carNum.isEmpty()) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        if (carTypeCode == null) {
            ToastUtils.showShort("请选择车辆类型");
            return;
        }
        if (cardFacePath == null) {
            ToastUtils.showShort("请上传行驶证正面照片");
            return;
        }
        if (cardBackPath == null) {
            ToastUtils.showShort("请上传行驶证反面照片");
            return;
        }
        AddVehicleReq req = new AddVehicleReq();
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setVehicleNumber(carNum);
        req.setOwner(owner);
        req.setTonnage(tonnage);
        req.setVehicleType(carTypeCode);
        req.setVehicleTypeName(carTypeName);
        req.setVehicleLength(carLength);
        // Both photos are sent again as the "face" and "back" parts, separately from the earlier
        // recognition call.
        req.setImages(buildImageParts());
        presenter.addVehicle(req);
    }

    @Override
    public void onSuccess(Object response) {
        // Closes the dialog that onDismiss showed.
        hideLoading();
        ToastUtils.showShort("添加成功");
        // Result code 1 makes CarManageActivity reload its list.
        setResult(1);
        finish();
    }

    @Override
    public void onDismiss() {
        // onDismiss is the PermissionCallback hook this screen uses to show the loading dialog. A
        // failure closes it through CardPhotosActivity.onError.
        showLoading();
    }
}
