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
        AdRiskState riskState = new AdRiskState();
        assertFalse(riskState.isLimited());
        assertFalse(riskState.tryShow(true));

        riskState.show(true, "limit", "3/3");

        assertTrue(riskState.isLimited());
        assertTrue(riskState.isPaused());
        // the message was shown by show(); nothing is left to show
        assertFalse(riskState.tryShow(true));
    }

    @Test
    public void hitLimitWithoutExitDoesNotPause() {
        AdRiskState riskState = new AdRiskState();
        riskState.show(false, "limit", null);
        assertTrue(riskState.isLimited());
        assertFalse(riskState.isPaused());
        assertFalse(riskState.checkEnabled(false));
    }
}
