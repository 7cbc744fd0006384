package app.splash;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ready callback the JS bridges wait on: told at once when no splash is on, otherwise when
 * the splash ends, with the reason it ended.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashReadyCallbackTest {

    private final List<Integer> codes = new ArrayList<>();

    private final SplashAdManager.ReadyCallback callback = new SplashAdManager.ReadyCallback() {
        @Override
        public void onComplete(int code) {
            codes.add(code);
        }

        @Override
        public void onFailed(String errorCode, String errorType, String msg) {
            codes.add(-1);
        }
    };

    @After
    public void tearDown() {
        SplashAdManager.getInstance().setLoading(false);
    }

    @Test
    public void noSplashOn_completesAtOnce() {
        SplashAdManager.getInstance().addReadyCallback(callback);

        assertEquals(1, codes.size());
        assertEquals(0, (int) codes.get(0));
    }

    @Test
    public void splashLoading_completesWhenItEnds_once() {
        SplashAdManager manager = SplashAdManager.getInstance();
        manager.setLoading(true);

        manager.addReadyCallback(callback);
        assertEquals(0, codes.size());

        manager.dismiss(2);
        assertEquals(1, codes.size());
        assertEquals(2, (int) codes.get(0));

        manager.dismiss(1);
        assertEquals(1, codes.size());
    }
}
