package com.elravo.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ad.AdTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** The feed video cache reports every preload's end, so a player waiting for it goes on. */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheManagerTest {

    @Test
    public void aDownloadThatFailsIsReported() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Boolean> result = new AtomicReference<>();
        VideoCacheManager manager = new VideoCacheManager();
        // Nothing listens on port 1, so the download fails.
        manager.preloadAsync(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/video.mp4",
                new VideoCacheManager.DownloadCallback() {
                    @Override
                    public void onResult(boolean success, String cachePath) {
                        result.set(success);
                        done.countDown();
                    }
                });
        AdTestSupport.await(() -> done.getCount() == 0);
        assertEquals("timed out", 0, done.getCount());
        assertFalse(result.get());
        assertEquals(VideoCacheManager.STATE_READY, manager.getState());
    }
}
