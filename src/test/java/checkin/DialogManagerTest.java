package checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DialogManager tells its listener when the check-in config can't be had (the config that follows the
 * check-ins is tested through the check-in screen, CheckInActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    @After
    public void clearServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
    }

    @Test
    public void withoutAServerTheListenerHearsFailure() throws Exception {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:9/");
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DialogManager.getInstance().loadConfig(loaded::set, 0);
        for (int i = 0; i < 200 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, loaded.get());
    }
}
