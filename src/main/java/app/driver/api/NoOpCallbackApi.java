/*
 * Implements StringCallbackContract with a method that sends no request and never calls the
 * callback.
 */
package app.driver.api;

import android.annotation.SuppressLint;
import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;

public class NoOpCallbackApi extends PresenterHolder implements StringCallbackContract {

    public NoOpCallbackApi(ApiContext params) {
        super(params);
    }

    /**
     * A caller waiting on this callback receives neither onSuccess nor onError.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchStringCallback(DataCallback callback, String p1) {
        // Intentionally does nothing.
    }

}
