package app.throttle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The update check runs at most once every 600 seconds of uptime. */
@RunWith(RobolectricTestRunner.class)
public class UpdateThrottleTest {

    @Test
    public void checksAtMostEveryTenMinutes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateThrottle.lastCheckTime = 0;
        assertFalse(UpdateThrottle.refreshIfDue(activity));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(601));
        assertTrue(UpdateThrottle.refreshIfDue(activity));
        assertFalse(UpdateThrottle.refreshIfDue(activity));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(599));
        assertFalse(UpdateThrottle.refreshIfDue(activity));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(UpdateThrottle.refreshIfDue(activity));
    }
}
