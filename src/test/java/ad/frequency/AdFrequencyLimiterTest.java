package ad.frequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ads.UserProfile;
import ads.init.AdInitializer;
import client.sdk.core.ui.risk.RiskWarningActivity;
import sdk.ad.core.data.model.AdConfigResponse;

/**
 * The frequency limiter records ad events in its SQLite table and checks the risk rules of the ad
 * config; past a rule's limit it opens the risk screen. (Its count queries are hidden strings, so
 * the counts it reads stay 0: of its rules, the click-interval one is the rule that trips.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyLimiterTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdInitializer.getInstance().init(app, new UserProfile.UserProfileBuilder().withName("local").build());
        // the SDK is a process-wide singleton: an earlier test may have started it with its own application
        Field application = AdInitializer.class.getDeclaredField("application");
        application.setAccessible(true);
        application.set(AdInitializer.getInstance(), app);
        AdFrequencyLimiter.getInstance().init(app);
    }

    @After
    public void tearDown() {
        AdInitializer.setAdConfig(AdInitializer.getInstance(), null);
    }

    private static void riskRules(String riskIndicator) {
        AdInitializer.setAdConfig(AdInitializer.getInstance(), new Gson().fromJson(
                "{\"off\":0,\"template\":{\"riskIndicator\":" + riskIndicator + "}}",
                AdConfigResponse.AdConfigModel.class));
    }

    /** The next screen started by the app. */
    private static Intent nextStarted(int tries) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < tries && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(10);
            }
        }
        return intent;
    }

    @Test
    public void clickPastTheIntervalOpensTheRiskScreen() throws Exception {
        riskRules("{\"clickManyTimesInterval\":2}");
        AdFrequencyLimiter.getInstance().recordShow("click-1", 0, "csj");
        Intent intent = nextStarted(300);
        assertNotNull("the risk screen opens", intent);
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutRiskRulesNothingOpens() throws Exception {
        riskRules("{}");
        AdFrequencyLimiter.getInstance().recordShow("click-2", 0, "csj");
        assertNull(nextStarted(50));
    }
}
