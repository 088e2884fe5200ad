/*
 * Builds one Retrofit-backed DriverApi for JSON calls and hands it out through a lazily created
 * shared instance. getInstance constructs the object on first use, and the constructor runs
 * initRetrofit once. getApiService then returns that same proxy on every call, so all callers
 * share one OkHttp client with its connection pool and timeouts.
 */
package app.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    /**
     * Timeouts come from ApiCodes and are read as seconds. The network interceptor logs full
     * request and response bodies through NetLogger. Gson turns response bodies into the declared
     * return types, and the RxJava2 adapter lets DriverApi methods return Observables.
     */
    private void initRetrofit() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .addNetworkInterceptor(new HttpLoggingInterceptor(new NetLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiMobileBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        apiService = retrofit.create(DriverApi.class);
    }

    public DriverApi getApiService() {
        return apiService;
    }
}
