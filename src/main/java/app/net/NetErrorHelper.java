/*
 * Maps a Throwable to a fixed Chinese message by testing its type in order: HTTP status first,
 * then transport errors, then parse errors, with a generic fallback.
 */
package app.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns a request failure (no network, timeout, HTTP status, unreadable body) into the message the
 * screens show to the user.
 */
public class NetErrorHelper {

    private NetErrorHelper() {
    }

    public static String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // A 5xx status counts as a server fault: 502 gives the server message ending "（502）",
            // while 404 gives the request-failed message ending "（404）".
            if (code >= 500) {
                return "服务器异常，请稍后重试（" + code + "）";
            }
            return "网络请求失败（" + code + "）";
        }
        // SocketTimeoutException is itself an InterruptedIOException, so the second test already
        // covers it.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof SSLException) {
            return "证书验证失败";
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            return "数据解析错误";
        }
        // Reached only by IOExceptions not matched above. The checks above must stay first,
        // because the timeout, host, connect and SSL exceptions and MalformedJsonException all
        // extend IOException.
        if (e instanceof IOException) {
            return "网络连接异常，请检查网络";
        }
        return "网络异常，请稍后重试";
    }
}
