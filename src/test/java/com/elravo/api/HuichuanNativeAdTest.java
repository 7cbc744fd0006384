package com.elravo.api;

import static com.elravo.api.NoahTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elravo.adn.AdnTestSupport;
import com.elravo.adn.huichuan.webview.BrowserActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import localserver.HuichuanServer;
import localserver.LocalServer;
import localserver.NoahServer;

/** A Huichuan native ad through the public API, in the app's own layout, clicked. */
@RunWith(RobolectricTestRunner.class)
public class HuichuanNativeAdTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = AdnTestSupport.startServer();
        HuichuanServer.clear();
        NoahTestSupport.init();
    }

    @After
    public void tearDown() {
        AdnTestSupport.stopServer(server);
    }

    @Test
    public void aClickOpensTheLandingPageInTheSdksBrowserAndReportsTheClick() throws Exception {
        NoahServer.putSlot("hc_native_api", new JSONObject().put("ad_type", 1).put("adns", new JSONArray().put(
                new JSONObject().put("adn_id", 1).put("adn_name", "huichuan").put("placement_id", "hc_native_api").put("price", 100))));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final CountDownLatch loaded = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        NativeAd.getAd(host, "hc_native_api", null, (NativeAd.AdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeAd.AdListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoaded") || method.getName().equals("onAdError")) {
                        answer.set(args[0]);
                        loaded.countDown();
                    }
                    return null;
                }));
        await(loaded);
        assertTrue("a native ad, not " + answer.get(), answer.get() instanceof NativeAd);
        NativeAd ad = (NativeAd) answer.get();

        NativeAdView adView = new NativeAdView(host);
        TextView title = new TextView(host);
        title.setText(ad.getAdAssets().getTitle());
        adView.bindAdView(ad, title);
        host.setContentView(adView);
        ad.registerViewForInteraction(adView, title);
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the click opens a page", page);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        Map<String, String> click = null;
        for (int i = 0; i < 250 && click == null; i++) {
            for (Map<String, String> report : HuichuanServer.feedbacks()) {
                if ("2".equals(report.get("type")) && "2".equals(report.get("sub_type"))) {
                    click = report;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the click report reaches the ad server", click);
        assertEquals("hc_hc_native_api", click.get("ad_id"));
    }
}
