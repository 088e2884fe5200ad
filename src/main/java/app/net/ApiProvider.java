/*
 * Provides DriverApi proxies whose bodies go through the scalars converter, so methods return raw
 * strings or primitives instead of Gson-mapped objects. The constructor builds the Retrofit once
 * and keeps it in a field, and getApiService creates a fresh proxy from it on each call.
 * getInstance shares one lazily created object. The public constructor also lets callers build
 * their own, each with its own OkHttp client.
 */
package app.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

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
    private Retrofit retrofit;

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
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(ApiCodes.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiCodes.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiCodes.writeTimeout, TimeUnit.SECONDS)
                .addNetworkInterceptor(new HttpLoggingInterceptor(new NetLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiMobileBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

    }

    /**
     * Each call overwrites apiService with a new proxy built from the same Retrofit, so every
     * proxy shares one client and its settings.
     */
    public DriverApi getApiService() {
        apiService = retrofit.create(DriverApi.class);
        return apiService;
    }

}
