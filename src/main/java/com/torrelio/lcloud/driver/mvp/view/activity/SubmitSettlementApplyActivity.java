/*
 * Collects a settlement application for one order (card number, card holder name, loss amount)
 * plus two document images, a loading slip and a receipt, and sends it through
 * SettlementPresenter. initData reads the order id and any image URLs already on the server from
 * the Intent and shows them with Glide. Tapping a card either previews the image already present
 * or opens a single-image gallery picker, whose result comes back in onActivityResult under
 * request code 1 or 2. On commit, the four image fields decide between a plain request and a
 * multipart upload of only the newly picked files. The presenter reports back through onDismiss
 * (show the dialog), onSuccess or onError (dismiss it).
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.torrelio.lcloud.driver.entity.SubmitSettlementApplyReq;
import com.torrelio.lcloud.driver.mvp.view.fragment.PhotoViewFragment;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.mvp.base.ApiContext;
import app.presenter.logistics.SettlementPresenter;
import app.ui.callback.PermissionCallback;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubmitSettlementApplyActivity extends ApiContext<PermissionCallback, SettlementPresenter> implements PermissionCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_loss_price)
    EditText etLossPrice;
    @BindView(R.id.cv_loadingImg)
    CardView cvLoadingImg;
    @BindView(R.id.cv_receiverImg)
    CardView cvReceiverImg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_loadingImg)
    ImageView ivLoadImg;
    @BindView(R.id.iv_receiveImg)
    ImageView ivReceiveImg;

    /**
     * Created in onDismiss and dismissed in onSuccess, onError or when a remote image finishes
     * loading, so the same dialog covers both image loading and submission.
     */
    private LoadingDialog loadingDialog;
    /**
     * Local compressed path of a receipt image picked in this session; it stays null until request
     * code 2 returns a non-empty path.
     */
    private String receiptImgPath;
    /**
     * Local compressed path of a loading-slip image picked in this session, set only by request
     * code 1.
     */
    private String shippingOrderImgPath;
    /**
     * Server URL of an existing loading slip from the "02" extra; when it is non-null, committing
     * does not require a new pick for that slot.
     */
    private String loadImgUrl;
    /**
     * Server URL of an existing receipt from the "03" extra; same rule as loadImgUrl, for the
     * receipt slot.
     */
    private String receiveImgUrl;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_settlement_apply;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {

    }

    /**
     * Shows a toast, dismisses the dialog, sets result code 1 for the calling screen and closes.
     * loadingDialog must already have been created through onDismiss before this runs.
     */
    @Override
    public void onSuccess(Object object) {
        ToastUtils.showShort("提交成功");
        loadingDialog.dismiss();
        setResult(1);
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        loadingDialog.dismiss();
    }

    /**
     * Extra "01" is the order id sent with every request; "02" and "03" are present only when that
     * image was uploaded before, and each one loaded here fills its ImageView and marks the slot
     * as satisfied for commit.
     */
    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("01");
        if (getIntent().hasExtra("02")) {
            loadImgUrl = getIntent().getStringExtra("02");
            Glide.with(this)
                    .asBitmap()
                    .load(loadImgUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap
                                                            resource, @Nullable Transition<? super Bitmap> transition) {
                            ivLoadImg.setImageBitmap(resource);
                            // The null check is needed because the image can arrive before
                            // onDismiss has ever created the dialog.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
        }

        if (getIntent().hasExtra("03")) {
            receiveImgUrl = getIntent().getStringExtra("03");
            Glide.with(this).asBitmap()
                    .load(receiveImgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap
                                                            resource, @Nullable Transition<? super Bitmap> transition) {
                            ivReceiveImg.setImageBitmap(resource);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Creates a new dialog on every call rather than reusing the old one.
     */
    @Override
    public void onDismiss() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected SettlementPresenter createPresenter() {
        presenter = new SettlementPresenter(this);
        return presenter;
    }

    /**
     * Request codes match the pickers: 1 fills the loading-slip slot and 2 the receipt slot. A
     * cancelled pick (resultCode not RESULT_OK) leaves the earlier selection untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    // The picker runs in single-selection mode, so only the first entry is read.
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String path = localMedia.getCompressPath();
                    // An empty compress path is ignored, which keeps any previous image and path
                    // in place.
                    if (!TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        ivLoadImg.setImageBitmap(bitmap);
                        shippingOrderImgPath = path;
                    }
                    break;
                }
                case 2: {
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String path = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        ivReceiveImg.setImageBitmap(bitmap);
                        receiptImgPath = path;
                    }
                    break;
                }
            }
        }
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    /**
     * Preview order: a freshly picked local file wins over the server URL; only when neither
     * exists does the tap open the picker. Bundle key "01" carries the source and "02" the slot
     * number 1.
     */
    @OnClick(R.id.cv_loadingImg)
    public void onCvLoadingImgClicked() {
        if (shippingOrderImgPath != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", shippingOrderImgPath);
            bundle.putInt("02", 1);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else if (loadImgUrl != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", loadImgUrl);
            bundle.putInt("02", 1);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else {
            // Single image with compression enabled; forResult(1) routes the result to the
            // loading-slip branch of onActivityResult.
            PictureSelector.create(SubmitSettlementApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compress(true)
                    .cropCompressQuality(500)
                    .forResult(1);
        }
    }

    /**
     * Same flow as the loading-slip card, but for the receipt slot: slot number 2 and request code
     * 2.
     */
    @OnClick(R.id.cv_receiverImg)
    public void onCvReceiverImgClicked() {
        if (receiptImgPath != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", receiptImgPath);
            bundle.putInt("02", 2);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else if (receiveImgUrl != null) {
            Bundle bundle = new Bundle();
            PhotoViewFragment photoViewFragment = new PhotoViewFragment();
            bundle.putString("01", receiveImgUrl);
            bundle.putInt("02", 2);
            photoViewFragment.setArguments(bundle);
            photoViewFragment.show(getSupportFragmentManager(), "photoFragment");
        } else {
            PictureSelector.create(SubmitSettlementApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compress(true)
                    .cropCompressQuality(500)
                    .forResult(2);
        }
    }

    /**
     * The text fields are checked in order and only the first empty one is reported; images are
     * checked only after all of them pass.
     */
    @OnClick(R.id.btn_commit)
    public void onBtnCommitClicked() {
        if (etCardNum.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入卡号");
        } else if (etCardName.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入持卡人姓名");
        } else if (etLossPrice.getText().toString().trim().equals("")) {
            ToastUtils.showShort("请输入损耗金额");
        } else if (etLossPrice.getText().toString().trim().equals("请选择")) {
            ToastUtils.showShort("请选择收货时间");
        } else {
            // The four blocks below each match one combination of which server URLs exist, so at
            // most one of them submits or warns. A slot with no server URL must have a local pick;
            // every local pick is uploaded. Example: loadImgUrl set, receiveImgUrl null, only a
            // receipt picked gives one part keyed "receiptImg".
            ArrayList<String> filesPathList = new ArrayList<>();
            ArrayList<String> paramsKeyList = new ArrayList<String>();
            // 已有装/卸货单时只上传新选择的图片
            if (loadImgUrl == null && receiveImgUrl == null && (shippingOrderImgPath != null && receiptImgPath != null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl == null && receiveImgUrl == null) {
                ToastUtils.showShort("请选择上传装/卸货单");
            }
            // Loading slip on the server, receipt missing: the receipt pick is required, and a new
            // loading-slip pick is uploaded too when present.
            if (loadImgUrl != null && receiveImgUrl == null && (shippingOrderImgPath == null && receiptImgPath != null)) {
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl != null && receiveImgUrl == null && (shippingOrderImgPath != null && receiptImgPath != null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl != null && receiveImgUrl == null) {
                ToastUtils.showShort("请选择上传装/卸货单");
            }
            // Receipt on the server, loading slip missing: the loading-slip pick is required, and
            // a new receipt pick is added when present.
            if (loadImgUrl == null && receiveImgUrl != null && (shippingOrderImgPath != null && receiptImgPath == null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl == null && receiveImgUrl != null && (shippingOrderImgPath != null && receiptImgPath != null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl == null && receiveImgUrl != null) {
                ToastUtils.showShort("请选择上传装/卸货单");
            }

            // Both images on the server: with no new picks the plain request is used; otherwise
            // only the picked files are uploaded as replacements.
            if (loadImgUrl != null && receiveImgUrl != null && (shippingOrderImgPath == null && receiptImgPath == null)) {
                submitWithoutImages();
            } else if (loadImgUrl != null && receiveImgUrl != null && (shippingOrderImgPath != null && receiptImgPath == null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl != null && receiveImgUrl != null && (shippingOrderImgPath == null && receiptImgPath != null)) {
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl != null && receiveImgUrl != null && (shippingOrderImgPath != null && receiptImgPath != null)) {
                filesPathList.add(shippingOrderImgPath);
                paramsKeyList.add("ShippingOrederImg");
                filesPathList.add(receiptImgPath);
                paramsKeyList.add("receiptImg");
                submitWithImages(paramsKeyList, filesPathList);
            } else if (loadImgUrl != null && receiveImgUrl != null) {
                ToastUtils.showShort("请选择上传装/卸货单");
            }
        }
    }

    /**
     * Text-only request with the stored user id; it goes to presenter.applySettlement rather than
     * the multipart submitSettlement.
     */
    public void submitWithoutImages() {
        SubmitSettlementApplyReq req = new SubmitSettlementApplyReq(SPUtils.getInstance()
                .getString("userId"),
                orderId,
                etCardNum.getText().toString().trim(),
                etCardName.getText().toString().trim(),
                etLossPrice.getText().toString().trim());
        presenter.applySettlement(req);
    }

    /**
     * paramsKeyList and filePathList are parallel lists that the commit handler always fills in
     * the same order, one key per file.
     */
    public void submitWithImages(ArrayList<String> paramsKeyList, ArrayList<String> filePathList) {
        List<MultipartBody.Part> multipartBodyParts = null;
        multipartBodyParts = buildMultipartParts(paramsKeyList, filePathList);
        SubmitSettlementApplyReq req = new SubmitSettlementApplyReq(SPUtils.getInstance()
                .getString("userId"),
                orderId,
                etCardNum.getText().toString().trim(),
                etCardName.getText().toString().trim(),
                etLossPrice.getText().toString().trim(), multipartBodyParts);
        presenter.submitSettlement(req);
    }

    /**
     * Pairs keys and files by index, so both lists must be the same length; an extra path is never
     * sent and an extra key raises an index error.
     */
    private List<MultipartBody.Part> buildMultipartParts(ArrayList<String> paramsKeyList, ArrayList<String> filePathList) {
        MultipartBody.Part part = null;
        List<MultipartBody.Part> parts = new ArrayList<>();
        ArrayList<File> fileList = new ArrayList<>();
        for (String filePath : filePathList) {
            fileList.add(new File(filePath));
        }
        for (int i = 0; i < paramsKeyList.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
            // The form field is the key, and the file name sent is the last part of the local
            // path.
            part = MultipartBody.Part.createFormData(paramsKeyList.get(i), fileList.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }
}
