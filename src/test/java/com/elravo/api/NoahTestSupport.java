package com.elravo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.NoahServer;

/** What the SDK tests share: the local ad server the SDK is pointed at, a latch wait that idles the main thread, SDK init. */
public final class NoahTestSupport {

    private NoahTestSupport() {
    }

    /** Starts the local ad server, points the SDK at it and empties its slots. */
    public static HttpServer startServer() throws Exception {
        HttpServer server = NoahServer.start(0);
        System.setProperty("qqf.server", NoahServer.baseUrl(server));
        NoahServer.clearSlots();
        return server;
    }

    public static void stopServer(HttpServer server) {
        server.stop(0);
        System.clearProperty("qqf.server");
    }

    /** Idles the main thread until the latch opens, 10 s at the most. */
    public static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (latch.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("timed out", 0, latch.getCount());
    }

    /** NoahSdk.init takes effect once per process: later calls (later tests) find it done. */
    public static void init() throws InterruptedException {
        if (NoahSdk.isInitFinish()) {
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] ok = new boolean[1];
        NoahSdk.init(RuntimeEnvironment.getApplication(), NoahSdkConfig.newBuilder().setAppKey("test_app").build(), GlobalConfig.newBuilder().build(), new InitCallback() {
            @Override
            public void success() {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void fail() {
                done.countDown();
            }
        });
        await(done);
        assertTrue("init succeeded", ok[0]);
        assertTrue(NoahSdk.isInitFinish());
    }
}
