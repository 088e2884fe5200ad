/*
 * Shares photo handling among the card forms. pickPhoto opens a single-image gallery.
 * onActivityResult stores the compressed path for the requested side and shows it, and once both
 * sides exist it triggers recognition through the subclass's recognise. cardFacePath and
 * cardBackPath are the shared state: subclasses read them to validate and reset them, and
 * buildImageParts turns them into request parts.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.driver.api.ApiCallbacks;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A form with the front and back photo of a card (ID card, driving licence, vehicle licence). Each
 * photo is picked here and shown; once both are there they are sent for recognition, and what is
 * recognised fills the inputs that are still empty. The photos go with the form as the parts
 * "face" and "back", and a loading dialog shows until the form's answer comes.
 */
public abstract class CardPhotosActivity<V, P extends WeakViewAttacher<V>> extends ApiContext<V, P> {

    /**
     * Subclasses must use other values for their own requests, because onActivityResult here
     * returns early on any other code.
     */
    static final int REQUEST_CARD_FACE = 101;
    static final int REQUEST_CARD_BACK = 102;

    /**
     * Null until a compressed photo for that side has been picked. Non-null means a preview is
     * shown and an upload part can be built.
     */
    String cardFacePath;
    String cardBackPath;
    private LoadingDialog loadingDialog;

    /** The view that shows the front (face true) or the back photo. */
    abstract ImageView photoView(boolean face);

    /** Sends the photos (part names keys, files paths) for recognition; the answer goes to callback. */
    abstract void recognise(ApiCallbacks.DataCallback callback, ArrayList<String> keys, ArrayList<String> paths);

    /** Fills the inputs from what recognition answered. */
    protected abstract void onRecognised(Object res);

    void pickPhoto(int requestCode) {
        // Asks for one compressed image; the result returns to onActivityResult under the given
        // request code.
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
        // Cancelled picks and other request codes stop here, so a subclass's own results pass
        // through untouched.
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CARD_FACE && requestCode != REQUEST_CARD_BACK)) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the compressed path is used. A result without one is dropped, and the earlier photo
        // for that side stays.
        if (selectList.isEmpty() || TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
            return;
        }
        String path = selectList.get(0).getCompressPath();
        if (requestCode == REQUEST_CARD_FACE) {
            cardFacePath = path;
        } else {
            cardBackPath = path;
        }
        photoView(requestCode == REQUEST_CARD_FACE).setImageBitmap(BitmapFactory.decodeFile(path));
        // Runs after every pick, so replacing one side when both already exist sends both sides
        // for recognition again.
        recognise();
    }

    /**
     * Sends both sides for recognition once both are picked.
     */
    private void recognise() {
        if (cardFacePath == null || cardBackPath == null) {
            return;
        }
        // Keys and paths line up by index: "face" with cardFacePath and "back" with cardBackPath.
        ArrayList<String> keys = new ArrayList<>();
        keys.add("face");
        keys.add("back");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cardFacePath);
        paths.add(cardBackPath);
        recognise(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object res) {
                onRecognised(res);
            }

            @Override
            public void onError(String msg) {
                // A failed recognition only shows its message; the photos stay and the form can
                // still be sent.
                ToastUtils.showShort(msg);
            }
        }, keys, paths);
    }

    /** Fills an input with a recognised value only where it is still empty. */
    void fillIfEmpty(EditText editText, String value) {
        // An input holding only spaces counts as empty and can be overwritten. A null or empty
        // recognised value never clears an input.
        if (editText.getText().toString().trim().isEmpty() && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    /** The request parts of both photos. */
    List<MultipartBody.Part> buildImageParts() {
        List<MultipartBody.Part> images = new ArrayList<>();
        // Callers check both paths first, because new File throws NullPointerException on a null
        // path.
        images.add(buildImagePart("face", cardFacePath));
        images.add(buildImagePart("back", cardBackPath));
        return images;
    }

    private MultipartBody.Part buildImagePart(String partName, String fileName) {
        File file = new File(fileName);
        // Every part carries the type multipart/form-data and the picked file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /** Called by the presenter before the form is sent. */
    void showLoading() {
        // Created once and kept, so repeated calls reuse one dialog and never stack a second one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the loading dialog before showing the message, so a failed send does not leave the
     * dialog up.
     */
    public void onError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }
}
