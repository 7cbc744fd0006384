package com.elravo.sdk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.elravo.api.GlobalConfig;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NoahSdkConfig;
import com.elravo.api.NoahTestSupport;
import com.elravo.common.ISdkAdResponse;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A splash ad loaded through its loader and shown in the app's container. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = NoahTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        AdEngine.init(app, GlobalConfig.newBuilder().build(), null);
        AdEngine.getInstance().setNoahSdkConfig(NoahSdkConfig.newBuilder().setAppKey("test_app").build());
        ServerConfigManager.getInstance().invalidate();
    }

    @After
    public void tearDown() {
        NoahTestSupport.stopServer(server);
    }

    @Test
    public void loadsASplashAndShowsItInTheContainer() throws Exception {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> answer = new AtomicReference<>();
        SplashAdLoader.getAd(RuntimeEnvironment.getApplication(), container, "splash_slot", null, new ISdkAdResponse() {
            @Override
            public void onResponseSuccess(Object rsp) {
                answer.set(rsp);
                done.countDown();
            }

            @Override
            public void onResponseError(int errCode, String msg) {
                answer.set(errCode);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        SplashAdRemote ad = (SplashAdRemote) ((List<?>) answer.get()).get(0);
        final int[] shown = new int[1];
        ad.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShown() {
                shown[0]++;
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onDownloadStatusChanged(int status) {
            }

            @Override
            public void onAdEvent(int what, Object extra) {
            }
        });

        ad.showSplashAd(container);

        assertEquals(1, container.getChildCount());
        assertEquals(1, shown[0]);
        assertEquals(5000L, ad.getCountDownTimeMillSecond());
        assertEquals("Ad ssp_splash_slot_0", ad.getRemoteMap().getTitle());
    }
}
