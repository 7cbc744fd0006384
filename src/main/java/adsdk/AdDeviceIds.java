package adsdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import ads.init.AdInitializer;

/**
 * Device identifiers for the ad requests: the app's own device id and the phone's IMEI.
 */
public final class AdDeviceIds {

    private AdDeviceIds() {
    }

    /** The device id the ad start-up keeps (null before the SDK start has run). */
    public static String getDeviceId() {
        return AdInitializer.getInstance().getDeviceId();
    }

    /**
     * The IMEI; throws SecurityException without the phone-state permission.
     */
    public static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getImei();
    }
}
