/*
 * Builds and sends one OkHttp request from a URL, a method and ordered name/value parameters,
 * decodes a successful body with Gson and posts the outcome to the main thread. Every enqueued
 * Call stays in the shared ACTIVE list until its posted callback runs. finish removes the call
 * there and checks isCanceled. Because cancel(tag) walks that list, it can stop a callback even
 * after the network reply has arrived. The builder methods can be called in any order; execute
 * reads url, tag and params only when it is called.
 */
package app.driver.core.common.base.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.driver.core.common.base.net.callback.ResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One mall request, built by HttpManager.get() or post(): url(..), addParam(..) as often as needed,
 * tag(..), then execute(callback).
 *
 * GET sends the parameters as a query, POST as a form body; a parameter whose value is null is left
 * out. The URL is sent as it is given (the callers build it on DriverApplication.getBaseUrl()).
 * The body of a 2xx response is parsed with Gson into the
 * callback's type. The callback runs on the main thread, and not at all once the request has been
 * cancelled through HttpManager.cancel(tag).
 */
public class ParamRequest {

    /**
     * One Gson and one main-thread Handler are shared by all requests. Gson instances are
     * thread-safe, so concurrent background callbacks can use it.
     */
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Calls from enqueue until their callback has run (or been dropped), so that cancel(tag) also
     * reaches a call whose response is already waiting on the main thread.
     */
    private static final List<Call> ACTIVE = new ArrayList<>();

    private final OkHttpClient client;
    private final String method;
    /**
     * A LinkedHashMap keeps insertion order for the query or form. Adding the same name twice
     * keeps its first position but takes the last value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    /**
     * cancel(tag) matches requests by calling equals on the tag it is given.
     */
    private Object tag;

    public ParamRequest(OkHttpClient client, String method) {
        this.client = client;
        this.method = method;
    }

    public ParamRequest url(String url) {
        this.url = url;
        return this;
    }

    public ParamRequest addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public ParamRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public <T> void execute(final ResponseCallback<T> callback) {
        // A null or unparseable URL never reaches OkHttp, because HttpUrl.parse gives null for it.
        // The failure is posted with code -1 rather than thrown, so the caller still gets a
        // main-thread callback.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(-1, "invalid url: " + url);
                }
            });
            return;
        }
        // The tag is set on the Request so that cancel can find it later through
        // call.request().tag().
        Request.Builder builder = new Request.Builder().tag(tag);
        // Only the exact string "POST" selects a form body; any other method string, including
        // "post", is sent as GET.
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Null values are skipped; for example, {a=1, b=null} sends only a=1.
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            builder.url(httpUrl).post(form.build());
        } else {
            // Query parameters are appended to any already in the URL, so a url ending in ?x=1
            // plus the param y=2 gives ?x=1&y=2.
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    query.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            builder.url(query.build()).get();
        }
        Call newCall = client.newCall(builder.build());
        // The call is registered before enqueue, so a cancel that arrives at any later moment
        // finds it.
        synchronized (ACTIVE) {
            ACTIVE.add(newCall);
        }
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures, including a cancelled call, carry code -1 and the
                // exception's message; a null message becomes the text "null" through
                // String.valueOf.
                deliverFailure(call, callback, -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                ResponseBody body = response.body();
                try {
                    // The body is read in full on the OkHttp thread; a missing body counts as an
                    // empty string.
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        // A non-2xx status is a failure carrying that status code. The body text
                        // is used as the message, with the response's reason phrase used instead
                        // when the body is empty.
                        deliverFailure(call, callback, code, text.isEmpty() ? response.message() : text);
                        return;
                    }
                    // Gson decodes to the callback's declared type. An empty body decodes to null,
                    // which is still delivered as a success.
                    T data = GSON.fromJson(text, callback.getType());
                    deliverSuccess(call, callback, code, data);
                } catch (IOException | JsonParseException e) {
                    deliverFailure(call, callback, code, String.valueOf(e.getMessage()));
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // return for a non-2xx status.
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverSuccess(final Call call, final ResponseCallback<T> callback,
                                           final int code, final T data) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // finish runs on the main thread just before the callback, so a cancel made on the
                // main thread before this point suppresses the callback.
                if (finish(call)) {
                    callback.onSuccess(code, data);
                }
            }
        });
    }

    private static void deliverFailure(final Call call, final ResponseCallback<?> callback,
                                       final int code, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (finish(call)) {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    /**
     * Forgets call; true if it was not cancelled, so its callback may run.
     */
    private static boolean finish(Call call) {
        synchronized (ACTIVE) {
            // The call is removed even when it was cancelled, so ACTIVE never keeps a finished
            // call.
            ACTIVE.remove(call);
        }
        return !call.isCanceled();
    }

    /**
     * Cancels every request tagged with tag that has not yet called back (HttpManager.cancel).
     */
    public static void cancel(Object tag) {
        synchronized (ACTIVE) {
            for (Call call : ACTIVE) {
                // tag must not be null, since equals is called on it. Matching calls are only
                // flagged as cancelled here; their callbacks, if already posted, are dropped later
                // by finish.
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
