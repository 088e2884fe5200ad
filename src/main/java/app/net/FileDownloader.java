/*
 * Downloads a URL through DriverApi, streams the body into a local file and reports failures to an
 * ErrorReporter. getInstance builds one shared object on first use, keeps that first call's
 * reporter and also passes it to RequestInterceptor inside the OkHttp client. downloadFile sends
 * the request on the io scheduler and turns the ResponseBody into its byte stream. It then writes
 * the file on the computation scheduler through writeToFile and delivers to the observer on the
 * Android main thread.
 */
package app.net;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.download.ErrorReporter;
import app.download.RequestInterceptor;

import app.driver.api2.DriverApi;
import app.api.constants.ApiCodes;
import app.api.constants.ApiEndpoints;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class FileDownloader {

    private Retrofit retrofit = null;
    private DriverApi apiService = null;
    private static FileDownloader instance;
    /**
     * Set once in the constructor and used both by the interceptor and by writeToFile.
     */
    private ErrorReporter errorReporter;

    /**
     * 单例模式
     */
    private FileDownloader(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
        initRetrofit(errorReporter);
    }

    /**
     * 初始化Retrofit
     */
    private void initRetrofit(ErrorReporter errorReporter) {
        // This client has no logging interceptor, and the Retrofit below has no converter factory.
        // RequestInterceptor runs as an application interceptor. Without a converter, Retrofit can
        // only hand back the raw ResponseBody, which downloadFile needs in order to stream the
        // bytes.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(errorReporter)).build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiMobileBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * When an instance already exists, the errorReporter argument is ignored, so a different
     * reporter passed later has no effect.
     */
    public static FileDownloader getInstance(ErrorReporter errorReporter) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new FileDownloader(errorReporter);
            }
        }
        return instance;
    }

    /**
     * 下载文件
     *
     * @param file
     * @param observer
     */
    public void downloadFile(String url, final File file, Observer<InputStream> observer) {
        retrofit
                .create(DriverApi.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {//将请求回应转换为文件流
                    @Override
                    public InputStream apply(ResponseBody response) throws Exception {
                        return response.byteStream();
                    }
                }).observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {//开始向文件写入
                    @Override
                    public void accept(InputStream is) throws Exception {

                        // Runs on a computation thread. An exception thrown here ends the stream
                        // and reaches observer.onError on the main thread instead of onNext.
                        writeToFile(is, file);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);//观察
    }

    /**
     * 从流到文件的写入
     *
     * @param in
     * @param file
     */
    private void writeToFile(InputStream in, File file) {

        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);//写入的文件
            // Copies in 128 KiB (131072-byte) chunks and writes only the byteRead bytes of each
            // read, so a short final read of 500 bytes writes 500, not the whole buffer.
            byte[] buf = new byte[128 * 1024];//128kb
            int byteRead;
            while ((byteRead = in.read(buf)) != -1) {
                fos.write(buf, 0, byteRead);
            }
            in.close();
            fos.close();

        } catch (FileNotFoundException e) {
            // The reporter gets only the exception type name. The exception is then rethrown
            // wrapped, so the Rx chain fails.
            errorReporter.onError("FileNotFoundException");
            throw new RuntimeException(e);
        } catch (IOException ex) {
            errorReporter.onError("IOException");
            throw new RuntimeException(ex);
        }
    }

}
