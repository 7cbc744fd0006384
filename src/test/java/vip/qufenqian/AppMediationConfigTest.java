package vip.qufenqian;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ad.dispatch.AdDispatcher;
import ads.init.AdInitializer;
import ads.init.AdSdkInitializer;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdConfigResponse;
import standin.ads.PlainAds;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The app starts GroMore as it does at launch (AdSdkInitializer); GroMore reads the app's mediation config, which
 * names the custom adapters of each network, and a splash, reward or full-screen video the app loads through its
 * dispatcher reaches them: the best bid of the networks is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMediationConfigTest {

    /** The app's ad config with its splash and reward on the code ids whose waterfalls hold the custom adapters. */
    private static final String AD_CONFIG = AdTestSupport.AD_CONFIG.replace("local-splash", "local-custom-splash")
            .replace("local-reward", "local-custom-reward").replace("local-fullscreen", "local-custom-fullscreen");

    private Activity activity;
    private FrameLayout container;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        MMKV.initialize(activity);
        server = AdTestSupport.start(activity);
        AdInitializer.setAdConfig(AdInitializer.getInstance(), new Gson().fromJson(AD_CONFIG, AdConfigResponse.AdConfigModel.class));
        String[] started = {null};
        new AdSdkInitializer(activity).init("local", "local-csj-app", false, new AdSdkInitializer.InitCallback2() {
            @Override
            public void onSuccess() {
                started[0] = "ok";
            }

            @Override
            public void onFailed(int code, String message) {
                started[0] = code + " " + message;
            }
        });
        assertEquals("ok", started[0]);
        // the networks have started: the activity comes to the front after them, as the app's screens do
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume().visible();
        AdTestSupport.showWindow(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void theSplashOfTheBestBiddingNetworkShows() throws Exception {
        PlainAds.setEcpm("gdt", 300);
        List<String> events = new ArrayList<>();
        AdDispatcher.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String channel) {
                events.add("show " + adCode + " " + channel);
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("[show splash gdt-splash]", events.toString());
        assertNotNull("the splash ad is in the container", container.findViewWithTag(PlainAds.TITLE));
    }

    @Test
    public void theRewardOfTheBestBiddingNetworkRewards() throws Exception {
        PlainAds.setEcpm("sigmob", 400);
        List<String> events = new ArrayList<>();
        AdDispatcher.loadRewardVideoByCode(activity, "reward", (success, reason) -> events.add("rewarded " + success));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null || !events.isEmpty());
        View close = decor.findViewWithTag("close");
        assertNotNull("the reward video shows " + events, close);
        close.performClick();
        await(() -> !events.isEmpty());
        assertEquals("[rewarded true]", events.toString());
    }

    @Test
    public void aFullScreenVideoOfTheCustomNetworksPlaysToItsEnd() throws Exception {
        List<String> events = new ArrayList<>();
        AdDispatcher.loadVideoAdByCode(activity, "fullscreen", (success, reason) -> events.add("video " + success));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null || !events.isEmpty());
        View close = decor.findViewWithTag("close");
        assertNotNull("the full-screen video shows " + events, close);
        close.performClick();
        await(() -> !events.isEmpty());
        assertEquals("[video true]", events.toString());
    }
}
