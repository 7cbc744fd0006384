package com.elravo.sdk.remote;

import static com.elravo.api.NoahTestSupport.await;
import static com.elravo.api.NoahTestSupport.init;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elravo.api.AdError;
import com.elravo.api.NativeAd;
import com.elravo.api.NoahServerRule;
import com.elravo.remote.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** A native ad through the public API: loaded from the local server, rendered by the SDK, clicked. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aNativeAdIsLoadedRenderedAndClicked() throws Exception {
        init();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        final List<String> events = new ArrayList<>();
        NativeAd.getAd(host, "native_api", null, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                answer.set(ad);
                loaded.countDown();
            }

            @Override
            public void onAdError(AdError error) {
                answer.set(error);
                loaded.countDown();
            }

            @Override
            public void onAdShown(NativeAd ad) {
                events.add("shown");
            }

            @Override
            public void onAdClicked(NativeAd ad) {
                events.add("clicked");
            }

            @Override
            public void onAdClosed(NativeAd ad) {
            }

            @Override
            public void onDownloadStatusChanged(NativeAd ad, int status) {
            }

            @Override
            public void onAdEvent(NativeAd ad, int event, Object data) {
            }

            @Override
            public void onAdLoaded(List<NativeAd> ads) {
            }
        });
        await(loaded);
        assertTrue("a native ad, not " + answer.get(), answer.get() instanceof NativeAd);
        NativeAd ad = (NativeAd) answer.get();
        assertEquals("Ad ssp_native_api_0", ad.getAdAssets().getTitle());

        AdView view = ad.getView(host);
        assertNotNull("the SDK renders the ad", view);
        List<String> shownTexts = new ArrayList<>();
        texts(view, shownTexts);
        assertTrue(shownTexts.toString(), shownTexts.contains("Ad ssp_native_api_0"));
        assertTrue(shownTexts.toString(), shownTexts.contains("A plain ad for native_api"));
        assertEquals("registering the views counts as the show", 1, events.size());

        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shown", events.get(0));
        assertTrue(events.toString(), events.contains("clicked"));
        ad.destroy();
    }
}
