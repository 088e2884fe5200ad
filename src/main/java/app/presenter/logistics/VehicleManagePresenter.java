/*
 * Groups five vehicle and driver requests for a ProgressCallback view, each with a fixed
 * onProgress code: submitVehicle 1, registerDriver 2, queryVehicle 3, removeVehicle 4 and
 * updateVehicle 5. Every method builds its API object from the shared context and sends errors to
 * onError. submitVehicle and registerDriver call onComplete2 with no view check, so they need an
 * attached view. The other three skip onComplete2 when no view is attached and send anyway.
 */
package app.presenter.logistics;

import com.blankj.utilcode.util.AppUtils;

import app.driver.api.ApiCallbacks;
import app.driver.api.CommendApi;
import app.driver.api.InputApi;
import app.driver.api.InputVehicleInfoImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class VehicleManagePresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;
    /**
     * Holds the most recent InputApi built by submitVehicle; each call replaces it.
     */
    private InputApi accountApi;

    public VehicleManagePresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * The five strings go to InputApi.fetchInputEntity in declared order, after the callback;
     * success arrives as code 1.
     */
    public void submitVehicle(String fieldName1, String fieldName2, String inputValue,
                              String otherField1, String otherField2) {
        getView().onComplete2();
        accountApi = new InputApi(context);
        accountApi.fetchInputEntity(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, fieldName1, fieldName2, inputValue, otherField1, otherField2);
    }

    /**
     * idNo and then seagullNo are the pair sent; the result arrives as code 3.
     */
    public void queryVehicle(String idNo, String seagullNo) {
        CommendApi commendApi = new CommendApi(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        commendApi.fetchCommendByPair(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(3, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, idNo, seagullNo);
    }

    /**
     * Needs an attached view. The five fields are forwarded in order, followed by the value from
     * AppUtils.getAppVersionName() as a sixth argument.
     */
    public void registerDriver(String volume, String height, String length,
                               String carType, String textReplacement) {
        getView().onComplete2();
        // A new InputVehicleInfoImpl is built for each registration; success reaches the view as
        // code 2.
        InputVehicleInfoImpl inputVehicleInfoImpl = new InputVehicleInfoImpl(context);
        inputVehicleInfoImpl.inputVehicleInfo(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, volume, height, length, carType, textReplacement, AppUtils.getAppVersionName());
    }

    /**
     * Calls fetchCommendDetail with idNo alone; the result arrives as code 4.
     */
    public void removeVehicle(String idNo) {
        CommendApi commendApi = new CommendApi(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        commendApi.fetchCommendDetail(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(4, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, idNo);
    }

    /**
     * Uses fetchCommendByCode with searchTerm and then filterType; the result arrives as code 5,
     * the highest code this presenter sends.
     */
    public void updateVehicle(String searchTerm, String filterType) {
        CommendApi commendApi = new CommendApi(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        commendApi.fetchCommendByCode(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(5, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, searchTerm, filterType);
    }
}
