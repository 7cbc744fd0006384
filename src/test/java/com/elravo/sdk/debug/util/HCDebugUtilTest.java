package com.elravo.sdk.debug.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elravo.sdk.dg.bean.AdGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parsing of the style groups shown by the ideas debug panel. */
@RunWith(RobolectricTestRunner.class)
public class HCDebugUtilTest {

    @Test
    public void aGroupWithAnEntryThatIsNoObjectEndsParsingQuietly() {
        AdGroupBean[] groups = HCDebugUtil.parseHCAdStyles(
                "{\"banner\":[{\"name\":\"big\",\"id\":\"1\"}],\"feed\":[\"2\"]}");

        assertEquals(2, groups.length);
        assertEquals("banner", groups[0].getGroupName());
        assertEquals("big", groups[0].getItems()[0].getName());
        assertNull(groups[1]);
    }
}
