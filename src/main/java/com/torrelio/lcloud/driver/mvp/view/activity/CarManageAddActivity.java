package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AddVehicleReq;
import com.torrelio.lcloud.driver.entity.VehicleLicEntity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.driver.api.ApiCallbacks;
import app.driver.api.VehicleImageApi;
import app.mvp.base.ApiContext;
import app.presenter.logistics.AddVehiclePresenter;
import app.ui.callback.PermissionCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆. Started by CarManageActivity for result; a saved vehicle returns result code 1, which
 * makes that list reload. The car type and length are picked in SelectCarTypeActivity; once both
 * licence photos are picked they are sent for recognition, and what is recognised fills the empty
 * inputs.
 */
public class CarManageAddActivity extends ApiContext<PermissionCallback, AddVehiclePresenter> implements PermissionCallback {

    private static final int REQUEST_CARD_FACE = 101;
    private static final int REQUEST_CARD_BACK = 102;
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

    private String cardFacePath;
    private String cardBackPath;
    private String carTypeCode;
    private String carTypeName;
    private String carLength;
    private LoadingDialog loadingDialog;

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
                clearForm();
                break;
            case R.id.ll_carType:
                // An empty "carLenghttype" shows the car type list; "01" preselects the type.
                Intent typeIntent = new Intent(this, SelectCarTypeActivity.class);
                typeIntent.putExtra("carLenghttype", "");
                if (carTypeCode != null) {
                    typeIntent.putExtra("01", carTypeCode);
                }
                startActivityForResult(typeIntent, REQUEST_CAR_TYPE);
                break;
            case R.id.et_carLength:
                // A non-empty "carLenghttype" shows the car length list, preselected by name.
                Intent lengthIntent = new Intent(this, SelectCarTypeActivity.class);
                lengthIntent.putExtra("carLenghttype", "1");
                lengthIntent.putExtra("carLenght", carLength == null ? "" : carLength);
                startActivityForResult(lengthIntent, REQUEST_CAR_LENGTH);
                break;
            case R.id.iv_card_face:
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

    private void pickPhoto(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .minimumCompressSize(100)
                .compress(true)
                .cropCompressQuality(500)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CARD_FACE:
            case REQUEST_CARD_BACK:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.isEmpty() || TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                    return;
                }
                String path = selectList.get(0).getCompressPath();
                if (requestCode == REQUEST_CARD_FACE) {
                    cardFacePath = path;
                    ivCardFace.setImageBitmap(BitmapFactory.decodeFile(path));
                } else {
                    cardBackPath = path;
                    imCardBack.setImageBitmap(BitmapFactory.decodeFile(path));
                }
                recogniseLicence();
                break;
            case REQUEST_CAR_TYPE:
                // SelectCarTypeActivity answers result code 1 with the picked codes and names.
                if (resultCode == 1 && data.getStringArrayListExtra("code") != null) {
                    carTypeCode = data.getStringArrayListExtra("code").get(0);
                    carTypeName = data.getStringArrayListExtra("name").get(0);
                    tvCarType.setText(carTypeName);
                }
                break;
            case REQUEST_CAR_LENGTH:
                if (resultCode == 1 && data.getStringArrayListExtra("mLenghtName") != null) {
                    carLength = data.getStringArrayListExtra("mLenghtName").get(0);
                    etCarLength.setText(carLength);
                }
                break;
        }
    }

    /**
     * Sends both licence sides for recognition once both are picked. Only inputs that are still
     * empty are filled, so nothing the user typed is overwritten.
     */
    private void recogniseLicence() {
        if (cardFacePath == null || cardBackPath == null) {
            return;
        }
        ArrayList<String> keys = new ArrayList<>();
        keys.add("face");
        keys.add("back");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cardFacePath);
        paths.add(cardBackPath);
        new VehicleImageApi(this).uploadImages(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object res) {
                // VehicleImageApi hands a failure's message to onSuccess as a String.
                if (res instanceof VehicleLicEntity) {
                    VehicleLicEntity licence = (VehicleLicEntity) res;
                    fillIfEmpty(etCarNum, licence.getPlateNum());
                    fillIfEmpty(etCarName, licence.getOwner());
                    fillIfEmpty(etCarNoteNum, licence.getApprovedLoad());
                } else if (res instanceof String && !TextUtils.isEmpty((String) res)) {
                    ToastUtils.showShort((String) res);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        }, keys, paths, VehicleImageApi.VEHICLE_LIC_CODE);
    }

    private void fillIfEmpty(EditText editText, String value) {
        if (editText.getText().toString().trim().isEmpty() && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    private void clearForm() {
        etCarNum.setText("");
        etCarName.setText("");
        etCarNoteNum.setText("");
        etCarLength.setText("");
        tvCarType.setText("");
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
        String carNum = etCarNum.getText().toString().trim().toUpperCase();
        String owner = etCarName.getText().toString().trim();
        String tonnage = etCarNoteNum.getText().toString().trim();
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
        List<MultipartBody.Part> images = new ArrayList<>();
        images.add(buildImagePart("face", cardFacePath));
        images.add(buildImagePart("back", cardBackPath));
        req.setImages(images);
        presenter.addVehicle(req);
    }

    private MultipartBody.Part buildImagePart(String partName, String fileName) {
        File file = new File(fileName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    public void onSuccess(Object response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort("添加成功");
        // Result code 1 makes CarManageActivity reload its list.
        setResult(1);
        finish();
    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDismiss() {
        // Called by the presenter before the request is sent: shows the loading dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
