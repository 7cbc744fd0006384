package character;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.device2.ApiClient;
import app.module2.ModuleManager;
import app.util.ApiUrls;
import vch.qqf.common.module.IQfqModule;

import localserver.LocalServerRule;

/** The quiz page's tabs come from the bundled page template; the coin reset runs once a day. */
@RunWith(RobolectricTestRunner.class)
public class CharacterManagerTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void tabModulesComeFromThePageTemplate() {
        Context context = RuntimeEnvironment.getApplication();
        // the start registers the route tables, as the splash does
        ModuleManager.getInstance().initModules(context);

        CharacterManager.getInstance().initModules(context, ApiUrls.getWeb3Url());

        List<String> names = new ArrayList<>();
        for (IQfqModule module : CharacterManager.getInstance().getModules()) {
            names.add(module.getConfig().getName());
        }
        assertEquals(List.of("qfq_web_game", "QFQ_MINE"), names);
        assertEquals("a release build takes the template's url as it is",
                "http://127.0.0.1:18080/web3/#/answer", CharacterManager.getInstance().getModules().get(0).getConfig().getUrl());
    }

    private static long coins() throws Exception {
        String answer = ApiClient.getInstance().get(ApiUrls.getDataApiUrl() + "api/pay/pay-user-detail", "");
        return new JSONObject(answer).getJSONObject("data").getLong("coin");
    }

    private static void resetAndWait() throws InterruptedException {
        CharacterManager.getInstance().resetCoin();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void coinsAreResetOnceADay() throws Exception {
        ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "api/application/checkin", "{}");
        assertEquals(10, coins());

        resetAndWait();
        assertEquals(0, coins());

        ApiClient.getInstance().post(ApiUrls.getDataApiUrl() + "Question/ChineseAnswer/answer", "{\"id\":\"q1\",\"answer\":\"足\"}");
        assertEquals(10, coins());
        resetAndWait();
        assertEquals("the second reset of the day is not sent", 10, coins());
    }
}
