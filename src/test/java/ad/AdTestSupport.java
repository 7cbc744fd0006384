package ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.frequency.AdFrequencyLimiter;
import ads.init.AdInitializer;
import checkin.ApiEnvironment;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdConfigResponse;
import standin.ads.PlainAds;

/**
 * What the ad tests share: the local server (the ad risk state comes from it), an ad config whose slots
 * all fall to the united (GroMore) platform entry, the Pangle/GroMore stand-in started, and a shown window.
 */
public final class AdTestSupport {

    /** No ad positions, so every slot falls to the united (GroMore) platform entry. */
    public static final String AD_CONFIG = "{\"off\":0,\"switchTo\":0,"
            + "\"csj_unEnable\":{\"splashEnable\":1,\"rewardEnable\":1,\"interactionEnable\":1,"
            + "\"fullscreenEnable\":1,\"interactionfullEnable\":1,\"feedEnable\":1,\"bannerEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"id\":\"local-csj-app\",\"appKey\":\"local-csj-key\","
            + "\"splash\":\"local-splash\",\"reward\":\"local-reward\",\"banner\":\"local-banner\",\"feed\":\"local-feed\","
            + "\"interaction\":\"local-interaction\",\"interactionfull\":\"local-fullscreen\",\"fullscreen\":\"local-fullscreen\"}],"
            + "\"position\":[]}";

    private AdTestSupport() {
    }

    public static LocalServer start(Activity activity) throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        PlainAds.reset();
        MediationRunner.reset();
        AdFrequencyLimiter.getInstance().init(activity.getApplication());
        AdInitializer.setAdConfig(AdInitializer.getInstance(), new Gson().fromJson(AD_CONFIG, AdConfigResponse.AdConfigModel.class));
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("local-csj-app").useMediation(true).build());
        TTAdSdk.start(null);
        // the ad risk state loads from the server before any ad is made
        ads.AdSdk.getRiskState().checkEnabled(true);
        await(() -> !ads.AdSdk.getRiskState().isRunning());
        return server;
    }

    public static void stop(LocalServer server) {
        AdInitializer.setAdConfig(AdInitializer.getInstance(), null);
        PlainAds.reset();
        MediationRunner.reset();
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    /** Makes the activity's window visible, as the system does for a shown app window. */
    public static void showWindow(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Object root = View.class.getMethod("getViewRootImpl").invoke(decor);
        root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
