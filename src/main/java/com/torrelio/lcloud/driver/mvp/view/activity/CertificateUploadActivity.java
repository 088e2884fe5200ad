/*
 * Provides the shared screen for certificate forms. It binds the common views, sets the title from
 * getTitleText, and routes clicks to photo picking or to the subclass's upload. Recognition runs
 * through DriverImageApi with the subclass's code. As a ProgressCallback it shows the loading
 * dialog on onComplete2 and hides it on onProgress, finishing only when the progress type matches
 * getUploadType.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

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
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthRes;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;

import app.driver.api.ApiCallbacks;
import app.driver.api.DriverImageApi;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

import java.util.ArrayList;

/**
 * The two certificate screens (身份证认证, 驾驶证认证). Started empty from
 * AuthenticationManagerActivity, or with the refused entry (GetAuthInfoRes) under extra "01" to
 * resubmit: its status and remark are shown and the name and number are filled in again. The
 * photos as in CardPhotosActivity.
 */
public abstract class CertificateUploadActivity<P extends WeakViewAttacher<ProgressCallback>> extends CardPhotosActivity<ProgressCallback, P> implements ProgressCallback {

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

    /** The screen's title. */
    protected abstract String getTitleText();

    /** Which recognition DriverImageApi runs on the two photos. */
    protected abstract int getRecognitionCode();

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
        // Present only when a refused submission is reopened; without it the remark line is hidden
        // entirely.
        GetAuthInfoRes authInfo = (GetAuthInfoRes) getIntent().getSerializableExtra("01");
        if (authInfo == null) {
            tvRemark.setVisibility(View.GONE);
            return;
        }
        tvRemark.setVisibility(View.VISIBLE);
        // With no remark only the status name shows. Otherwise status and remark are joined by a
        // full-width colon, so status "X" and remark "Y" give "X：Y".
        tvRemark.setText(TextUtils.isEmpty(authInfo.getRemark()) ? authInfo.getStatusName()
                : authInfo.getStatusName() + "：" + authInfo.getRemark());
        // The earlier name and number are stored as JSON in data. The photos are not restored, so
        // both must be picked again before upload passes.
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

    @Override
    ImageView photoView(boolean face) {
        return face ? ivCardFace : ivCardBack;
    }

    @Override
    void recognise(ApiCallbacks.DataCallback callback, ArrayList<String> keys, ArrayList<String> paths) {
        // The result goes to the callback built in CardPhotosActivity, which then calls
        // onRecognised.
        new DriverImageApi(this).uploadImages(callback, keys, paths, getRecognitionCode());
    }

    @Override
    public void onProgress(Integer type, Object response) {
        // Any progress closes the loading dialog, and other progress types leave the screen open.
        hideLoading();
        if (type == getUploadType()) {
            // AuthenticationManagerActivity reloads the status when it resumes.
            ToastUtils.showShort("提交成功，请等待审核");
            finish();
        }
    }

    @Override
    public void onComplete2() {
        // onComplete2 is the hook that puts up the loading dialog before the form goes out.
        showLoading();
    }
}
