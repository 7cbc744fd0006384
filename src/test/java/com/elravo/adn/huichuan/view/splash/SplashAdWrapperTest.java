package com.elravo.adn.huichuan.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.PreloadRequest;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import checkin.ApiEnvironment;
import localserver.LocalServer;

/** A Huichuan splash from the local ad server, shown in a container. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdWrapperTest {

    private LocalServer server;

    /** Records what a splash view reports. */
    private static final class Events implements SplashViewListener {
        final List<String> seen = new ArrayList<>();

        @Override public void onAdShow() { seen.add("show"); }
        @Override public void onAdClick() { seen.add("click"); }
        @Override public void onAdSkip() { seen.add("skip"); }
        @Override public void onAdTimeOver() { seen.add("timeover"); }
        @Override public void onShowError(int code, String msg) { seen.add("error"); }
        @Override public void onInterceptClick(int code, Map<String, String> extra) { seen.add("intercept"); }
        @Override public void onAdExtraStat(int type, String data, Map<String, String> extraData) { }
        @Override public void onSplashLpShow(boolean show) { }
        @Override public void onApkDownloadIdle() { }
        @Override public void onApkDownloadFailed(long totalBytes, long loadedBytes, String fileName, String appName) { }
        @Override public void onApkDownloadFinished(long totalBytes, String fileName, String appName) { }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static List<SplashAdWrapper> load(String slotKey, final ErrorCode[] error) throws InterruptedException {
        final List<SplashAdWrapper> loaded = new ArrayList<>();
        final boolean[] done = {false};
        AdSlot slot = new AdSlot.Builder().setSlotKey(slotKey).setSplashAd(true).build();
        new PreloadRequest(RuntimeEnvironment.getApplication()).requestAd(slot, false, null, new SplashAdListener() {
            @Override
            public void onLoaded(List<SplashAdWrapper> adWrappers) {
                loaded.addAll(adWrappers);
                done[0] = true;
            }

            @Override
            public void onError(ErrorCode code) {
                error[0] = code;
                done[0] = true;
            }
        });
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("request answered", done[0]);
        return loaded;
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void imageSplashShowsAndReportsClickSkipAndTimeOver() throws Exception {
        List<SplashAdWrapper> ads = load("splash_slot", new ErrorCode[1]);
        assertEquals(1, ads.size());
        SplashAdWrapper ad = ads.get(0);
        assertFalse(ad.isVideoAd());
        assertEquals("Ad for splash_slot", ad.getAdTitle());
        assertTrue(ad.getMediaUrl().endsWith("/huichuan/image/hc_splash_slot.png"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        ad.setViewListener(events);
        ad.renderInto(container);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.getView() instanceof NormalSplashView);
        assertEquals(ad.getView(), container.getChildAt(0));
        assertEquals("show", events.seen.get(0));

        // In banner mode (the default) only the banner takes clicks, else the whole splash.
        View banner = ad.getView().findViewWithTag("default_banner_tag");
        if (banner == null) {
            // the banner of a server-set strategy
            banner = ad.getView().findViewWithTag("click_banner");
        }
        (banner != null ? banner : ad.getView()).performClick();
        assertTrue(events.seen.contains("click"));

        Button skip = findButton(ad.getView());
        assertNotNull(skip);
        skip.performClick();
        assertTrue(events.seen.contains("skip"));

        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(events.seen.contains("timeover"));
    }

    @Test
    public void videoSplashUsesTheVideoView() throws Exception {
        SplashAdWrapper ad = load("splash_slot", new ErrorCode[1]).get(0);
        ad.getAdData().adTypeId = "24";
        ad.getAdData().adInfo.topViewUrl = "http://127.0.0.1:1/v.mp4";

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        ad.setViewListener(events);
        ad.renderInto(container);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.isVideoAd());
        assertTrue(ad.getView() instanceof HCVideoSplashView);
        assertNotNull(ad.getVideoView());
        assertEquals("show", events.seen.get(0));
    }

    @Test
    public void renderingAgainKeepsTheExtraViewOnTheSplash() throws Exception {
        SplashAdWrapper ad = load("splash_slot", new ErrorCode[1]).get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        View extra = new View(activity);
        ad.setViewListener(new Events());
        ad.setExtraView(extra);

        ad.renderInto(first);
        ad.renderInto(second);

        assertEquals(ad.getView(), second.getChildAt(0));
        assertEquals(ad.getView(), extra.getParent());
    }
}
