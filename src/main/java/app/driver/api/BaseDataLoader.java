/*
 * Fetches the city, goods-type, car-type and car-length lists in a fixed sequence, wraps each in
 * its entity type and stores it in CacheUtils under a numbered key. Each emission is matched to
 * its list by the stepIndex counter, and the callback gets success only after the fourth list is
 * cached. An error stops the sequence and goes to onError; lists cached before it stay in the
 * cache.
 */
package app.driver.api;

import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.blankj.utilcode.util.CacheUtils;
import com.torrelio.lcloud.driver.entity.BaseCarLengthPEntity;
import com.torrelio.lcloud.driver.entity.BaseCarTypePEntity;
import com.torrelio.lcloud.driver.entity.BaseGoodsTypePEntity;
import com.torrelio.lcloud.driver.entity.CitySelectPEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Applies no lifecycle binding, so the chain runs until all four lists finish or one fails,
 * whatever screen started it.
 */
public class BaseDataLoader implements BaseDataApi {

    /**
     * Counts items handled on this instance; reset at the start of each load.
     */
    private int stepIndex = 0;

    @Override
    public void loadBaseData(final DataCallback callback) {
        // Resetting here lets the same instance be reused; two loads overlapping on one instance
        // would share this counter and mix up the keys.
        stepIndex = 0;
        // The four lists arrive one after another in this order; stepIndex tells which one is being cached.
        Observable.concatArray(new Observable[]{ApiClient.getInstance().getApiService().getCityList(),
                ApiClient.getInstance().getApiService().getGoodsTypeList(),
                ApiClient.getInstance().getApiService().getCarTypeList(),
                ApiClient.getInstance().getApiService().getCarLengthList()})
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void handleData(Object o) {
                        // Each source must emit exactly one item: stepIndex 0 to 3 maps to keys
                        // 0001 to 0004, and an extra emission would push later lists onto the
                        // wrong key or past 3, where nothing is stored.
                        if (stepIndex == 0) {
                            CacheUtils.getInstance().put("0001", new CitySelectPEntity((List) o));
                        } else if (stepIndex == 1) {
                            CacheUtils.getInstance().put("0002", new BaseGoodsTypePEntity((List) o));
                        } else if (stepIndex == 2) {
                            CacheUtils.getInstance().put("0003", new BaseCarTypePEntity((List) o));
                        } else if (stepIndex == 3) {
                            CacheUtils.getInstance().put("0004", new BaseCarLengthPEntity((List) o));
                            // Success is signalled only here, after the last list is cached, and
                            // carries a fixed string rather than data.
                            callback.onSuccess("success");
                        }
                        stepIndex++;
                    }

                    @Override
                    public void handleError(Throwable t, String msg) {
                        callback.onError(msg);
                    }
                });

    }
}
