package com.elravo.sdk.util;

import android.content.ContentResolver;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

/**
 * The one place where the SDK reads device data that privacy rules cover. A read the app has no
 * permission for gives null (or ""), never an exception; the device IMEI is never read.
 */
public class PrivacyInfoHelper {

    @Nullable
    public static Location getLastKnownLocation(@Nullable LocationManager manager, String provider) {
        if (manager == null) {
            return null;
        }
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    public static String getNetworkOperator(@Nullable TelephonyManager manager) {
        return manager == null ? null : manager.getNetworkOperator();
    }

    @Nullable
    public static String getNetworkOperatorName(@Nullable TelephonyManager manager) {
        return manager == null ? null : manager.getNetworkOperatorName();
    }

    /** The IMEI is not read (apps cannot get it on current Android): always "". */
    public static String getImei(@Nullable TelephonyManager manager) {
        return "";
    }

    @Nullable
    public static String getString(@Nullable ContentResolver resolver, String key) {
        if (resolver == null) {
            return null;
        }
        try {
            return Settings.Secure.getString(resolver, key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
