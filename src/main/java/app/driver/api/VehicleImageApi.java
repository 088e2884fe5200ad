/*
 * Uploads document photos as multipart form data to one of three recognition endpoints and returns
 * the parsed entity through a DataCallback. uploadImages builds the parts with buildParts and then
 * dispatches on code: ID_CARD_IMAGE_CODE to recogniseIdCard, DRIVER_IMAGE_CODE to
 * recogniseDriverLicense and VEHICLE_LIC_CODE to recogniseVehicleLicense. Requests run on the io
 * scheduler and deliver on the Android main thread. These chains compose no lifecycle binding, so
 * the callback fires whenever the request ends.
 */
package app.driver.api;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.DriverEntity;
import com.torrelio.lcloud.driver.entity.IdCardEntity;
import com.torrelio.lcloud.driver.entity.VehicleLicEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehicleImageApi extends PresenterHolder implements VehicleImageContract {

    /**
     * Selector values for uploadImages (100, 102 and 103); a code outside these three builds the
     * parts but sends no request and never answers the callback.
     */
    public final static int ID_CARD_IMAGE_CODE = 100;
    public final static int DRIVER_IMAGE_CODE = 102;
    public final static int VEHICLE_LIC_CODE = 103;
    private String contentType = "multipart/form-data";

    public VehicleImageApi(ApiContext presenter) {
        super(presenter);
    }

    @SuppressWarnings("ALL")
    @Override
    public void uploadImages(DataCallback callback, ArrayList<String> keyList, ArrayList<String> filePathList, int code) {

        // Returns with no callback at all when either list is empty.
        if (keyList.size() == 0 || filePathList.size() == 0) {
            return;
        }

        // 获取 List<K对应File> 的 part
        List<MultipartBody.Part>
                parts = buildParts(keyList, filePathList);

        if (code == ID_CARD_IMAGE_CODE) {
            ApiClient.getInstance().getApiService()
                    .recogniseIdCard(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<IdCardEntity>() {
                        @Override
                        public void handleData(IdCardEntity idCardEntity) {
                            callback.onSuccess(idCardEntity);
                        }

                        @Override
                        public void handleError(Throwable t, String errorMsg) {
                            // Only the Throwable message is logged; the caller gets errorMsg as
                            // prepared by ResultSubscriber.
                            LogUtils.e(t.getMessage());
                            callback.onError(errorMsg);
                        }
                    });

        } else if (code == DRIVER_IMAGE_CODE) {
            ApiClient.getInstance().getApiService()
                    .recogniseDriverLicense(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<DriverEntity>() {
                        @Override
                        public void handleData(DriverEntity driverEntity) {
                            callback.onSuccess(driverEntity);
                        }

                        @Override
                        public void handleError(Throwable t, String errorMsg) {
                            LogUtils.e(t.getMessage());
                            callback.onError(errorMsg);
                        }
                    });
        } else if (code == VEHICLE_LIC_CODE) {
            // Uses the same io-to-main pipeline as the other two branches; only the endpoint and
            // the entity type passed to onSuccess differ.
            ApiClient.getInstance().getApiService()
                    .recogniseVehicleLicense(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<VehicleLicEntity>() {
                        @Override
                        public void handleData(VehicleLicEntity vehicleLicEntity) {
                            callback.onSuccess(vehicleLicEntity);
                        }

                        @Override
                        public void handleError(Throwable t, String errorMsg) {
                            LogUtils.e(t.getMessage());
                            callback.onError(errorMsg);
                        }
                    });
        }
    }

    // file 转成 MultipartBody.part
    private List<MultipartBody.Part> buildParts(ArrayList<String> keyList, List<String> filePathList) {
        // Turns parallel lists into parts by index: keyList[i] names the form field, and
        // filePathList[i] supplies the file, whose own name becomes the part filename. The loop is
        // bounded by keyList, so filePathList needs at least that many entries. For example, keys
        // [img] with paths [/x/lic.png, /x/extra.png] yield one part, img=lic.png, and the second
        // path is not used.
        ArrayList<File> fileList = new ArrayList<>();

        for (String filePath : filePathList) {
            fileList.add(new File(filePath));
        }

        List<MultipartBody.Part> parts = new ArrayList<>();

        for (int i = 0; i < keyList.size(); i++) {
            // 生成 RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse(contentType), fileList.get(i));

            // 生成 MultipartBody.part
            MultipartBody.Part part = MultipartBody.Part.createFormData(keyList.get(i), fileList.get(i).getName(), requestFile);
            parts.add(part);
        }

        return parts;
    }
}
