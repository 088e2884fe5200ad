package app.net;

import e.a.i0;
import e.a.x0.g_2;
import e.a.x0.o;

import app.download.ErrorReporter;
import app.download.RequestInterceptor;

import app.driver.api2.DriverApi;
import app.api.constants.ApiCodes;
import app.api.constants.ApiEndpoints;

import g.f0;
import g.z;

import i.n;
import i.q.a.h_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class FileDownloader {

    private n retrofit = null;
    private DriverApi apiService = null;
    private static FileDownloader instance;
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
        // Timeouts come from ApiCodes and are applied in seconds.
        z okHttpClient = new z.b_2()
                .a(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .c(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .d(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .a(new RequestInterceptor(errorReporter)).a();

        retrofit = new n.b_2()
                .a(ApiEndpoints.apiMobileBaseUrl())
                .a(h_2.a())
                .a(okHttpClient)
                .a();
    }

    /**
     * Only the first call builds the instance; an errorReporter passed on later calls is ignored,
     * so every download reports to the first one.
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
    public void downloadFile(String url, final File file, i0<InputStream> observer) {
        // The file is written inside the chain by writeToFile; observer is attached last and
        // receives the same InputStream.
        retrofit
                .a(DriverApi.class)
                .j(url)
                .c(e.a.e1.b_2.b())
                .f(e.a.e1.b_2.b())
                .u(new o<f0, InputStream>() {//将请求回应转换为文件流
                    @Override
                    public InputStream apply(f0 response) throws Exception {
                        return response.a();
                    }
                }).a(e.a.e1.b_2.a())
                .f(new g_2<InputStream>() {//开始向文件写入
                    @Override
                    public void accept(InputStream is) throws Exception {

                        writeToFile(is, file);
                    }
                }).a(e.a.s0.d.a_2.a())
                .a(observer);//观察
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
            byte[] buf = new byte[128 * 1024];//128kb
            int byteRead;
            // Only byteRead bytes are written because the last read is usually partial: a 300 KB
            // stream reads as 128, 128 and 44 KB.
            while ((byteRead = in.read(buf)) != -1) {
                fos.write(buf, 0, byteRead);
            }
            in.close();
            fos.close();

        } catch (FileNotFoundException e) {
            errorReporter.a("FileNotFoundException");
        } catch (IOException ex) {
            errorReporter.a("IOException");
        }
    }

}
