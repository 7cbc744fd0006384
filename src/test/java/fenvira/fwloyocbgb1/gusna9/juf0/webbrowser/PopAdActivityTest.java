package fenvira.fwloyocbgb1.gusna9.juf0.webbrowser;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.AdTestSupport;
import decode.StringDecoder;
import localserver.LocalServer;
import standin.ads.PlainAds;
import vch.qqf.image.R;

/** The ad pop-up the SDK's pop-up loader opens for an ad position shows a feed ad in its container. */
@RunWith(RobolectricTestRunner.class)
public class PopAdActivityTest {
    private LocalServer server;

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void popupShowsAFeedAd() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(host);
        ads.AdSdk.getPopupLoader().showPopup(host, "pop");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PopAdActivity> controller = Robolectric.buildActivity(PopAdActivity.class, started).setup();
        AdTestSupport.showWindow(controller.get());
        ViewGroup container = controller.get().findViewById(R.id.qfq_pop_ad_container);
        await(() -> container.findViewWithTag(PlainAds.TITLE) != null);
        assertNotNull("the feed ad is in the pop-up", container.findViewWithTag(PlainAds.TITLE));
    }

    @Test
    public void popupWithFlagPassesTheCallersFlag() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(host);
        ads.AdSdk.getPopupLoader().showPopupWithFlag(host, "pop", false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertFalse(started.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    }
}
