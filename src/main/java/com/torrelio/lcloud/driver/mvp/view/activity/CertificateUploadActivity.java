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
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthRes;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.driver.api.ApiCallbacks;
import app.driver.api.DriverImageApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The two certificate screens (身份证认证, 驾驶证认证). Started empty from
 * AuthenticationManagerActivity, or with the refused entry (GetAuthInfoRes) under extra "01" to
 * resubmit: its status and remark are shown and the name and number are filled in again. Both
 * photos are picked here, sent for recognition, and sent with the form.
 */
public abstract class CertificateUploadActivity<P extends WeakViewAttacher<ProgressCallback>> extends ApiContext<ProgressCallback, P> implements ProgressCallback {

    private static final int REQUEST_CARD_FACE = 101;
    private static final int REQUEST_CARD_BACK = 102;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_remark)//审核结果
    TextView tvRemark;
    @BindView(R.id.iv_card_face)//正面
    ImageView ivCardFace;
    @BindView(R.id.iv_card_back)//反面
    ImageView ivCardBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    String cardFacePath;
    String cardBackPath;
    private LoadingDialog loadingDialog;

    /** The screen's title. */
    protected abstract String getTitleText();

    /** Which recognition DriverImageApi runs on the two photos. */
    protected abstract int getRecognitionCode();

    /** Fills the name and number from what recognition answered. */
    protected abstract void onRecognised(Object res);

    /** Checks the form and sends it. */
    protected abstract void upload();

    /** The presenter's progress code of a finished upload. */
    protected abstract int getUploadType();

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getTitleText());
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
                upload();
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
        recognise();
    }

    /**
     * Sends both sides for recognition once both are picked. The name and number are filled only
     * where the inputs are still empty.
     */
    private void recognise() {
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
                onRecognised(res);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        }, keys, paths, getRecognitionCode());
    }

    void fillIfEmpty(EditText editText, String value) {
        if (editText.getText().toString().trim().isEmpty() && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    /** The request parts of both photos. */
    List<MultipartBody.Part> buildImageParts() {
        List<MultipartBody.Part> images = new ArrayList<>();
        images.add(buildImagePart("face", cardFacePath));
        images.add(buildImagePart("back", cardBackPath));
        return images;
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
        if (type == getUploadType()) {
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
