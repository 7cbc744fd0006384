// Stand-in for the Sigmob (WindAd) SDK: WindAds, the SDK singleton: user settings and the start (no server: it starts once an app id is given).
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public class WindAds {
    public static final String NETWORK = "sigmob";
    private static final WindAds INSTANCE = new WindAds();
    private static String oaidCertPem;
    private boolean started;
    private WindAdOptions options;
    private int userAge;
    private boolean adult = true;
    private boolean personalizedAdvertisingOn = true;
    private int ageRestrictedUser;
    private int userGDPRConsentStatus;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "4.0-standin";
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setIsAgeRestrictedUser(int status) {
        ageRestrictedUser = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        userGDPRConsentStatus = status;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (options == null || TextUtils.isEmpty(options.getAppId())) {
            return false;
        }
        this.options = options;
        if (context != null && context.getApplicationContext() instanceof android.app.Application) {
            com.sigmob.sdk.ActivityTracker.register((android.app.Application) context.getApplicationContext());
        }
        started = true;
        return true;
    }

    public boolean isInit() {
        return started;
    }

    /** The SDK's handler: callbacks to the app run on the main thread. */
    public android.os.Handler getHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
