/*
 * Declares two settlement application submissions that take the same request object and report
 * through DataCallback.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.SubmitSettlementApplyReq;

public interface SettlementApplyApi extends ApiCallbacks {

    void submitSettlementApply(DataCallback callback, SubmitSettlementApplyReq req);

    void submitSettlementApplyWithImages(DataCallback callback, SubmitSettlementApplyReq req);

}
