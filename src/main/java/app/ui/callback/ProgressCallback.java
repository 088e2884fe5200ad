/*
 * Callback that reports progress as a percentage with a response object, an error message, or
 * completion.
 */
package app.ui.callback;

public interface ProgressCallback {

    public void onProgress(Integer progressPercent, Object response);

    public void onError(String msg);

    public void onComplete2();
}
