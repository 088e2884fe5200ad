/*
 * Declares the two freight-search variants implemented by FindGoodsApi, both taking a
 * FindGoodsReq.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.FindGoodsReq;

public interface FindGoodsContract extends ApiCallbacks {
    void findGoods(DataCallback callback, FindGoodsReq req);
    void findGoodsWithLifecycle(DataCallback callback, FindGoodsReq req);
}
