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
public class ApiProvider {

    private static ApiProvider instance;
    private DriverApi apiService;
    /**
     * Kept as a field because getApiService builds the service on demand rather than at
     * construction.
     */
    private n retrofit;

    public ApiProvider() {
        initRetrofit();
    }

    public static ApiProvider getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiProvider();
            }
        }
        return instance;
    }

    private void initRetrofit() {
        //手动创建一个OkHttpClient并设置超时时间
        z okHttpClient = new z.b_2()
                .a(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .c(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .d(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .b(new g.l0.a_2(new NetLogger()).a(g.l0.a_2.a_3.BODY))
                .a();

        retrofit = new n.b_2()
                .a(ApiEndpoints.apiMobileBaseUrl())
                .a(i.r.b.c_2.a())
                .a(h_2.a())
                .a(okHttpClient)
                .a();

    }

    /**
     * Each call builds a fresh service from the stored retrofit and overwrites apiService, which
     * therefore holds only the latest one.
     */
    public DriverApi getApiService() {
        apiService = retrofit.a(DriverApi.class);
        return apiService;
    }

}
