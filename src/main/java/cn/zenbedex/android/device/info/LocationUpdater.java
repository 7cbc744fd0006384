/*
 * Registers a LocationListener on the running thread's Looper, then blocks inside that loop until
 * it quits, and finally unregisters the listener.
 */
package cn.zenbedex.android.device.info;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * 注册位置更新响应类
 *
 */
public class LocationUpdater implements Runnable {

    public final LocationManager locationManager;

    public final LocationListener listener;
    public final String providerName;

    public LocationUpdater(LocationManager locationManager, String name, LocationListener locationListener) {
        this.locationManager = locationManager;
        this.providerName = name;
        this.listener = locationListener;
    }

    @Override
    public void run() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // Updates come at most every 3000 ms, with a minimum distance of 0, and are delivered on
        // this thread's looper.
        locationManager.requestLocationUpdates(providerName, 3000, 0, listener, Looper.myLooper());

        // Blocks until the looper quits; removeUpdates runs only after that.
        Looper.loop();

        locationManager.removeUpdates(listener);

    }
}
