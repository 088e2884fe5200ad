/*
 * Declares the one-argument coupon popup request implemented by CouponDialogApi.
 */
package app.driver.api;

public interface CouponDialogContract extends ApiCallbacks {
    void fetchCouponDialog(DataCallback callback, String param);
}
