package app.ads.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdManager2Test {

    @Test
    public void hitLimitWithExitLimitsAndPausesAdsAndShowsOnce() {
        AdManager2 manager = new AdManager2();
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
        AdManager2 manager = new AdManager2();
        manager.show(false, "limit", null);
        assertTrue(manager.isLimited());
        assertFalse(manager.isPaused());
        assertFalse(manager.checkEnabled(false));
    }
}
