/*
 * Gives the app's services the one abstract Service method, onBind, so subclasses only write their
 * start and work logic.
 */
package app.driver.core.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's started services (base data, account refresh, waybill polling, location
 * upload). They are only started, never bound, so binding returns null.
 */
public abstract class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
