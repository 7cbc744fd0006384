package ad.dispatch;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ads.InterstitialAdLoader;
import ads.init.AdInitializer;
import app.ads2.AdCallbackAdapter;
import app.ads2.FeedCallbackAdapter;
import app.sdk.SdkApplication;
import localserver.LocalServerRule;
import localserver.OceanEngineServer;
import standin.ads.PlainAds;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ads with the config the local server serves, after the app's own SDK start: each kind a screen asks the dispatcher
 * for loads and shows (the splash with the slot of the network that filled it, not its eCPM).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFromTheStartTest {

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // a fresh start of the app: the start-up keeps the settings of its first start for the process
        java.lang.reflect.Field instance = AdInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        OceanEngineServer.clear();
        ((SdkApplication) RuntimeEnvironment.getApplication()).startSdk(loaded -> events.add("started " + loaded));
        // the start has run to its end once it reported the launch
        await(() -> !events.isEmpty() && !OceanEngineServer.events().isEmpty());
        assertEquals("[started true]", events.toString());
        events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdTestSupport.showWindow(activity);
        ads.AdSdk.getRiskState().checkEnabled(true);
        await(() -> !ads.AdSdk.getRiskState().isRunning());
    }

    @Test
    public void theSplashScreensAdsAndTheRewardShow() throws Exception {
        AdDispatcher.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String channel) {
                events.add("splash " + adCode + " " + channel);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onError() {
                events.add("splash error");
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("[splash splash gdt-splash]", events.toString());

        AdDispatcher.loadVideoAdByCode(activity, "substitute_fullscreen", (success, reason) -> events.add("video " + success));
        closeShownAd();
        AdDispatcher.loadRewardVideoByCode(activity, "reward", (success, reason) -> events.add("reward " + success));
        closeShownAd();
        AdDispatcher.loadAdDispatch(activity, 0, "substitute_interaction", false, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onError(int code, String msg) {
                events.add("interstitial error " + code);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                events.add("interstitial dismissed");
            }
        });
        closeShownAd();
        assertEquals("[splash splash gdt-splash, video true, reward true, interstitial dismissed]", events.toString());
    }

    @Test
    public void aBannerShowsInItsContainer() throws Exception {
        AdDispatcher.loadBannerByCode(activity, container, "banner", new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                events.add("banner show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("banner error " + code);
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("[banner show]", events.toString());
        assertShown();
    }

    @Test
    public void aFeedShowsInItsContainer() throws Exception {
        AdDispatcher.loadFeedAdSimple(activity, 0, container, "feed", new FeedCallbackAdapter() {
            @Override
            public void onAdShow() {
                events.add("feed show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("feed error " + code);
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("[feed show]", events.toString());
        assertShown();
    }

    @Test
    public void aFeedShowsWithoutACallback() throws Exception {
        AdDispatcher.loadFeedAdSimple(activity, 0, container, "feed", null);
        await(() -> container.getChildCount() > 0);
        assertShown();
    }

    private void assertShown() {
        ArrayList<View> shown = new ArrayList<>();
        container.findViewsWithText(shown, PlainAds.TITLE, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the ad is in its container", shown.isEmpty());
    }

    /** Waits for the ad shown over the screen and closes it. */
    private void closeShownAd() throws Exception {
        int before = events.size();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null || events.size() > before);
        View close = decor.findViewWithTag("close");
        assertNotNull("an ad shows " + events, close);
        close.performClick();
        await(() -> events.size() > before);
    }
}
