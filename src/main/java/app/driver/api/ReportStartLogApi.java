/*
 * Declares one request that reports a startup log entry through DataCallback.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.StartLogEntity;

public interface ReportStartLogApi extends ApiCallbacks {

    void reportStartLog(DataCallback callback, StartLogEntity reqEntity);
}
