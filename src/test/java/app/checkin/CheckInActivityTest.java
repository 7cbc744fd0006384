package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ad.AdTestSupport;
import app.sdk.component.R;
import app.sdk.core.model.CheckinConfig;
import checkin.DialogManager;
import localserver.LocalServer;

/** The check-in screen checks in once a day: after the reward video, the server records the day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    private Activity host;
    private LocalServer server;
    private final List<ActivityController<CheckInActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // the screen's endless animations would move the clock on with every frame: frames come as time is let pass
        ShadowChoreographer.setPaused(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(host);
    }

    @After
    public void tearDown() {
        // closed screens stop their endless animations, which would run on into the next tests
        for (ActivityController<CheckInActivity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        AdTestSupport.stop(server);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static CheckinConfig loadConfig() throws InterruptedException {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DialogManager.getInstance().loadConfig(loaded::set, 0);
        await(() -> loaded.get() != null);
        assertEquals(Boolean.TRUE, loaded.get());
        return DialogManager.getInstance().getConfigLiveData().getValue();
    }

    /** Opens the screen as the check-in helper does, on the config just loaded. */
    private ActivityController<CheckInActivity> open() throws Exception {
        CheckInActivity.launch(host, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the screen opens", intent);
        ActivityController<CheckInActivity> screen = Robolectric.buildActivity(CheckInActivity.class, intent).setup();
        screens.add(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AdTestSupport.showWindow(screen.get());
        return screen;
    }

    /** Lets the screen's automatic check-in run: its reward video shows; closing it after the reward ends the check-in. */
    private static void watchTheVideo(CheckInActivity screen) throws Exception {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        await(() -> decor.findViewWithTag("close") != null);
        View close = decor.findViewWithTag("close");
        assertNotNull("the reward video shows", close);
        close.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checksInOnceADay() throws Exception {
        assertEquals(1, loadConfig().getCheckinRemain());
        ActivityController<CheckInActivity> controller = open();
        assertTrue(controller.get().isCheckInAvailable());
        watchTheVideo(controller.get());
        controller.pause().stop().destroy();

        CheckinConfig after = loadConfig();
        assertEquals(1, after.getCheckinKeepDays());
        assertEquals(0, after.getCheckinRemain());

        // the same day the screen offers no check-in, and the server refuses the one it still tries
        CheckInActivity again = open().get();
        assertFalse(again.isCheckInAvailable());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_check_in_info).getVisibility());
        watchTheVideo(again);
        assertEquals(1, loadConfig().getCheckinKeepDays());
    }

    @Test
    public void theCheckInButtonsAnswerOpensTheRewardDialog() throws Exception {
        loadConfig().setIscheckin(true); // checked in already, one more check-in left today
        CheckInActivity screen = open().get();
        screen.findViewById(R.id.btn_normal).performClick();
        AtomicReference<Intent> dialog = new AtomicReference<>();
        await(() -> screen.isFinishing() || dialog.updateAndGet(d -> d != null ? d : shadowOf(screen).getNextStartedActivity()) != null);
        assertFalse("the screen stays for the dialog", screen.isFinishing());
        assertNotNull("the reward dialog opens", dialog.get());
        assertTrue(dialog.get().getStringExtra("ext_webView_from_url").contains("/page/dialog?"));
    }
}
