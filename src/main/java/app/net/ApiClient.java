package app.net;

import g.z;

import i.n;
import i.q.a.h_2;

import app.driver.api2.DriverApi;
import app.api.constants.ApiCodes;
import app.api.constants.ApiEndpoints;
import app.net.log.NetLogger;

import java.util.concurrent.TimeUnit;

/**
 * 所有API请求，通过此类
 */
public class ApiClient {

    private static ApiClient instance;
    private DriverApi apiService;

    private ApiClient() {
        initRetrofit();
    }

    /**
     * Only the first call constructs the client; later calls return it unchanged.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    /**
     * Timeout values from ApiCodes are applied in seconds.
     */
    private void initRetrofit() {
        //手动创建一个OkHttpClient并设置超时时间
        z okHttpClient = new z.b_2()
                .a(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .c(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .d(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .b(new g.l0.a_2(new NetLogger()).a(g.l0.a_2.a_3.BODY))
                .a();

        n retrofit = new n.b_2()
                .a(ApiEndpoints.apiMobileBaseUrl())
                .a(i.r.a.a_2.a())
                .a(h_2.a())
                .a(okHttpClient)
                .a();
        // The service is built once here, so getApiService always returns the same object.
        apiService = retrofit.a(DriverApi.class);
    }

    public DriverApi getApiService() {
        return apiService;
    }
}
