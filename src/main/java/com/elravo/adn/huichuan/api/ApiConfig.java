package com.elravo.adn.huichuan.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkin.ApiEnvironment;

/**
 * Settings of the Huichuan ad network, built once by HcAdEnv through {@link Builder}. Until then
 * every getter answers its default. The ad server is the app's one server setting
 * (ApiEnvironment) plus {@link #PATH_PREFIX}.
 */
public class ApiConfig {

    public static final boolean DEBUG = false;
    public static final boolean logEnabled = false;

    public static final String PATH_PREFIX = "huichuan/";

    public interface OaidProvider {
        String getOaid();
    }

    public interface LocationProvider {
        String getNx();

        String getLatitude();

        String getLongitude();
    }

    private static volatile ApiConfig sInstance;

    private Context context;
    private boolean videoPlayMute = true;
    private boolean debug;
    private String[] splashMediaOnlyNew = new String[0];
    private boolean wifiDownload = true;
    private boolean mobileDownload;
    private String appKey = "";
    private String appVersionCode = "";
    private String deviceId = "";
    private String userAgent = "";
    private String webUserAgent = "";
    private String cp = "";
    private OaidProvider oaidProvider;
    private String utdid = "";
    private String oaid = "";
    private String longitude = "";
    private String latitude = "";
    private LocationProvider locationProvider;
    private String gpsTime = "";
    private String amapCode = "";
    private String clientIp = "";
    private int splashDownloadButtonStyle = 1;
    private boolean splashBannerTemplateEnabled = true;
    private boolean splashAllAreaClickDisabled = true;
    private boolean forceDownloadJumpLandingPage = true;
    private boolean useHttps;
    private int splashVideoCacheWaitTime = 2000;
    /** The host's own way of opening landing pages; null: the SDK's browser. */
    @Nullable
    public com.elravo.api.IHcOpenPageProxy hcOpenPageProxy;

    @Nullable
    public static ApiConfig getInstance() {
        return sInstance;
    }

    /** Base URL of the ad server, ending with "/". */
    @NonNull
    public static String getServerUrl() {
        return ApiEnvironment.current() + PATH_PREFIX;
    }

    @NonNull
    private static ApiConfig current() {
        ApiConfig config = sInstance;
        return config != null ? config : new ApiConfig();
    }

    @Nullable
    public static Context getContext() {
        return current().context;
    }

    public static String getUserAgent() {
        return current().userAgent;
    }

    /** User agent of the landing pages (the web one when set). */
    public static String getUa() {
        ApiConfig config = current();
        return config.webUserAgent != null && !config.webUserAgent.isEmpty() ? config.webUserAgent : config.userAgent;
    }

    public static boolean isVideoMute() {
        return current().videoPlayMute;
    }

    public static boolean isSoundDefaultMute() {
        return current().videoPlayMute;
    }

    /** A download over wifi starts without asking first. */
    public static boolean isWifiSkipConfirm() {
        return current().wifiDownload;
    }

    /** A download over mobile data starts without asking first. */
    public static boolean isMobileSkipConfirm() {
        return current().mobileDownload;
    }

    public static int getVideoWaitTime() {
        return current().splashVideoCacheWaitTime;
    }

    public static int getSplashStyle() {
        return current().splashDownloadButtonStyle;
    }

    public static boolean isBannerMode() {
        return current().splashAllAreaClickDisabled;
    }

    public static boolean getBannerStrategy() {
        return current().splashBannerTemplateEnabled;
    }

    public static boolean isForceLandingEnabled() {
        return current().forceDownloadJumpLandingPage;
    }

    public static boolean isNewClickFlowEnabled() {
        return true;
    }

    public static boolean isFollowEnabled() {
        return false;
    }

    public static boolean isAlternateVideoUrlEnabled() {
        return false;
    }

    public static String[] getVideoTemplateIds() {
        return current().splashMediaOnlyNew;
    }

    public static class Builder {
        private final ApiConfig config = new ApiConfig();

        public Builder setContext(Context context) {
            config.context = context != null ? context.getApplicationContext() : null;
            return this;
        }

        public Builder setVideoPlayMute(boolean mute) {
            config.videoPlayMute = mute;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setSplashMediaOnlyNew(String[] ids) {
            config.splashMediaOnlyNew = ids != null ? ids : new String[0];
            return this;
        }

        public Builder setWifiDownload(boolean wifiDownload) {
            config.wifiDownload = wifiDownload;
            return this;
        }

        public Builder setMobileDownload(boolean mobileDownload) {
            config.mobileDownload = mobileDownload;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppVersionCode(String versionCode) {
            config.appVersionCode = versionCode;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setUserAgent(String ua) {
            config.userAgent = ua;
            return this;
        }

        public Builder setWebUserAgent(String ua) {
            config.webUserAgent = ua;
            return this;
        }

        public Builder setCp(String cp) {
            config.cp = cp;
            return this;
        }

        public Builder setOaidProvider(OaidProvider provider) {
            config.oaidProvider = provider;
            return this;
        }

        public Builder setUtdid(String utdid) {
            config.utdid = utdid;
            return this;
        }

        public Builder setOaid(String oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder setLongitude(String longitude) {
            config.longitude = longitude;
            return this;
        }

        public Builder setLatitude(String latitude) {
            config.latitude = latitude;
            return this;
        }

        public Builder setLocationProvider(LocationProvider provider) {
            config.locationProvider = provider;
            return this;
        }

        public Builder setGpsTime(String gpsTime) {
            config.gpsTime = gpsTime;
            return this;
        }

        public Builder setAmapCode(String amapCode) {
            config.amapCode = amapCode;
            return this;
        }

        public Builder setClientIp(String clientIp) {
            config.clientIp = clientIp;
            return this;
        }

        public Builder setSplashDownloadButtonStyle(int style) {
            config.splashDownloadButtonStyle = style;
            return this;
        }

        public Builder setSplashBannerTemplateEnabled(boolean enabled) {
            config.splashBannerTemplateEnabled = enabled;
            return this;
        }

        public Builder setSplashAllAreaClickDisabled(boolean disabled) {
            config.splashAllAreaClickDisabled = disabled;
            return this;
        }

        public Builder setForceDownloadJumpLandingPage(boolean force) {
            config.forceDownloadJumpLandingPage = force;
            return this;
        }

        public Builder setUseHttps(boolean useHttps) {
            config.useHttps = useHttps;
            return this;
        }

        public Builder setSplashVideoCacheWaitTime(int millis) {
            config.splashVideoCacheWaitTime = millis;
            return this;
        }

        /** Makes this the config in force and returns it. */
        public ApiConfig build() {
            sInstance = config;
            return config;
        }
    }
}
