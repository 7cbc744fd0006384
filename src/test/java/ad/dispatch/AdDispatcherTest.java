package ad.dispatch;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import app.ads2.VideoCallback;
import localserver.LocalServer;
import standin.ads.PlainAds;
import vch.qqf.common.loader.QfqAdLoader;

/** Ads through the dispatcher, over the Pangle/GroMore stand-in: a splash shows and closes; a reward video rewards. */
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
}
