package app.sdk.widget;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import app.sdk.R;
import localserver.LocalServer;
import standin.ads.PlainAds;

/** The banner view of a screen loads its banner through the app's ad stack, once laid out. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    private FragmentActivity activity;
    private FrameLayout content;
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void showsABanner() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_banner_ad_code, "banner")
                .build();
        BannerAdView banner = new BannerAdView(activity, attrs);
        List<Boolean> results = new ArrayList<>();
        banner.setCallback(results::add);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        banner.loadAdIfDue();
        await(() -> results.contains(true));
        assertEquals(Boolean.TRUE, results.isEmpty() ? null : results.get(results.size() - 1));
        assertNotNull("the banner is in the view", banner.findViewWithTag(PlainAds.TITLE));
    }
}
