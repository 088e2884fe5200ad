/*
 * Collects a loading report for one waybill, made of weight, time and an optional photo, and sends
 * it through WaybillStatePresenter. The waybill number comes from the launching intent, the time
 * from a picker written into tvLoadingTime, and the photo path from the gallery result into
 * imagePath; commitLoadData reads all three. The PermissionCallback methods handle the outcome:
 * onDismiss shows a loading dialog, onError and onSuccess dismiss it, and success also starts
 * location tracking, opens MainActivity and posts a refresh event.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.ResultRes;
import com.torrelio.lcloud.driver.entity.WaybillNextStateReq;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillStatePresenter;
import app.ui.callback.PermissionCallback;
import app.map.util.DateUtil;
import app.map.util.LocationTracker;
import app.map.util.TextValue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 确认装货
 */
public class SubmitLoadDataActivity extends ApiContext<PermissionCallback, WaybillStatePresenter> implements PermissionCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_goods_weight)
    EditText etLoadingWeight;

    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.iv_submit_load)
    ImageView ivSubmitLoad;
    /**
     * Compressed path of the chosen photo; null until a pick succeeds, and its presence decides
     * which presenter call commitLoadData makes.
     */
    private String imagePath;
    /**
     * Read from the intent in initData; null if the extra is absent, which commitLoadData rejects.
     */
    private String waybillNo;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_load_data;
    }

    @Override
    protected WaybillStatePresenter createPresenter() {
        // Passes this activity as the presenter's callback target.
        presenter = new WaybillStatePresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        waybillNo = getIntent().getStringExtra("01");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initTitleBar() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("确认装货");
    }

    @OnClick({R.id.ib_back, R.id.tv_loading_time, R.id.btn_commit,R.id.iv_submit_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回按钮
                finish();
                break;
            case R.id.tv_loading_time:
                // Hides an open keyboard before the picker appears.
                if(KeyboardUtils.isSoftInputVisible(this)){
                    KeyboardUtils.hideSoftInput(view);
                }

                // setType enables the year, month, day, hour and minute columns and hides seconds;
                // the picked date, formatted by DateUtil, becomes tvLoadingTime's text and is
                // later read back as the submitted time.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtil.formatYearDateTime(TimeUtils.date2Millis(date));
                        tvLoadingTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setTitleBgColor(getResources().getColor(R.color.colorWrite))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(getResources().getColor(R.color.colorPrimary)).build();
                pvTime.show();
                break;
            case R.id.btn_commit:
                commitLoadData();
                break;
            case R.id.iv_submit_load:
                // Opens the gallery for a single compressed image; request code 188 is matched in
                // onActivityResult to pick up the result.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .minimumCompressSize(100)
                        .compress(true)
                        .cropCompressQuality(500)
                        .forResult(188);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed picks are ignored, leaving any earlier photo and imagePath in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode means the first entry is the chosen image.
                    LocalMedia localMedia = selectList.get(0);
                    String imgPath = localMedia.getCompressPath();
                    // Only a non-empty compressed path is used; otherwise the preview and
                    // imagePath keep their previous values.
                    if (!TextUtils.isEmpty(imgPath)) {
                        //显示选择的照片
                        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                        ivSubmitLoad.setImageBitmap(bitmap);
                        imagePath = imgPath;
                    }
                    break;
            }
        }
    }

    private void commitLoadData() {
        WaybillNextStateReq req=new WaybillNextStateReq();
        // Trimmed, so a weight of only spaces counts as empty; for example "  12.5 " is sent as
        // "12.5".
        String weight=etLoadingWeight.getText().toString().trim();
        if(weight.equals("")){
            ToastUtils.showShort("请完善信息");
            return;
        }
        // Treats the label text "请选择" or an empty label as no time chosen.
        if (tvLoadingTime.getText().toString().equals("请选择") || tvLoadingTime.getText().equals("")) {
            ToastUtils.showShort("请选择时间");
            return;
        }
        if(TextUtils.isEmpty(waybillNo)){
            ToastUtils.showShort("waybill_null");
            return;
        }
        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setWaybillNo(waybillNo);
        req.setWeight(weight);
        // The picked loading time goes into the request's receive-time field.
        req.setReceiveTime(tvLoadingTime.getText().toString());
        //是否提交了装货照片
        if(imagePath!=null) {
            req.setImage(buildImagePart("image", imagePath));
            presenter.confirmLoading(req);
        }else{
            presenter.startWaybill(req);
        }
    }

    /**
     * Expects onDismiss to have created loadingDialog before an error is reported.
     */
    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Object data) {
        if (loadingDialog != null) {//需要进行判空
            loadingDialog.dismiss();
        }

        ResultRes res = (ResultRes) data;
        ToastUtils.showShort("提交成功");
        // Starts location tracking once loading is confirmed; the receive screen stops it after
        // unloading.
        LocationTracker.getInstance(this).startTracking();
        startActivity(new Intent(this, MainActivity.class));
        // 通知给广播状态刷新
        EventBus.getDefault().post(new TextValue("refresh"));
    }

    /**
     * Wraps the file at fileName as a form-data part named partName, using the file's base name:
     * "/sdcard/p/a.jpg" becomes a part with file name "a.jpg". OkHttp reads the file when the
     * request body is written.
     */
    private MultipartBody.Part buildImagePart(String partName, String fileName) {
        File file = new File(fileName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Creates and shows a fresh LoadingDialog on each call, replacing the reference to any earlier
     * one.
     */
    @Override
    public void onDismiss() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }
}
