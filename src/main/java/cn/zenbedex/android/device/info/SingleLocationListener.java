package cn.zenbedex.android.device.info;

import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

/**
 * Quits the current thread's looper as soon as the first location arrives.
 */
public class SingleLocationListener implements LocationListener {
    @Override
    public void onLocationChanged(Location location) {
        // myLooper() is null on a thread without a looper; quitting ends that thread's
        // Looper.loop() after the first fix.
        if (Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
