package ad.cache;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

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
import ads.FeedAdLoader;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import standin.ads.PlainAds;

/** The AnyThink feed adapter renders the network's native ad into the app's container and reports its show and a tap. */
@RunWith(RobolectricTestRunner.class)
public class AnyThinkFeedAdapterTest {

    private Activity activity;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        controller.start().resume().visible();
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
        ATSDK.init(activity, "local-to-app", "local-to-key");
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void theFeedShowsInTheContainerAndReportsATap() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        new NativeAdAdapter(new AdRequestParams.Builder().adCode("feed").build(), new AdSourceInfo("to-feed", "", 0), activity)
                .loadFeed(container, new FeedAdLoader.FeedAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        events.add("error " + code);
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }
                }, false);
        await(() -> !events.isEmpty());
        assertEquals("[show]", events.toString());
        View ad = container.findViewWithTag(PlainAds.TITLE);
        assertNotNull("the feed ad is in the container", ad);
        ad.performClick();
        await(() -> events.size() > 1);
        assertEquals("[show, click]", events.toString());
    }
}
