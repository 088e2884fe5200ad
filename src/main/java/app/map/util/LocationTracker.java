/*
 * Tracks the device position in the background: a Baidu LocationClient reports a fix every 10
 * seconds. Each accepted fix is appended, with the vehicle number from SPUtils and a timestamp, to
 * a serializable list cached under the key baidu_loc. startTracking shows a foreground
 * notification, starts the client and then starts UpLoadLocService; stopTracking undoes all three.
 * Start, stop and restart lock on the class object and check the client's started state first, so
 * a repeated start or stop changes nothing.
 */
package app.map.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.UpLoadLoc;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.service.UpLoadLocService;

import java.util.ArrayList;
import java.util.List;

public class LocationTracker {

    private final LocationClient locationClient;

    /**
     * Rebuilt on every enableForegroundNotification call and handed to the client's foreground
     * mode.
     */
    private Notification foregroundNotification=null;

    /**
     * Context from the constructor, used for system services, notifications and starting or
     * stopping the upload service.
     */
    private Context context;

    private static LocationTracker instance;

    /**
     * Lazily creates one shared tracker; once it exists the context argument is ignored. The
     * constructor is public, so separate trackers can still be created directly.
     */
    public static LocationTracker getInstance(Context context){
        if(instance==null){
            synchronized (LocationTracker.class) {
                if(instance==null){
                    instance = new LocationTracker(context);
                }
            }
        }
        return instance;
    }

    public LocationTracker(Context context) {
        this.context=context;
        // The client gets the application context, while the other work uses the stored context.
        locationClient = new LocationClient(context.getApplicationContext());

        // 配置定位客户端并注册监听
        locationClient.setLocOption(createLocationOption());
        // Registered once here, so every fix from this client passes through LocationReceiver.
        locationClient.registerLocationListener(new LocationReceiver());
    }

    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.i("baidu_location_result","location type = "+bdLocation.getLocType());
            int locType = bdLocation.getLocType();
            // Only GPS, network and offline fixes are stored; any other type, such as a failed
            // fix, is dropped before anything is cached.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            bdLocation.getAdCode();
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            String address = bdLocation.getLocationDescribe();
            String vehicleNum = SPUtils.getInstance().getString("account_vehicle_num");
            // Time at which the fix is handled rather than the fix's own time, formatted by
            // DateUtil.
            String currentTime = DateUtil.formatIsoDateTime(TimeUtils.getNowDate().getTime());
            LogUtils.e("currentTime:"+currentTime);
            CacheUtils cache = CacheUtils.getInstance();
            // Reads the pending list, appends the new point and writes the whole object back under
            // the same key; when nothing is cached yet, a one-element list is created instead.
            UpLoadLoc upLoadLoc = (UpLoadLoc) cache.getSerializable("baidu_loc");
            if (upLoadLoc!=null){
                UpLoadLoc.ListBean listBean = new UpLoadLoc.ListBean(vehicleNum,String.valueOf(longitude),String.valueOf(latitude),address,currentTime);
                upLoadLoc.getList().add(listBean);
                cache.put("baidu_loc",upLoadLoc);
            }else {
                UpLoadLoc.ListBean listBean = new UpLoadLoc.ListBean(vehicleNum,String.valueOf(longitude),String.valueOf(latitude),address,currentTime);
                upLoadLoc = new UpLoadLoc();
                List<UpLoadLoc.ListBean> listBeans = new ArrayList<>();
                listBeans.add(listBean);
                upLoadLoc.setList(listBeans);
                cache.put("baidu_loc",upLoadLoc);
            }
            LogUtils.iTag("baidu_location_result",  "latitude-" + latitude + "longitude" + "-" + longitude);
        }
    }


    //关闭前台定位
    private void disableForegroundLocation() {
        locationClient.disableLocInForeground(true);
    }


    private void enableForegroundNotification() {

        // On API 26 and later the builder comes from NotificationHelper; older versions build it
        // here with icon, title, text and time. In both cases tapping the notification opens
        // MainActivity.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder;
            Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
            NotificationHelper notificationHelper = new NotificationHelper(context);
            builder = notificationHelper.buildNotification("您有正在运输的运单","正在后台定位");
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0));
            foregroundNotification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext());
            Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
            // 设置通知的基本信息：标题、内容、时间、图标
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
                    .setContentTitle("您有正在运输的运单")
                    .setSmallIcon(R.mipmap.icon_driver)
                    .setContentText("正在后台定位")
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            foregroundNotification = builder.build();
        }
        // Assigning defaults replaces any defaults the builder set, leaving only the default
        // sound.
        foregroundNotification.defaults = Notification.DEFAULT_SOUND;
        // 1001 is the notification id handed to the client's foreground mode.
        locationClient.enableLocInForeground(1001, foregroundNotification);
    }

    private LocationClientOption createLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);  // 高精度模式
        option.setCoorType("bd09ll");                                              // 百度坐标系
        // Interval in milliseconds, one fix every 10 seconds.
        option.setScanSpan(10_000);                                                     // 连续定位间隔
        option.setOpenGps(true);                                                   // 允许GPS定位
        option.setLocationNotify(false);                                            // 不启用定位通知
        option.setIgnoreKillProcess(true);                                          // 忽略杀死定位进程
        option.SetIgnoreCacheException(true);                                       // 忽略缓存异常
        // 5 * 60 * 1000 = 300000 ms, five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);                                  // WiFi缓存时间
        option.setEnableSimulateGps(false);                                         // 不允许模拟GPS
        option.setIsNeedLocationDescribe(true);                                     // 获取位置描述
        return option;
    }

    /**
     * 打开定位
     */
    public void startTracking() {

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 检查GPS是否已开启
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
         // A disabled GPS provider only brings up a warning toast; tracking still goes ahead.
         if (!gpsEnabled) {
             ToastUtils.showShort("未打开位置开关，可能导致定位失败或定位不准");
         }

        synchronized (LocationTracker.class) {
            if (locationClient != null && !locationClient.isStarted()) {

                // Foreground mode is enabled before start, so the client begins already attached
                // to the notification.
                enableForegroundNotification();

                locationClient.start();

                LogUtils.i("2.定位服务已开启，成功");
                LogUtils.i("3.定位服务已开启，准备开启上传经纬度服务！");


                // API 26 and later use startForegroundService for the upload service, older
                // versions startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(new Intent(context, UpLoadLocService.class));
                } else {
                    context.startService(new Intent(context, UpLoadLocService.class));
                }

            }
        }
    }

    /**
     * 关闭定位
     */
    public void stopTracking() {
        synchronized (LocationTracker.class) {
            if (locationClient != null && locationClient.isStarted()) {
                // Stops fixes first, then leaves foreground mode, then stops the upload service,
                // the reverse of startTracking.
                locationClient.stop();

                disableForegroundLocation();

                context.stopService(new Intent(context, UpLoadLocService.class));
            }
        }
    }

    /**
     * 重新启动定位
     */
    public void restartTracking() {
        synchronized (LocationTracker.class) {
            if (locationClient != null && !locationClient.isStarted()) {
                // Acts only while the client is stopped; unlike startTracking, it enables the
                // notification after restarting and does not start UpLoadLocService.
                locationClient.restart();
                enableForegroundNotification();
            }
        }
    }
}
