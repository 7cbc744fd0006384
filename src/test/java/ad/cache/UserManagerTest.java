package ad.cache;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import ads.UserSession;
import localserver.LocalServer;
import sdk.ad.core.data.model.UserInfo;

/** The user session of the ad SDK (ads.AdSdk.getUserSession): signs in at the server, holds the user, signs out. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private LocalServer server;
    /** What the session told the callback: each user loaded, or "error". */
    private final List<Object> results = new ArrayList<>();
    private final UserSession.AuthCallback callback = new UserSession.AuthCallback() {
        @Override
        public void onUserLoaded(@Nullable UserInfo user, @Nullable String token) {
            results.add(user);
        }

        @Override
        public void onAuthError(@NonNull String errorMessage) {
            results.add("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.start(activity);
    }

    @After
    public void tearDown() {
        ads.AdSdk.getUserSession().logout();
        AdTestSupport.stop(server);
    }

    @Test
    public void signsInHoldsTheUserAndSignsOut() throws Exception {
        UserSession session = ads.AdSdk.getUserSession();
        session.registerSessionListener(callback);
        await(() -> !results.isEmpty());
        UserInfo user = (UserInfo) results.get(0);
        assertEquals("local-user", user.getId());
        assertNotNull(session.getUser());
        assertEquals(user.getCoin(), session.getUser().getCoin());

        session.logout();
        assertNull(session.getUser());

        // without an access token the refresh is refused at once
        session.refreshSession("", callback);
        assertEquals("error", results.get(1));
    }

    @Test
    public void refreshPassesOnlyWithATokenTheServerIssued() throws Exception {
        UserSession session = ads.AdSdk.getUserSession();
        session.registerSessionListener(callback);
        await(() -> !results.isEmpty());
        String token = ads.init.AdInitializer.getInstance().getToken();

        session.refreshSession("made-up-token", callback);
        await(() -> results.size() > 1);
        assertEquals("error", results.get(1));

        session.refreshSession(token, callback);
        await(() -> results.size() > 2);
        assertEquals("local-user", ((UserInfo) results.get(2)).getId());
    }
}
