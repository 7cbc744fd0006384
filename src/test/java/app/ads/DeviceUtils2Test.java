package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Platform names, the kept device id and the empty asset rule of the ad layer's helpers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtils2Test {

    @Test
    public void platformNames() {
        assertEquals("gdt", DeviceUtils2.getCodeString(8));
        assertEquals("", DeviceUtils2.getCodeString(12345));
        assertEquals("csj", DeviceUtils2.normalizeChannel("pangle", ""));
        assertEquals("noah", DeviceUtils2.normalizeChannel("custom", "Noah"));
        assertEquals("", DeviceUtils2.normalizeChannel("", null));
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        String first = DeviceUtils2.getOrCreateDeviceId(app);
        assertFalse(first.isEmpty());
        assertEquals(first, DeviceUtils2.getOrCreateDeviceId(app));
        assertEquals("", DeviceUtils2.readAssetFile(app, "no-such-file.txt"));
        assertTrue(DeviceUtils2.isEmpty(""));
        assertFalse(DeviceUtils2.hasAdId(null));
    }
}
