/*
 * Hands out ParamRequest builders for the mall's GET and POST calls, all running on one lazily
 * built OkHttpClient held in a static field, so every HttpManager shares its connection pool and
 * timeouts. A request is tagged and executed through its ParamRequest. Cancellation goes by tag
 * through the static ParamRequest.cancel, not through the instance that started the request.
 */
package app.driver.core.common.base.net;

import app.api.constants.ApiCodes;
import app.driver.core.common.base.http.request.ParamRequest;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Starts the legacy mall's requests: get() or post() gives a ParamRequest to fill in and execute.
 * Every instance shares one OkHttpClient, and cancel(tag) on any instance cancels every pending
 * request carrying that tag.
 */
public class HttpManager {

    private static OkHttpClient client;

    /**
     * Synchronized so that two threads making their first request at the same moment still build
     * only one client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            // Timeouts come from ApiCodes and are applied in seconds, as for the app's other clients.
            client = new OkHttpClient.Builder()
                    .connectTimeout(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(ApiCodes.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public ParamRequest get() {
        return new ParamRequest(client(), "GET");
    }

    public ParamRequest post() {
        return new ParamRequest(client(), "POST");
    }

    /**
     * Cancels the requests tagged with tag that have not yet called back; their callbacks are not
     * called.
     */
    public void cancel(Object tag) {
        if (tag != null) {
            ParamRequest.cancel(tag);
        }
    }
}
