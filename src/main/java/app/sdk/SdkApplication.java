package app.sdk;

import android.app.Application;
import android.content.Context;

import ads.AdSdk;
import ads.CompletionCallback;
import ads.UserProfile;
import app.sdk.config.AppConfig;
import app.sdk.core.splash.lifecycle.AppLifecycle;
import setup.SdkConfig;

/**
 * Base application of the SDK layer. It keeps the process-wide application references that the
 * code reaches statically, and declares the settings its subclasses supply: the SDK config, the
 * privacy/splash config, the ad overlay filter and the splash background.
 */
public abstract class SdkApplication extends Application {
    public static SdkApplication instance;
    public static SdkApplication app;
    public static SdkApplication application;
    public static Context appContext;
    public static Context context;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        bind(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bind(this);
        AppLifecycle.getInstance().attach(this);
        AppConfig.getInstance().setSdkConfig(createSdkConfig());
    }

    private static void bind(SdkApplication application) {
        instance = application;
        app = application;
        SdkApplication.application = application;
        appContext = application;
        context = application;
    }

    /** The SDK settings (app id, keys, channel ...); subclasses build theirs. */
    public SdkConfig createSdkConfig() {
        return null;
    }

    /**
     * Starts the SDK behind the splash (the ad SDK with its config, which carries the bottom tabs)
     * and tells the listener whether that succeeded.
     */
    public void startSdk(AppConfig.StatusListener listener) {
        // The ad SDK reads the profile's region as the app name it is set up with, and its email and
        // name as the app id and channel that AppLog starts with.
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        SdkConfig sdkConfig = AppConfig.getInstance().getSdkConfig();
        UserProfile profile = new UserProfile.UserProfileBuilder().withRegion(appName)
                .withEmail(sdkConfig.getAppId()).withName(sdkConfig.getChannel()).build();
        AdSdk.initAds(this, profile, new CompletionCallback() {
            @Override
            public void onCompletion() {
                listener.onStatusChanged(true);
            }

            @Override
            public void onCompletionError(int code, String msg) {
                listener.onStatusChanged(false);
            }
        });
    }

    /** The privacy and splash settings; subclasses supply theirs. */
    public Object getPrivacyConfig() {
        return null;
    }

    /** Which ad networks may show overlays; null lets the SDK's default decide. */
    public Object getAdConfig() {
        return null;
    }

    /** Background image resource of the splash; 0 for none. */
    public int getChannelId() {
        return 0;
    }
}
