/*
 * When the body is read through RequestInterceptor, onTotal is called before the first onProgress
 * call.
 */
package app.download;

/**
 * Listener of one file download (FileDownloader): the size once known, the progress in percent
 * while the body is read, and a short message when the file cannot be written.
 */
public interface ErrorReporter {

    void onProgress(int progress);

    void onTotal(long total);

    void onError(String errMsg);
}
