/*
 * Configures the identity-card variant of the certificate form with its own layout, presenter,
 * title and recognition code. Recognised IdCardEntity data goes into the name and number inputs
 * only where they are empty. upload validates the form before handing an AuthIdCardUploadReq to
 * the presenter; a TYPE_UPLOAD progress from the presenter then ends the screen.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthIdCardUploadReq;
import com.torrelio.lcloud.driver.entity.IdCardEntity;

import app.driver.api.DriverImageApi;
import app.presenter.logistics.IdCardUploadPresenter;

/**
 * 身份证认证 (see CertificateUploadActivity).
 */
public class AuthenticationIdCard extends CertificateUploadActivity<IdCardUploadPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_id_card;
    }

    @Override
    protected IdCardUploadPresenter createPresenter() {
        return new IdCardUploadPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "身份证认证";
    }

    @Override
    protected int getRecognitionCode() {
        return DriverImageApi.ID_CARD_CODE;
    }

    @Override
    protected void onRecognised(Object res) {
        // A result of another type, or null, leaves the form untouched.
        if (res instanceof IdCardEntity) {
            IdCardEntity idCard = (IdCardEntity) res;
            fillIfEmpty(etName, idCard.getName());
            fillIfEmpty(etNum, idCard.getNum());
        }
    }

    @Override
    protected void upload() {
        // Both inputs are trimmed, so entries made only of spaces count as empty and are refused.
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
        AuthIdCardUploadReq req = new AuthIdCardUploadReq();
        req.setUserId(SPUtils.getInstance().getString("userId"));
        // The auth type is the constant "1" on this screen.
        req.setAuthType("1");
        req.setName(name);
        req.setNum(num);
        req.setIdCardImages(buildImageParts());
        // Nothing is shown here. onComplete2 and onProgress in CertificateUploadActivity handle
        // the loading dialog and the result.
        presenter.uploadIdCard(req);
    }

    @Override
    protected int getUploadType() {
        return IdCardUploadPresenter.TYPE_UPLOAD;
    }
}
