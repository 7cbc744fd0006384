package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import app.util.ApiUrls;

/** One setting, qqf.server, gives every base URL of the app's server; no public host. */
public class ApiEnvironmentTest {

    @After
    public void clear() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
    }

    @Test
    public void defaultPointsAtThisMachine() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        assertEquals("http://127.0.0.1:18080/", ApiEnvironment.current());
        assertTrue(ApiUrls.getDataApiUrl().startsWith("http://127.0.0.1:18080/"));
    }

    @Test
    public void everyBaseFollowsTheSettingAndEndsWithASlash() {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://127.0.0.1:4567");
        String root = "http://127.0.0.1:4567/";
        assertEquals(root, ApiEnvironment.current());
        for (String base : new String[]{ApiEnvironment.getBaseUrl(), ApiEnvironment.getMainUrl(),
                ApiEnvironment.getWeChatUrl(), ApiEnvironment.getHostUrl("x", false), ApiUrls.getDataApiUrl(),
                ApiUrls.getData2ApiUrl(), ApiUrls.getWithdrawApiUrl(), ApiUrls.getWebUrl(), ApiUrls.getWeb3Url()}) {
            assertTrue(base, base.startsWith(root) && base.endsWith("/") && base.length() > root.length());
        }
    }

    @Test
    public void aBlankSettingFallsBackToTheDefault() {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "  ");
        assertEquals(ApiEnvironment.DEFAULT_SERVER, ApiEnvironment.current());
    }
}
