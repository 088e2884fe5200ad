/*
 * Declares two submissions for a user: personal details with an image, and a contact name with a
 * phone number.
 */
package app.driver.api;

public interface SubmitDriverInfoApi extends ApiCallbacks {

    void submitDriverInfo(DataCallback callback, String userId, String name, String sex, String idCard, String interactiveImg);

    void submitDriverContact(DataCallback callback, String userId, String contactName, String contactPhone);
}
