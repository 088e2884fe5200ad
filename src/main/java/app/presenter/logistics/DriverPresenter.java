/*
 * Issues three requests. A version check and a coupon query report to the ProgressCallback view as
 * onProgress steps 1 and 2, and a start-log report's outcome is only logged. No method checks for
 * an attached view before sending.
 */
package app.presenter.logistics;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.StartLogEntity;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.CouponDialogApi;
import app.driver.api.ReportStartLogImpl;
import app.driver.api.UpdateVersionImpl;
import app.ui.callback.ProgressCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class DriverPresenter extends WeakViewAttacher<ProgressCallback> {

    private ApiContext context;

    public DriverPresenter(ApiContext context) {
        this.context = context;
    }

    public void checkVersion(String driverId, String driverCode) {
        // Calls fetchByTwoStrings with driverId and then driverCode; the result is reported as
        // progress step 1.
        new UpdateVersionImpl(context)
                .fetchByTwoStrings(new DataCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        getView().onProgress(1, obj);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        getView().onError(errorMsg);
                    }
                }, driverId, driverCode);
    }

    public void queryCoupon(String driverId) {
        // The coupon result is reported as step 2; errors from both view-facing requests arrive
        // through the same onError.
        new CouponDialogApi(context).fetchCouponDialog(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(2, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId);
    }

    public void uploadStartLog(StartLogEntity reqBean) {
        // Success and failure are written only to the log and never reach the view, so this call
        // does not use a view.
        new ReportStartLogImpl(context).reportStartLog(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtils.i("上传启动日志成功");
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("上传启动日志失败");
            }
        }, reqBean);
    }
}
