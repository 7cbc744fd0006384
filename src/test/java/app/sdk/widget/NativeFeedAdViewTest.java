package app.sdk.widget;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ads.init.AdInitializer;
import app.ads2.FeedCallbackAdapter;
import app.sdk.R;
import localserver.LocalServer;
import sdk.ad.core.data.model.AdConfigResponse;
import standin.ads.PlainAds;

/** The native feed view of a screen puts a feed ad of the app's ad stack in place of its layout. */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdViewTest {
    private Activity activity;
    private FrameLayout content;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
        // feed ads come from a position of the ad config: one for the code "feed"
        AdInitializer.setAdConfig(AdInitializer.getInstance(), new Gson().fromJson(
                AdTestSupport.AD_CONFIG.replace("\"position\":[]",
                        "\"position\":[{\"code\":\"feed\",\"type\":0,\"top_un\":\"local-feed\"}]"),
                AdConfigResponse.AdConfigModel.class));
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void showsAFeedAd() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, "feed")
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/activity_fusion_numberauth")
                .addAttribute(R.attr.qfq_native_ad_auto_load, "false")
                .addAttribute(R.attr.qfq_native_ad_ignore_app_open, "true")
                .build();
        NativeFeedAdView feed = new NativeFeedAdView(activity, attrs);
        // the screen's own layout marks where the ad's main image goes
        ImageView mainImage = new ImageView(activity);
        mainImage.setTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        feed.addView(mainImage, new FrameLayout.LayoutParams(300, 150));
        content.addView(feed, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<String> events = new ArrayList<>();
        feed.setListener(new FeedCallbackAdapter() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });

        feed.loadAd();
        await(() -> !events.isEmpty());
        assertEquals("[show]", events.toString());
        assertEquals(View.VISIBLE, feed.getVisibility());
        ArrayList<View> shown = new ArrayList<>();
        feed.findViewsWithText(shown, PlainAds.TITLE, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the feed ad is in the view", shown.isEmpty());
    }

    @Test
    public void showsAFeedAdWithoutALayoutOfItsOwn() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, "feed")
                .addAttribute(R.attr.qfq_native_ad_ignore_app_open, "true")
                .build();
        NativeFeedAdView feed = new NativeFeedAdView(activity, attrs);
        List<String> events = new ArrayList<>();
        feed.setListener(new FeedCallbackAdapter() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        content.addView(feed);

        await(() -> !events.isEmpty());
        assertEquals("[show]", events.toString());
    }
}
