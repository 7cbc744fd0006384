package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ads.DialogAdPresenter;
import localserver.LocalServer;

/** The ad dialog presenter: its listener hears the result, and a dismissed presenter shows no ad later. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    private Activity activity;
    private LocalServer server;
    private final List<String> events = new ArrayList<>();
    private final DialogAdPresenter.DialogPresenterListener listener = new DialogAdPresenter.DialogPresenterListener() {
        @Override
        public void onDialogResult(String result) {
            events.add("result");
        }

        @Override
        public void onDialogClose() {
            events.add("close");
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdTestSupport.showWindow(activity);
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void anUnknownDialogTellsItsListener() {
        new AdLauncher().showPresenter(activity, 3, "{}", listener);
        assertEquals("[result]", events.toString());
    }

    @Test
    public void aMalformedConfigTellsTheListener() {
        new AdLauncher().showPresenter(activity, 1, "not json", listener);
        new AdLauncher().showPresenter(activity, 2, "not json", listener);
        assertEquals("[result, result]", events.toString());
    }

    @Test
    public void aDismissedPresenterShowsNoAd() throws Exception {
        // the config's names are hidden strings: its ad config reads 5 as its wait, ad type (video) and code
        AdLauncher launcher = new AdLauncher();
        launcher.showPresenter(activity, 1, "{\"\":{\"\":5}}", listener);
        launcher.dismissPresenter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        AdTestSupport.await(() -> decor.findViewWithTag("close") != null);
        assertNull("no ad shows after the dismissal", decor.findViewWithTag("close"));
    }
}
