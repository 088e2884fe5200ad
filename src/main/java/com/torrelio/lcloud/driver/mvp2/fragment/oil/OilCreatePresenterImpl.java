/*
 * Submits the seven order fields through the API service's rechargeFuelCard call, in the order
 * received, and hands the returned OilBackOrderEntity to the view's showCreateOrder. Progress is
 * shown before the request and hidden on either outcome. The request runs on the io scheduler,
 * results arrive on the main thread, and AutoDispose ends the subscription with the view's
 * lifecycle, which requires the view to be a LifecycleOwner.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OilCreatePresenterImpl extends BasePresenter<OilCreateContract.OilCreateView> implements OilCreateContract.OilCreatePresenter {


    @Override
    public void submitCreateOrder(String userid,String realname,String cardNo,String mob,String carNo,String orderType,String payType) {
        view.showProgress();
        ApiClient.getInstance().getApiService().rechargeFuelCard(userid,realname,cardNo,mob,carNo,orderType,payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<OilBackOrderEntity>() {
                    @Override
                    public void handleData(OilBackOrderEntity result) {


                        view.hideProgress();
                        view.showCreateOrder(result);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorInfo) {
                        // Errors only raise a toast with the subscriber's error text;
                        // showCreateOrder is not called, so the view keeps what it showed before.
                        ToastUtils.showShort(errorInfo);
                        view.hideProgress();
                    }
                });
    }
}
