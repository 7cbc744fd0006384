package com.huawei.openalliance.ad.inter;

import static org.junit.Assert.assertTrue;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AdEventRecord;
import com.huawei.openalliance.ad.inter.data.BaseAd;
import com.huawei.openalliance.ad.processor.EventProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Ad events handed to the reporter. */
@RunWith(RobolectricTestRunner.class)
public class HiAdEventReporterTest {

    @Test
    public void anImpressionLastsFromItsRecordsStartToItsEnd() {
        BaseAd ad = new BaseAd(new AdContentData("c1")) {
        };
        AdEventRecord record = new AdEventRecord(ad, 1000L, 1600L, "imp", 2000L);

        HiAdEventReporter.getInstance(RuntimeEnvironment.getApplication()).reportEvent(Collections.singletonList(record));

        assertTrue(EventProcessor.getEvents().toString(), EventProcessor.getEvents().contains("imp 600:c1"));
    }
}
