package ads.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdSdk;
import ads.CompletionCallback;
import ads.UserProfile;

import localserver.LocalServerRule;

/**
 * SDK start-up: ads.AdSdk.initAds runs AdInitializer against the local server (device report
 * with the OAID, config fetch) and initialises the ad SDKs (stand-ins) with the config it got;
 * a GroMore start refused for want of an app id does not block the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void startUpLoadsTheAdConfigAndInitialisesTheSdks() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        UserProfile profile = new UserProfile.UserProfileBuilder().withName("local").withRegion("local-app").build();
        // Another start in this run may have loaded a config already: this one must load its own.
        Object before = AdInitializer.getInstance().getAdConfig();

        AdSdk.initAds(RuntimeEnvironment.getApplication(), profile, new CompletionCallback() {
            @Override
            public void onCompletion() {
                result.set("done");
            }

            @Override
            public void onCompletionError(int code, String msg) {
                result.set("error " + code + " " + msg);
            }
        });
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("done", result.get());
        AdInitializer initializer = AdInitializer.getInstance();
        assertNotNull(initializer.getAdConfig());
        assertNotSame(before, initializer.getAdConfig());
        assertTrue(initializer.isAdEnabled());
        assertEquals("local-custom-reward", initializer.getAdConfig().getPlatform().get(0).getReward());
        assertNotNull(initializer.getLastResponse());
        assertTrue("the finished start reports ready", initializer.getReady());
    }

    @Test
    public void aStartWithoutAppIdLeavesTheNextStartFree() {
        List<String> results = new ArrayList<>();
        AdSdkInitializer.InitCallback2 callback = new AdSdkInitializer.InitCallback2() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailed(int code, String message) {
                results.add("failed");
            }
        };
        AdSdkInitializer sdk = new AdSdkInitializer(RuntimeEnvironment.getApplication());
        sdk.init("local", "", false, callback);
        sdk.init("local", "local-csj-app", false, callback);
        assertEquals("[failed, success]", results.toString());
    }
}
