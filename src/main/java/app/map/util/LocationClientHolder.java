/*
 * Owns one Baidu LocationClient per instance and guards its start and stop behind a per-instance
 * lock. The client receives the lazily built default options at construction. Callers register
 * listeners, then start the client, and may swap in custom options, which stops a running client
 * without restarting it. The object from getCustomOption takes effect only once it is passed to
 * setLocationOption.
 */
package app.map.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientHolder {

    /**
     * Belongs to this instance, so it orders only calls made on the same holder.
     */
    private Object lock = new Object();// 锁对象
    private LocationClient client = null;

    private LocationClientOption defaultOption;    // 缺省的定位参数
    private LocationClientOption customOption;    // 自定义定位参数

    /**
     * client is always null on a fresh object, so each holder builds its own client configured
     * with getDefaultOption.
     */
    public LocationClientHolder(Context ctx) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(ctx);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    // 注册事件监听
    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is ignored and reported with false.
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    // 注销事件监听
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean isClientStarted() {
        return client.isStarted();
    }

    public boolean requestHotSpot() {
        return client.requestHotSpotState();
    }

    // 开启定位
    public void startClient() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    // 停止定位
    public void stopClient() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    // 设置定位参数
    public boolean setLocationOption(LocationClientOption option) {
        boolean isSuccess = false;
        // A running client is stopped before the new option is set and stays stopped until
        // startClient is called; the option is also kept as customOption.
        if (option != null) {
            if (client.isStarted())
                client.stop();
            customOption = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;

    }

    // 获取自定义定位参数
    public LocationClientOption getCustomOption() {
        // Creates an empty option on first use without applying it; configure it and pass it to
        // setLocationOption for it to matter.
        if (customOption == null) {
            customOption = new LocationClientOption();
        }
        return customOption;
    }

    // 获取缺省的定位参数
    public LocationClientOption getDefaultOption() {
        // Built once and cached, so edits to the returned object change the shared default for
        // later callers.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();

            // 定位模式：高精度定位模式
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");          // 设置返回定位结果坐标系，百度坐标系
            defaultOption.setScanSpan(0);                 // 设置发起定位请求的时间间隔
            defaultOption.setIsNeedAddress(false);        // 不需要地址信息
            defaultOption.setIsNeedLocationDescribe(false);// 不需要地址描述
            defaultOption.setNeedDeviceDirect(false);     // 不需要设备方向结果
            defaultOption.setLocationNotify(false);       // 不启用定位通知
            defaultOption.setIgnoreKillProcess(true);     // 忽略杀死定位进程
            defaultOption.setIsNeedLocationDescribe(false);// 不需要位置描述信息
            defaultOption.setIsNeedLocationPoiList(false);// 不需要返回位置POI信息
            defaultOption.SetIgnoreCacheException(true); // 忽略缓存异常
            defaultOption.setOpenGps(true);               // 设置是否开启Gps定位
            defaultOption.setIsNeedAltitude(false);       // 定位结果不包含海拔信息
        }
        return defaultOption;
    }

}
