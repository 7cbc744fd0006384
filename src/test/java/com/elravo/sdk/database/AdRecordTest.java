package com.elravo.sdk.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad record answers price and state lookups from its extra JSON. */
@RunWith(RobolectricTestRunner.class)
public class AdRecordTest {

    @Test
    public void lookupsFollowNewExtraJson() {
        AdRecord record = new AdRecord("slot", "p1", "{\"p1-price\":1.5}", 0L);

        record.setExtraJson("{\"p1-price\":2.5}");

        assertEquals(2.5, record.getPrice("p1"), 0.0);
    }
}
