package app.ads.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdRiskStateTest {

    @Test
    public void hitLimitWithExitLimitsAndPausesAdsAndShowsOnce() {
        AdRiskState manager = new AdRiskState();
        assertFalse(manager.isLimited());
        assertFalse(manager.tryShow(true));

        manager.show(true, "limit", "3/3");

        assertTrue(manager.isLimited());
        assertTrue(manager.isPaused());
        // the message was shown by show(); nothing is left to show
        assertFalse(manager.tryShow(true));
    }

    @Test
    public void hitLimitWithoutExitDoesNotPause() {
        AdRiskState manager = new AdRiskState();
        manager.show(false, "limit", null);
        assertTrue(manager.isLimited());
        assertFalse(manager.isPaused());
        assertFalse(manager.checkEnabled(false));
    }
}
