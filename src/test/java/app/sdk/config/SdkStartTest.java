package app.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The splash's SDK start: the status listener hears the result on the main thread, and success signs in. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @After
    public void reset() {
        AppConfig.getInstance().setStatusListener(null);
        AppConfig.getInstance().setLoginState((byte) 0);
    }

    @Test
    public void startLoadReportsSuccessOnTheMainThreadAndSignsIn() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> heard = new ArrayList<>();
        AppConfig.getInstance().setStatusListener(loaded -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            heard.add(loaded);
        });

        AppConfig.getInstance().startLoad(app);
        assertTrue("signed in once the start succeeded", AppConfig.getInstance().isLoggedIn());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertTrue(heard.get(0));
    }

    @Test
    public void withoutAListenerTheStartStillSignsIn() {
        assertFalse(AppConfig.getInstance().isLoggedIn());
        AppConfig.getInstance().startLoad(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConfig.getInstance().isLoggedIn());
        assertNull(AppConfig.getInstance().getErrorMessage());
    }
}
