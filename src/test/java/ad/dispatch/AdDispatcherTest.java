package ad.dispatch;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.core.module.widget.DigitStripView;
import com.anythink.core.api.ATSDK;
import com.baidu.mobads.sdk.api.BDAdConfig;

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
import ads.InterstitialAdLoader;
import app.ads2.AdCallbackAdapter;
import app.ads2.DialogAdConfig;
import app.ads2.VideoCallback;
import app.util.ApiUrls;
import localserver.LocalServer;
import standin.ads.PlainAds;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ads through the dispatcher, over the Pangle/GroMore stand-in: a splash shows and closes; a reward video rewards;
 * a banner shows in its container, a full-screen video plays to its end, an interstitial shows and is dismissed,
 * and the Baidu content page shows in its container; an ad dialog opens its web page.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDispatcherTest {

    private Activity activity;
    private FrameLayout container;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        controller.start().resume().visible();
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void splashShowsAndCloses() throws Exception {
        List<String> events = new ArrayList<>();
        AdDispatcher.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String channel) {
                events.add("show");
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
        assertEquals("[show]", events.toString());
        View ad = container.findViewWithTag(PlainAds.TITLE);
        assertNotNull("the splash ad is in the container", ad);
        ad.performClick();
        await(() -> events.contains("close"));
        assertEquals("[show, click, close]", events.toString());
    }

    @Test
    public void aSplashShowsAndClosesWithoutACallback() throws Exception {
        AdDispatcher.loadSplashAd(activity, container, "splash", null);
        await(() -> container.findViewWithTag(PlainAds.TITLE) != null);
        View ad = container.findViewWithTag(PlainAds.TITLE);
        assertNotNull("the splash ad is in the container", ad);
        ad.performClick();
        await(() -> false);
    }

    @Test
    public void rewardVideoRewards() throws Exception {
        List<String> events = new ArrayList<>();
        AdDispatcher.loadRewardVideoByCode(activity, "reward", new VideoCallback() {
            @Override
            public void onResponse(boolean success, String reason) {
                events.add("rewarded " + success);
            }
        });
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null || !events.isEmpty());
        View close = decor.findViewWithTag("close");
        assertNotNull("the reward video shows", close);
        close.performClick();
        await(() -> !events.isEmpty());
        assertEquals("[rewarded true]", events.toString());
    }

    @Test
    public void otherKindsShow() throws Exception {
        List<String> events = new ArrayList<>();
        FrameLayout banner = new FrameLayout(activity);
        container.addView(banner);
        AdDispatcher.loadBannerByCode(activity, banner, "banner", new AdCallbackAdapter() {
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
        assertNotNull("the banner is in its container", banner.findViewWithTag(PlainAds.TITLE));
        boolean strip = false;
        for (int i = 0; i < banner.getChildCount(); i++) {
            strip |= banner.getChildAt(i) instanceof DigitStripView;
        }
        assertTrue("the digit strip lies over the shown banner", strip);

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        AdDispatcher.loadVideoAdByCode(activity, "fullscreen", (success, reason) -> events.add("video " + success));
        await(() -> decor.findViewWithTag("close") != null || events.size() > 1);
        View close = decor.findViewWithTag("close");
        assertNotNull("the full-screen video shows", close);
        close.performClick();
        await(() -> events.size() > 1);
        assertEquals("video true", events.get(1));

        // the platform names are hidden strings, so the interstitial goes to the first one the loader factory names: AnyThink
        ATSDK.init(activity, "local-to-app", "local-to-key");
        AdDispatcher.loadAdDispatch(activity, 0, "interaction", false, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onError(int code, String msg) {
                events.add("interstitial error " + code);
            }

            @Override
            public void onAdShow() {
                events.add("interstitial show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                events.add("interstitial dismiss");
            }
        });
        await(() -> events.size() > 2);
        assertEquals("interstitial show", events.get(2));
        View shown = decor.findViewWithTag("close");
        assertNotNull(shown);
        shown.performClick();
        await(() -> events.size() > 3);
        assertEquals("interstitial dismiss", events.get(3));

        new BDAdConfig.Builder().setAppsid("local-bd-app").build(activity).init();
        FrameLayout content = new FrameLayout(activity);
        container.addView(content);
        AdDispatcher.loadCpuAdDefault(activity, content, "content", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("content show");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add("content error " + msg);
            }
        });
        await(() -> events.size() > 4);
        assertEquals("content show", events.get(4));
        assertNotNull("the content page is in its container", content.findViewWithTag(PlainAds.TITLE));
    }

    @Test
    public void adDialogOpensItsWebPage() {
        DialogAdConfig item = new DialogAdConfig().setAppId("local-app").setType(4);
        AdDispatcher.loadAdWithCallback(activity, "dialog", item, id -> { });
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the dialog's web page opens", page);
        String url = page.getStringExtra("ext_webView_from_url");
        assertTrue(url, url.startsWith(ApiUrls.getWeb3Url() + "page/dialog?type=4&nonce="));
        assertEquals(10, Uri.parse(url).getQueryParameter("nonce").length());
    }
}
