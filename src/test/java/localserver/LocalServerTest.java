package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device2.ApiClient;
import app.util.ApiUrls;
import checkin.ApiEnvironment;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.model.CheckInModel;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.ImageResponse;

/** The local server answers the app's own client (ApiClient, ApiUrls) as the app's parsers read it. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY);
        server.stop();
    }

    private static JSONObject post(String url, String body) throws Exception {
        return new JSONObject(ApiClient.getInstance().post(url, body));
    }

    private static JSONObject data(JSONObject answer) {
        return answer.optJSONObject("data");
    }

    @Test
    public void checkInCountsOncePerDayAndTheListShowsIt() throws Exception {
        String url = ApiUrls.getDataApiUrl() + "api/application/checkin";
        JSONObject first = post(url, "{\"adCode\":\"a1\",\"cpm\":12}");
        assertEquals(0, first.getInt("code"));
        assertEquals(10, data(first).getInt("coin"));

        JSONObject second = post(url, "{\"adCode\":\"a1\",\"cpm\":12}");
        assertEquals(2001, second.getInt("code"));

        JSONObject list = post(ApiUrls.getDataApiUrl() + "api/application/checkin-list", "");
        CheckInModel model = QfqStringUtil.fromJson(data(list).toString(), CheckInModel.class);
        assertNotNull(model);
        assertEquals(0, model.todayIndex);
        assertEquals(7, model.checkInList.size());
        assertTrue(model.checkInList.get(0).isCheckIn);
        assertFalse(model.checkInList.get(1).isCheckIn);
    }

    @Test
    public void withdrawalPastTheBalanceIsRefusedAndTakesNothing() throws Exception {
        String withdraw = ApiUrls.getWithdrawApiUrl() + "Withdraw/Withdraw2";
        JSONObject refused = post(withdraw, "{\"coin\":3000,\"drawtype\":1}");
        assertEquals(1003, refused.getInt("code"));

        post(ApiUrls.getDataApiUrl() + "api/hong-bao-withdraw/first-award", "{\"awardcount\":0}");
        JSONObject done = post(withdraw, "{\"coin\":3000,\"drawtype\":1}");
        assertEquals(0, done.getInt("code"));
        assertEquals(500, data(done).getLong("balance"));

        JSONObject again = post(withdraw, "{\"coin\":3000,\"drawtype\":1}");
        assertEquals(1004, again.getInt("code"));
        JSONObject unlisted = post(withdraw, "{\"coin\":123,\"drawtype\":1}");
        assertEquals(1001, unlisted.getInt("code"));
        JSONObject detail = post(ApiUrls.getDataApiUrl() + "api/hong-bao-withdraw/withdraw-detail", "");
        assertEquals(1, data(detail).getJSONArray("list").length());
        assertEquals(500, data(detail).getLong("coin"));
    }

    @Test
    public void anUnpaidOrderLeavesVipOff() throws Exception {
        JSONObject record = post(ApiUrls.getDataApiUrl() + "api/pay/pay-record",
                "{\"position\":1,\"applicationType\":3,\"channel\":\"wechat\"}");
        String id = data(record).getString("id");
        assertEquals(id, data(record).getJSONObject("addPayRecordResult").getJSONObject("data").getString("prepayid"));

        JSONObject callback = post(ApiUrls.getDataApiUrl() + "api/pay/pay-callback", "{\"in_trade_no\":\"" + id + "\"}");
        assertFalse(data(callback).getBoolean("ispay"));
        String detail = ApiUrls.getDataApiUrl() + "api/pay/pay-user-detail";
        assertFalse(data(post(detail, "")).getBoolean("isvip"));

        assertTrue(server.markPaid(id));
        assertTrue(data(post(detail, "")).getBoolean("isvip"));
    }

    @Test
    public void unknownOrdersAndOptionsAreRefused() throws Exception {
        JSONObject callback = post(ApiUrls.getDataApiUrl() + "api/pay/pay-callback", "{\"in_trade_no\":\"nope\"}");
        assertEquals(3001, callback.getInt("code"));
        JSONObject record = post(ApiUrls.getDataApiUrl() + "api/pay/pay-record", "{\"position\":99}");
        assertEquals(3002, record.getInt("code"));
        assertFalse(server.markPaid("nope"));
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

    @Test
    public void photoCatalogueParsesAsTheAppReadsIt() throws Exception {
        String url = ApiUrls.getDataApiUrl() + "api/photo/photo";
        JSONObject all = new JSONObject(ApiClient.getInstance().get(url, "Type=1"));
        ImageResponse<BgReplaceBean> response = QfqStringUtil.fromJson(data(all).toString(),
                new TypeToken<ImageResponse<BgReplaceBean>>() {
                }.getType());
        assertNotNull(response);
        assertEquals(2, response.tabList.size());
        assertEquals(4, response.data.size());
        String thumbnail = response.data.get(0).data.thumbnail;
        assertTrue(thumbnail.startsWith(server.getBaseUrl()));
        assertTrue("the art is served", ApiClient.getInstance().get(thumbnail, null).startsWith("\uFFFDPNG"));

        JSONObject one = new JSONObject(ApiClient.getInstance().get(url, "Type=1&Title=%E9%A3%8E%E6%99%AF"));
        assertEquals(1, data(one).getJSONArray("data").length());
        JSONObject unknown = new JSONObject(ApiClient.getInstance().get(url, "Type=42"));
        assertEquals(5001, unknown.getInt("code"));
    }
}
