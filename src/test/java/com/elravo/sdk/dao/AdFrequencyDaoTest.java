package com.elravo.sdk.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Frequency records: windows, no-fill streaks and silence, persistence. */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyDaoTest {

    private final AdFrequencyDao dao = AdFrequencyDao.getInstance();

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        dao.clear();
    }

    @Test
    public void countsEventsWithinEachWindow() {
        long now = System.currentTimeMillis();
        dao.recordEvent("s", "ad_show", "p", now - 2 * 3600 * 1000L);
        dao.recordEvent("s", "ad_show", "p", now - 60 * 1000L);
        dao.recordEvent("s", "ad_show", "other", now);

        int[] counts = dao.getEventCounts("s", "ad_show", "p", new long[]{3600 * 1000L, 24 * 3600 * 1000L});

        assertEquals(1, counts[0]);
        assertEquals(2, counts[1]);
        assertEquals(now - 60 * 1000L, dao.getLastShowTime("s", "p"));
    }

    @Test
    public void aLongNoFillStreakStartsASilence() {
        for (int i = 0; i < AdFrequencyDao.NO_FILL_STREAK; i++) {
            dao.updateNoFillState("s", "p");
        }
        assertFalse(dao.shouldEnterNoFillSilence("s", "p"));
        dao.updateNoFillState("s", "p");
        assertTrue(dao.shouldEnterNoFillSilence("s", "p"));

        dao.enterNoFillSilence("s", "p");

        assertTrue(dao.getNoFillBlockEndTime("s", "p") > System.currentTimeMillis());
        assertFalse(dao.shouldEnterNoFillSilence("s", "p"));
    }

    @Test
    public void aFillEndsTheStreak() {
        for (int i = 0; i <= AdFrequencyDao.NO_FILL_STREAK; i++) {
            dao.updateNoFillState("s", "p");
        }
        dao.resetNoFillState("s", "p");
        assertFalse(dao.shouldEnterNoFillSilence("s", "p"));
    }

    @Test
    public void recordsSurviveAReload() {
        dao.recordEvent("s", "ad_send", "p");
        dao.load();
        assertEquals(1, dao.getEventCounts("s", "ad_send", "p", new long[]{3600 * 1000L})[0]);
    }
}
