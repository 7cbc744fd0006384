package vch.qqf.common_library.reward;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdSdk;
import ads.UserSession;
import app.util.ConfigManager;
import localserver.LocalServerRule;
import sdk.ad.core.data.model.UserInfo;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardSplashInfo;
import vch.qqf.common_library.reward.splash.QfqRewardSplashActivity;

/**
 * The check-in red packet with the no-video option on (as the newcomer flow sets it): the option shows
 * on the registration day only, and the day's award follows its place in the row of days awarded.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqCheckInRewardV2DialogTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Before
    public void setUp() {
        ConfigManager.getInstance().setAdEnabled(true);
    }

    @After
    public void tearDown() {
        ConfigManager.getInstance().setAdEnabled(false);
        AdSdk.getUserSession().logout();
    }

    /** Signs in as the app does (ad.cache.UserManager). */
    private static void signIn() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        AdSdk.getUserSession().registerSessionListener(new UserSession.AuthCallback() {
            @Override
            public void onUserLoaded(@Nullable UserInfo user, @Nullable String token) {
                results.add(user);
            }

            @Override
            public void onAuthError(@NonNull String errorMessage) {
                results.add(errorMessage);
            }
        });
        await(() -> !results.isEmpty());
        assertTrue(results.toString(), results.get(0) instanceof UserInfo);
    }

    private static QfqCheckInRewardV2Dialog open() {
        return Robolectric.buildActivity(QfqCheckInRewardV2Dialog.class).setup().get();
    }

    @Test
    public void ignoreOptionShowsOnTheRegistrationDayOnly() throws Exception {
        server.shiftClock(Duration.ofDays(-2));
        signIn();
        assertEquals("the first sign-in is a new member's", View.VISIBLE, open().findViewById(R.id.tv_ignore).getVisibility());
        signIn();
        assertEquals("signed in again, registered two days ago", View.GONE, open().findViewById(R.id.tv_ignore).getVisibility());
    }

    /** Takes the day's award with the no-video option: the coins handed to the reward screen. */
    private static int signAward() throws InterruptedException {
        QfqCheckInRewardV2Dialog dialog = open();
        dialog.findViewById(R.id.tv_ignore).performClick();
        await(dialog::isFinishing);
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertNotNull("the reward screen opens", next);
        RewardSplashInfo info = next.getParcelableExtra(QfqRewardSplashActivity.class.getSimpleName());
        info.parseRewardResp();
        return info.coin;
    }

    @Test
    public void signAwardPaysByTheDaysPlaceInTheRow() throws Exception {
        assertEquals("the first day of the row", 10, signAward());
        server.shiftClock(Duration.ofDays(1));
        assertEquals("the second day in a row", 20, signAward());
        server.shiftClock(Duration.ofDays(2));
        assertEquals("a day missed starts the row again", 10, signAward());
    }

    /** The no-video claim, then the app left and come back to while the award loads: the countdown to the video stays off. */
    @Test
    public void theNoVideoClaimStopsTheCountdownForGood() {
        ActivityController<QfqCheckInRewardV2Dialog> screen = Robolectric.buildActivity(QfqCheckInRewardV2Dialog.class).setup();
        screen.get().findViewById(R.id.tv_ignore).performClick();
        screen.pause().stop().restart().start().resume();
        assertEquals("no countdown shows", View.INVISIBLE, screen.get().findViewById(R.id.tv_tips).getVisibility());
    }
}
