/*
 * Callback for a permission request: a success result object, an error message, or dismissal.
 */
package app.ui.callback;

public interface PermissionCallback {

    public void onSuccess(Object response);

    public void onError(String msg);

    public void onDismiss();
}
