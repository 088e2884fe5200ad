/*
 * Forwards each OkHttp logging line to the app log under one fixed tag and swallows any exception
 * the log call throws.
 */
package app.net.log;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String s) {
        try {
            LogUtils.iTag("TAG_NET",s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
