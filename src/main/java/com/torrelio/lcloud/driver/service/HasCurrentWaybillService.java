/*
 * Runs as a foreground service that polls for in-progress waybills and switches location tracking
 * on or off from the answer. A handler message with what 1 triggers each query. Every result,
 * success or error, queues the next query five minutes later, so polling continues until onDestroy
 * clears the handler queue. Each start command rebuilds the ongoing notification and promotes the
 * service to the foreground.
 */
package com.torrelio.lcloud.driver.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;

import app.driver.api.ApiCallbacks;
import app.driver.api.WaybillQueryImpl;
import app.driver.core.common.service.BaseService;
import app.map.util.LocationTracker;
import app.map.util.NotificationHelper;

public class HasCurrentWaybillService extends BaseService {
    Notification notification;


    /**
     * The handler is created on the main thread with the service, so queued queries start on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    queryCurrentWaybill();
                    break;

            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Queues the first query, which starts the polling loop.
        handler.sendEmptyMessageAtTime(1, 1000);
    }

    @Override
    public void onDestroy() {
        // Clearing every pending message ends the polling loop before the service goes away.
        handler.removeCallbacksAndMessages(null);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // API 26 and up build the notification through NotificationHelper; older versions use a
        // plain builder with the title, icon and text set here.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent it = new Intent(getApplicationContext(), MainActivity.class);
            NotificationHelper mHelper = new NotificationHelper(this);
            Notification.Builder nb = mHelper.buildNotification("绿蜘蛛正在为您服务", "点击进入应用");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, it, 0);
            nb.setContentIntent(pendingIntent);
            notification = nb.build();
        } else {
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            Intent nfIntent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
            builder.setContentIntent(pendingIntent)
                    .setContentTitle("正在为您服务") // 设置下拉列表里的标题
                    .setSmallIcon(R.mipmap.icon_driver) // 设置状态栏内的小图标
                    .setContentText("点击进入应用") // 设置上下文内容
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        }
        // This assignment replaces any previous default flags with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;//获取默认声音
        // Id 1001 keeps this notification shown while the service runs; stopForeground(true) in
        // onDestroy removes it.
        startForeground(1001, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 查询进行中运单
     */
    private void queryCurrentWaybill() {
        WaybillQueryImpl mWaybillQuery = new WaybillQueryImpl();
        mWaybillQuery.fetchAll(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The result is cast directly, so fetchAll must deliver a WaybillQueryRes here.
                WaybillQueryRes res = (WaybillQueryRes) obj;
                // A non-empty list means a waybill is running, so the first entry's vehicle number
                // is saved and tracking starts; an empty or null list stops tracking.
                if (res.getList() != null && res.getList().size() > 0) {
                    SPUtils.getInstance().put("account_vehicle_num", res.getList().get(0).getVehicleNumber());
                    LocationTracker.getInstance(getApplicationContext()).startTracking();
                    LogUtils.i("1.查询运单成功：开启定位！");
                } else {
                    LocationTracker.getInstance(getApplicationContext()).stopTracking();
                    LogUtils.e("请求正在进行的运单，null");
                }
                // 300000 ms is five minutes.
                handler.sendEmptyMessageDelayed(1, 300000);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e(errMsg);
                handler.sendEmptyMessageDelayed(1, 300000);
            }
        });
    }
}
