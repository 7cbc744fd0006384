/*
 * Holds one GPS fix, read once when getInstance first creates the lazy singleton. The coordinates
 * stay 0.0 when the location service is missing, GPS is disabled, no last location exists or the
 * lookup throws. They are never refreshed afterwards.
 */
package com.elravo.sdk.util;

import android.location.Location;
import android.location.LocationManager;

import com.elravo.sdk.business.engine.AdEngine;

public class LocationInfo {
    private double latitude;
    private double longitude;

    /**
     * Converts by string concatenation, so an unset value gives "0.0".
     */
    public String getLatitudeString() {
        return this.latitude + "";
    }

    public String getLongitudeString() {
        return this.longitude + "";
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public static LocationInfo getInstance() {
        return LocationInfo.SingletonHolder.INSTANCE;
    }

    private LocationInfo() {
        try {
            LocationManager locationManager = (LocationManager) AdEngine.getContext().getSystemService("location");
            if (locationManager != null && locationManager.isProviderEnabled("gps")) {
                Location location = PrivacyInfoHelper.getLastKnownLocation(locationManager, "gps");
                if (location != null) {
                    this.latitude = location.getLatitude();
                    this.longitude = location.getLongitude();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * The holder class loads on first access to INSTANCE, which defers the location lookup until
     * then.
     */
    public static class SingletonHolder {
        public static LocationInfo INSTANCE = new LocationInfo();
    }
}
