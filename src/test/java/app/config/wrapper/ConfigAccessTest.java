package app.config.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.core.RawConfigAccess;

/** The wrapper hands out copies of the stored configs; the latest is the higher version. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAccessTest {

    @Test
    public void latestConfigIsTheHigherVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ConfigAccess.isReady(context));
        context.getSharedPreferences(RawConfigAccess.PREFS, Context.MODE_PRIVATE).edit()
                .putString(RawConfigAccess.KEY_PRIMARY, "{\"appId\":\"a1\",\"key\":\"k1\",\"version\":3}")
                .putString(RawConfigAccess.KEY_SECONDARY, "{\"appId\":\"a1\",\"key\":\"k2\",\"version\":5}")
                .commit();

        assertTrue(ConfigAccess.isReady(context));
        ConfigEntry latest = ConfigAccess.getLatestConfig(context);
        assertEquals("k2", latest.getKey());
        assertEquals(5, latest.getVersion());
        assertEquals("k1", ConfigAccess.getPrimaryConfig(context).getKey());
        assertEquals(context.getPackageName(), ConfigAccess.getAppId(context));

        ConfigAccess.reset(context);
        assertNull(ConfigAccess.getLatestConfig(context));
    }
}
