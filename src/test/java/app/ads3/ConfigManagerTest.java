package app.ads3;

import static ad.AdTestSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServerRule;

/** Callers that wait for the remote config are told once it has come. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Before
    public void setUp() {
        ConfigManager.setReady(false);
        ConfigManager.setPendingCallback(null);
    }

    @Test
    public void everyCallerWaitingForTheConfigIsTold() throws Exception {
        List<String> told = new CopyOnWriteArrayList<>();
        ConfigManager.awaitReady(() -> told.add("first"));
        ConfigManager.awaitReady(() -> told.add("second"));
        ConfigManager.fetchConfig(RuntimeEnvironment.getApplication());
        await(() -> told.size() > 1);
        assertEquals("[first, second]", told.toString());
    }

    @Test
    public void aCallerWaitingAfterAFailedRequestIsToldToo() throws Exception {
        List<String> told = new CopyOnWriteArrayList<>();
        server.getServer().stop();
        ConfigManager.awaitReady(() -> told.add("before"));
        ConfigManager.fetchConfig(RuntimeEnvironment.getApplication());
        await(() -> !told.isEmpty());
        ConfigManager.awaitReady(() -> told.add("after"));
        assertEquals("[before, after]", told.toString());
    }
}
