package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** The gate holds reward screens only while its saved switch is on, re-read on refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartupGateTest {

    @Test
    public void gateFollowsTheSavedSwitchAfterRefresh() {
        Context context = RuntimeEnvironment.getApplication();
        StartupGate.refreshFeatureState(context);
        assertFalse(StartupGate.startIfEnabled(context));

        QfqPreferencesUtil.putBoolean(context, StartupGate.KEY_GATE, true);
        assertFalse("unchanged until refreshed", StartupGate.startIfEnabled(context));
        StartupGate.refreshFeatureState(context);
        assertTrue(StartupGate.startIfEnabled(context));
        assertTrue("no context: nothing opens", StartupGate.startIfEnabled(null));

        QfqPreferencesUtil.remove(context, StartupGate.KEY_GATE);
        StartupGate.refreshFeatureState(context);
        assertFalse(StartupGate.startIfEnabled(context));
    }
}
