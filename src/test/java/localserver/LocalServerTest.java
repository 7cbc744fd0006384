package localserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device2.ApiClient;
import app.util.ApiUrls;

/** The withdrawal verify codes the local server issues are checked once against the issued one. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static JSONObject post(String url, String body) throws Exception {
        return new JSONObject(ApiClient.getInstance().post(url, body));
    }

    private static JSONObject data(JSONObject answer) {
        return answer.optJSONObject("data");
    }

    @Test
    public void verifyCodesAreCheckedAgainstTheIssuedOneOnce() throws Exception {
        String code = issuedCode();
        String verify = ApiUrls.getData2ApiUrl() + "Vipc/Verify";
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertFalse(data(post(verify, "{\"code\":\"" + wrong + "\"}")).getBoolean("ok"));
        assertFalse("a code is used up by a wrong try",
                data(post(verify, "{\"code\":\"" + code + "\"}")).getBoolean("ok"));

        String fresh = issuedCode();
        assertTrue(data(post(verify, "{\"code\":\"" + fresh + "\"}")).getBoolean("ok"));
        assertFalse(data(post(verify, "{\"code\":\"" + fresh + "\"}")).getBoolean("ok"));
    }

    private static String issuedCode() throws Exception {
        String url = data(post(ApiUrls.getData2ApiUrl() + "Vipc/GetVerifyCode", "")).getString("base64");
        String svg = new String(Base64.getDecoder().decode(url.split(",")[1]), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile(">(\\d{4})</text>").matcher(svg);
        assertTrue(svg, matcher.find());
        return matcher.group(1);
    }
}
