/* Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which no registry serves here: hands on to android.location.LocationManager. start() delivers, on the main looper, the newest last-known fix of the GPS (if setOpenGps(true)) and network providers, or an error result (TypeCriteriaException, coordinates Double.MIN_VALUE) when there is none; with a scan span of 1000 ms or more it then also delivers every update those providers report. The address (getLocationDescribe) comes from the platform Geocoder when the option asks for one. */
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static final String TAG = "LocationClient";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private int foregroundNotificationId;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started && usable(location)) {
                deliver(fromPlatform(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable firstFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            Location last = lastKnown();
            deliver(last != null ? fromPlatform(last)
                    : new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, ""));
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option == null) {
            return;
        }
        this.option = option;
        if (started) {
            stopUpdates();
            startUpdates();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(firstFix);
        startUpdates();
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        main.removeCallbacks(firstFix);
        stopUpdates();
    }

    public void restart() {
        stop();
        start();
    }

    /** No hotspot detection here: no request is sent, so this answers false. */
    public boolean requestHotSpotState() {
        return false;
    }

    /** Shows the notification through NotificationManager while locating in the background. */
    public void enableLocInForeground(int id, Notification notification) {
        // Unlike the Baidu SDK, which uses this notification to run its location service in the
        // foreground, this starts no service and only posts the notification; it is shown even
        // when start() has not been called.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && notification != null) {
            foregroundNotificationId = id;
            nm.notify(id, notification);
        }
    }

    public void disableLocInForeground(boolean removeNotification) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (removeNotification && nm != null && foregroundNotificationId != 0) {
            nm.cancel(foregroundNotificationId);
        }
        foregroundNotificationId = 0;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String[] providers() {
        return option.openGps
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
    }

    private Location lastKnown() {
        LocationManager lm = manager();
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : providers()) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (usable(l) && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (RuntimeException e) { // no permission, or no such provider
                Log.w(TAG, "getLastKnownLocation(" + provider + "): " + e);
            }
        }
        return best;
    }

    private void startUpdates() {
        if (option.scanSpan < 1000) {
            return;
        }
        LocationManager lm = manager();
        if (lm == null) {
            return;
        }
        for (String provider : providers()) {
            try {
                if (lm.getAllProviders().contains(provider)) {
                    lm.requestLocationUpdates(provider, option.scanSpan, 0f, updates, Looper.getMainLooper());
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "requestLocationUpdates(" + provider + "): " + e);
            }
        }
    }

    private void stopUpdates() {
        LocationManager lm = manager();
        if (lm != null) {
            lm.removeUpdates(updates);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean usable(Location l) {
        return l != null && (option.enableSimulateGps || !l.isFromMockProvider());
    }

    private BDLocation fromPlatform(Location l) {
        // Only TypeGpsLocation or TypeNetWorkLocation come from a fix here. The other result types
        // the Baidu SDK can report, such as offline, network-exception or server-error results,
        // never arise in this stub.
        int type = LocationManager.GPS_PROVIDER.equals(l.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        String describe = "";
        if (option.needAddress || option.needLocationDescribe) {
            describe = address(l);
        }
        return new BDLocation(type, l.getLatitude(), l.getLongitude(), describe);
    }

    @SuppressWarnings("deprecation")
    private String address(Location l) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return "";
            }
            Address a = found.get(0);
            if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
                return a.getAddressLine(0);
            }
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getFeatureName()}) {
                if (part != null) {
                    sb.append(part);
                }
            }
            return sb.toString();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Geocoder: " + e);
            return "";
        }
    }

    private void deliver(final BDLocation location) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliver(location);
                }
            });
            return;
        }
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    }
}
