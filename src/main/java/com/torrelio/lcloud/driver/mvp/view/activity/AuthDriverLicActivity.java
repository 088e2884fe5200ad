/*
 * Configures the driving-licence variant of the certificate form: the layout, presenter, title and
 * recognition code. It copies a recognised name and number into empty inputs and builds the
 * licence request from the two photos and the inputs. A finished upload is detected by matching
 * the presenter's progress type against UPLOAD_TYPE_DRIVER_LICENSE.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AuthDriversUoloadReq;
import com.torrelio.lcloud.driver.entity.DriverEntity;

import app.driver.api.DriverImageApi;
import app.presenter.logistics.DriverUploadPresenter;

/**
 * 驾驶证认证 (see CertificateUploadActivity).
 */
public class AuthDriverLicActivity extends CertificateUploadActivity<DriverUploadPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_driver_lic;
    }

    @Override
    protected DriverUploadPresenter createPresenter() {
        return new DriverUploadPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "驾驶证认证";
    }

    @Override
    protected int getRecognitionCode() {
        return DriverImageApi.DRIVER_CODE;
    }

    @Override
    protected void onRecognised(Object res) {
        // Anything other than a DriverEntity, including null, is ignored and the inputs stay as
        // they are.
        if (res instanceof DriverEntity) {
            DriverEntity driver = (DriverEntity) res;
            fillIfEmpty(etName, driver.getName());
            fillIfEmpty(etNum, driver.getNum());
        }
    }

    @Override
    protected void upload() {
        String name = etName.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        // Checks run in a fixed order, photos before text, and only the first missing item is
        // reported.
        if (cardFacePath == null) {
            ToastUtils.showShort("请上传驾驶证正页照片");
            return;
        }
        if (cardBackPath == null) {
            ToastUtils.showShort("请上传驾驶证副页照片");
            return;
        }
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (num.isEmpty()) {
            ToastUtils.showShort("请输入驾驶证号");
            return;
        }
        AuthDriversUoloadReq req = new AuthDriversUoloadReq();
        // The user id is read from the shared preferences entry "userId".
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setName(name);
        req.setNum(num);
        req.setIdCardImages(buildImageParts());
        presenter.authDrivers(req);
    }

    @Override
    protected int getUploadType() {
        return DriverUploadPresenter.UPLOAD_TYPE_DRIVER_LICENSE;
    }
}
