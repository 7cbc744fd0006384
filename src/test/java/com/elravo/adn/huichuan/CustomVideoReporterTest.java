package com.elravo.adn.huichuan;

import static org.junit.Assert.assertEquals;

import com.elravo.adn.huichuan.data.AdData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import checkin.ApiEnvironment;
import localserver.HuichuanServer;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CustomVideoReporterTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        HuichuanServer.clear();
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static List<Map<String, String>> awaitFeedbacks(int count) throws InterruptedException {
        for (int i = 0; i < 250 && HuichuanServer.feedbacks().size() < count; i++) {
            Thread.sleep(20);
        }
        return HuichuanServer.feedbacks();
    }

    @Test
    public void playbackEventsReachTheAdServerWithThePlayedTime() throws Exception {
        AdData ad = new AdData();
        ad.adId = "hc_1";
        ad.slotId = "reward_slot";
        CustomVideoReporter reporter = new CustomVideoReporter(ad, "http://127.0.0.1/v.mp4");

        reporter.reportVideoStart(true, 0L);
        awaitFeedbacks(1);
        reporter.reportVideoPause(7000L);
        awaitFeedbacks(2);
        reporter.reportVideoResume(7000L);
        reporter.reportVideoCompleted(10000L);
        List<Map<String, String>> sent = awaitFeedbacks(3);

        assertEquals(3, sent.size());
        // Auto start, pause, complete; the paused span is not counted as played.
        assertEquals("4", sent.get(0).get("action_type"));
        assertEquals("0", sent.get(0).get("played_ms"));
        assertEquals("6", sent.get(1).get("action_type"));
        assertEquals("7000", sent.get(1).get("played_ms"));
        assertEquals("7", sent.get(2).get("action_type"));
        assertEquals("10000", sent.get(2).get("played_ms"));
        assertEquals("hc_1", sent.get(2).get("ad_id"));
        assertEquals("reward_slot", sent.get(2).get("slot_id"));
    }
}
