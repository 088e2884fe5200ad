package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthIdCardUploadReq;
import com.torrelio.lcloud.driver.entity.AuthRes;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;
import com.torrelio.lcloud.driver.entity.IdCardEntity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.driver.api.ApiCallbacks;
import app.driver.api.DriverImageApi;
import app.mvp.base.ApiContext;
import app.presenter.logistics.IdCardUploadPresenter;
import app.ui.callback.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份证认证. Started empty from AuthenticationManagerActivity, or with the refused entry
 * (GetAuthInfoRes) under extra "01" to resubmit: its status and remark are shown and the name and
 * number are filled in again. Both photos are picked here and sent with the form.
 */
public class AuthenticationIdCard extends ApiContext<ProgressCallback, IdCardUploadPresenter> implements ProgressCallback {

    private static final int REQUEST_CARD_FACE = 101;
    private static final int REQUEST_CARD_BACK = 102;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_remark)//审核结果
    TextView tvRemark;
    @BindView(R.id.iv_card_face)//身份证正面
    ImageView ivCardFace;
    @BindView(R.id.iv_card_back)//身份证反面
    ImageView ivCardBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    private String cardFacePath;
    private String cardBackPath;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_id_card;
    }

    @Override
    protected IdCardUploadPresenter createPresenter() {
        return new IdCardUploadPresenter(this);
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("身份证认证");
    }

    @Override
    protected void initData() {
        GetAuthInfoRes authInfo = (GetAuthInfoRes) getIntent().getSerializableExtra("01");
        if (authInfo == null) {
            tvRemark.setVisibility(View.GONE);
            return;
        }
        tvRemark.setVisibility(View.VISIBLE);
        tvRemark.setText(TextUtils.isEmpty(authInfo.getRemark()) ? authInfo.getStatusName()
                : authInfo.getStatusName() + "：" + authInfo.getRemark());
        if (!TextUtils.isEmpty(authInfo.getData())) {
            AuthRes authRes = GsonUtils.fromJson(authInfo.getData(), AuthRes.class);
            etName.setText(authRes.getName());
            etNum.setText(authRes.getNum());
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_card_face, R.id.iv_card_back, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_card_face:
                pickPhoto(REQUEST_CARD_FACE);
                break;
            case R.id.iv_card_back:
                pickPhoto(REQUEST_CARD_BACK);
                break;
            case R.id.btn_upload:
                uploadIdCard();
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
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CARD_FACE && requestCode != REQUEST_CARD_BACK)) {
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
            ivCardBack.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        recogniseIdCard();
    }

    /**
     * Sends both sides for recognition once both are picked. The name and number are filled only
     * where the inputs are still empty.
     */
    private void recogniseIdCard() {
        if (cardFacePath == null || cardBackPath == null) {
            return;
        }
        ArrayList<String> keys = new ArrayList<>();
        keys.add("face");
        keys.add("back");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cardFacePath);
        paths.add(cardBackPath);
        new DriverImageApi(this).uploadImages(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object res) {
                if (res instanceof IdCardEntity) {
                    IdCardEntity idCard = (IdCardEntity) res;
                    fillIfEmpty(etName, idCard.getName());
                    fillIfEmpty(etNum, idCard.getNum());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        }, keys, paths, DriverImageApi.ID_CARD_CODE);
    }

    private void fillIfEmpty(EditText editText, String value) {
        if (editText.getText().toString().trim().isEmpty() && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    private void uploadIdCard() {
        String name = etName.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        if (cardFacePath == null) {
            ToastUtils.showShort("请上传身份证正面照片");
            return;
        }
        if (cardBackPath == null) {
            ToastUtils.showShort("请上传身份证反面照片");
            return;
        }
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (num.isEmpty()) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        if (num.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        AuthIdCardUploadReq req = new AuthIdCardUploadReq();
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setAuthType("1");
        req.setName(name);
        req.setNum(num);
        List<MultipartBody.Part> images = new ArrayList<>();
        images.add(buildImagePart("face", cardFacePath));
        images.add(buildImagePart("back", cardBackPath));
        req.setIdCardImages(images);
        presenter.uploadIdCard(req);
    }

    private MultipartBody.Part buildImagePart(String partName, String fileName) {
        File file = new File(fileName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    public void onProgress(Integer type, Object response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (type == IdCardUploadPresenter.TYPE_UPLOAD) {
            // AuthenticationManagerActivity reloads the status when it resumes.
            ToastUtils.showShort("提交成功，请等待审核");
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onComplete2() {
        // Called by the presenter before the upload is sent: shows the loading dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
