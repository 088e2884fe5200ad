/*
 * Loads base data once, when the service is created, and stops itself when the request finishes,
 * showing a short toast on failure. Later start commands only go to the base class, so no second
 * load happens while the instance lives.
 */
package com.torrelio.lcloud.driver.service;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import app.driver.api.ApiCallbacks;
import app.driver.api.BaseDataLoader;
import app.driver.core.common.service.BaseService;

public class CacheService extends BaseService {

    /**
     * 获取缓存
     */
    private void loadBaseData() {
        BaseDataLoader baseDataLoader = new BaseDataLoader();
        baseDataLoader.loadBaseData(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The service stops on both outcomes, so it lives only as long as one request.
                stopSelf();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showShort("基础数据获取失败-error");
                stopSelf();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadBaseData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
