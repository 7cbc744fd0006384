package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import vch.qqf.common_library.model.CheckInState;

/** JSON and format helpers: round trips, and bad input gives null or the pattern back. */
@RunWith(RobolectricTestRunner.class)
public class QfqStringUtilTest {

    @Test
    public void jsonRoundTripsThroughTheAppsNames() {
        CheckInState state = QfqStringUtil.fromJson("{\"ischeckin\":true}", CheckInState.class);
        assertTrue(state.isCheckIn);
        assertEquals("{\"ischeckin\":true}", QfqStringUtil.toJson(state));
        List<Map<String, Long>> list = QfqStringUtil.fromJson("[{\"a\":1}]",
                new TypeToken<List<Map<String, Long>>>() {
                }.getType());
        assertEquals(Long.valueOf(1), list.get(0).get("a"));
    }

    @Test
    public void badInputGivesNullOrThePattern() {
        assertNull(QfqStringUtil.fromJson("{not json", CheckInState.class));
        assertNull(QfqStringUtil.fromJson("", CheckInState.class));
        assertEquals("", QfqStringUtil.toJson(null));
        assertEquals("%d coins", QfqStringUtil.format("%d coins", "x"));
        assertTrue(QfqStringUtil.isStringEmpty("null"));
    }
}
