package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.http.HttpRequest;
import app.sdk.core.model.MultipleRewardInfo;
import app.util.ApiUrls;
import checkin.ApiEnvironment;
import vch.qqf.common_library.model.AlipayEntranceModel;
import vch.qqf.common_library.model.LuckChipModel;
import vch.qqf.common_library.model.MicrAppConfig;
import vch.qqf.common_library.model.RewardStateModel;
import vch.qqf.image.bean.AliYunSTSToken;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.z_common_character.model.IntervalRewardModel;

/**
 * The endpoints of the app's callers that no other test drives, asked with the app's own
 * HttpRequest (paths and parameters as the callers send them) and read into the models the
 * callers read; wrong inputs end in the callers' error path.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEndpointsTest {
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

    /** Records the parsed model, or "error: message" when the app's error path ran. */
    private static final class Recorder<T> extends HttpRequest.ResponseCallback<T> {
        final AtomicReference<Object> result = new AtomicReference<>();

        @SuppressWarnings("unchecked")
        Recorder(Type type) {
            super((Class<T>) type);
        }

        Recorder(Type type, boolean generic) {
            super(type);
        }

        @Override
        public void onSuccess(T model) {
            result.set(model == null ? "empty" : model);
        }

        @Override
        public void onError(String message) {
            result.set("error: " + message);
        }
    }

    /** Runs the request as the callers do: a class model by its class, a generic one by its type. */
    private static Object run(HttpRequest request, Type type) throws InterruptedException {
        Recorder<Object> recorder = type instanceof Class ? new Recorder<>(type) : new Recorder<>(type, true);
        AtomicReference<Object> result = recorder.result;
        request.execute(recorder);
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T model(HttpRequest request, Type type) throws InterruptedException {
        Object result = run(request, type);
        assertFalse(String.valueOf(result), result instanceof String);
        return (T) result;
    }

    private static JSONObject json(HttpRequest request) throws InterruptedException {
        return model(request, JSONObject.class);
    }

    private static boolean refused(HttpRequest request) throws InterruptedException {
        return String.valueOf(run(request, JSONObject.class)).startsWith("error: ");
    }

    private static HttpRequest data(String path) {
        return HttpRequest.postRequest(ApiUrls.getDataApiUrl(), path);
    }

    @Test
    public void everyCallerGetsTheModelItReads() throws Exception {
        assertTrue(json(HttpRequest.getRequest(ApiEnvironment.current(), "")).getBoolean("isNeedVip"));

        // newcomer awards: is-award counts them, first-award pays them in order
        RewardStateModel state = model(data("api/hong-bao-withdraw/is-award"), RewardStateModel.class);
        assertTrue(state.isNoReceiveFirstAward());
        assertEquals(3500, json(data("api/hong-bao-withdraw/first-award").addParam("awardcount", 0)).getInt("coin"));
        state = model(data("api/hong-bao-withdraw/is-award"), RewardStateModel.class);
        assertEquals(1, (int) state.getFirstAwardCount());
        assertTrue(state.hasFirstAward);
        assertTrue(json(data("api/hong-bao-withdraw/sign-award").addParam("adcode", "a").addParam("cpm", 0)).has("coin"));
        state = model(data("api/hong-bao-withdraw/is-award"), RewardStateModel.class);
        assertTrue(state.hasSignAward);

        // ad rewards with a multiple code that use-multiple / multilpe pay once more
        MultipleRewardInfo packet = model(data("api/hong-bao-withdraw/award-float-hong-bao").addParam("adcode", "f"),
                MultipleRewardInfo.class);
        assertEquals(100, packet.coin);
        JSONObject doubled = json(data("api/hong-bao-withdraw/use-multiple").addParam("code", packet.multiple.multipleCode));
        assertEquals(100, doubled.getInt("money"));
        MultipleRewardInfo wallet = model(data("api/hong-bao-withdraw/award-wallet-hong-bao").addParam("adcode", "w"),
                MultipleRewardInfo.class);
        assertEquals(200, json(data("api/application/multilpe").addParam("code", wallet.multiple.multipleCode)).getInt("money"));
        assertEquals(50, json(data("api/hong-bao-withdraw/video-make-award").addParam("adcode", "v")).getInt("coin"));
        IntervalRewardModel interval = model(data("Question/ChineseAnswer/occurrence-of-video-interval-hongbao-award")
                .addParam("encryptCode", "e1"), IntervalRewardModel.class);
        assertEquals(60, interval.coin);
        assertEquals(60, json(data("api/application/multilpe").addParam("code", interval.multiple.code)).getInt("money"));
        assertEquals(200, json(data("Question/ChineseAnswer/do-first")).getInt("coin"));
        assertEquals(200, json(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/DoFirst")).getInt("coin"));

        AlipayEntranceModel alipay = model(HttpRequest.getRequest(ApiUrls.getDataApiUrl(),
                "api/hong-bao-withdraw/alipay-entrance").addParam("dv", 2), AlipayEntranceModel.class);
        assertEquals(3000, alipay.withdrawModel.coin);
        assertTrue("the balance reaches the smallest amount", alipay.thereAdditional.isUseAlipay);
        assertEquals(false, json(HttpRequest.getRequest(ApiUrls.getDataApiUrl(),
                "api/hong-bao-withdraw/is-show-float-hong-bao")).getBoolean("isShowFloatHongBao"));
        assertFalse(json(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/walk-notice"))
                .getString("text").isEmpty());
        assertFalse(json(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/application/text").addParam("id", 1))
                .getString("text").isEmpty());
        assertEquals(12, json(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/home/predict-cpm")
                .addParam("adCode", "w1").addParam("cpm", 12).addParam("type", 2)).getInt("coin"));

        // lucky draw: the free chip, the chip list and the big gift once
        JSONObject chip = json(data("api/lucky-draw/draw-product-chip").addParam("adcode", "p").addParam("deductEnergy", 0));
        assertFalse(chip.getString("productName").isEmpty());
        assertEquals(1, chip.getInt("chip"));
        LuckChipModel chips = model(data("api/lucky-draw/big-gift"), LuckChipModel.class);
        assertFalse(chips.isAwardBigGift);
        assertEquals(4, chips.chipList.size());
        json(data("api/lucky-draw/award-big-gift").addParam("adcode", "big"));
        chips = model(data("api/lucky-draw/big-gift"), LuckChipModel.class);
        assertTrue(chips.isAwardBigGift);
        json(data("api/lucky-draw/award-energy").addParam("isDeductTime", 0));
        assertEquals(10, json(data("api/lucky-draw/award-energy").addParam("isDeductTime", 0)).getInt("energy"));
        JSONObject paid = json(data("api/lucky-draw/draw-product-chip").addParam("adcode", "p").addParam("productid", 2)
                .addParam("deductEnergy", 1));
        assertEquals(2, paid.getInt("chip"));
        assertEquals(0, paid.getInt("energy"));

        // the wrong-answer dialog: the quiz page's question number, half the coins after its video
        assertEquals(5, json(data("Question/ChineseAnswer/answer").addParam("id", 1).addParam("answer", 0)
                .addParam("adcode", "q").addParam("errorIsAward", 1)).getInt("coin"));

        // catalogues of every type the screens ask for
        ImageResponse<VideoBean> videos = model(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/face-change")
                .addParam("Type", 5), new TypeToken<ImageResponse<VideoBean>>() {
                }.getType());
        assertEquals(2, videos.tabList.size());
        assertTrue(videos.data.get(0).data.playUrl.endsWith(".mp4"));
        for (int type : new int[]{2, 3, 4, 7, 10, 12, 1001}) {
            ImageResponse<CoverBean> catalogue = model(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                    .addParam("Type", type), new TypeToken<ImageResponse<CoverBean>>() {
                    }.getType());
            assertNotNull("type " + type, catalogue.data);
        }
        ImageResponse<HashMap<String, String>> effects = model(HttpRequest.getRequest(ApiUrls.getDataApiUrl(),
                "api/photo/photo").addParam("Type", 11).addParam("Title", "特效"),
                new TypeToken<ImageResponse<HashMap<String, String>>>() {
                }.getType());
        assertTrue(effects.data.get(0).data.get("thumbnail").endsWith("/t.png"));

        // cloud signing: Aliyun for the access id it handed out, Tencent with its timestamp
        AliYunSTSToken token = model(HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Aliyun/GetStsTokenV2")
                .addParam("groupId", 2), AliYunSTSToken.class);
        assertFalse(json(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Aliyun/GetImageSign")
                .addParam("accessId", token.accessKeyId).addParam("stringToSign", "GET&%2F&x")).getString("signature").isEmpty());
        JSONObject tencent = json(data("Tencent/SignV3").addParam("action", "FaceCartoonPic")
                .addParam("SHA256HexRequestPayload", "ab"));
        assertTrue(tencent.getString("Authorization").startsWith("TC3-HMAC-SHA256"));
        assertFalse(tencent.getString("X-TC-Timestamp").isEmpty());

        json(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/SetMemberFlag").addParam("type", 3));
        assertEquals(0, json(HttpRequest.postRequest(ApiUrls.getWithdrawApiUrl(), "Withdraw/IsBindWechat")).getInt("wechat"));
        MicrAppConfig share = model(HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), "Share/GetBindWechatConfig"),
                MicrAppConfig.class);
        assertFalse(share.micrAppId.isEmpty());
    }

    @Test
    public void wrongInputsEndInTheCallersErrorPath() throws Exception {
        assertTrue("a newcomer award out of turn", refused(data("api/hong-bao-withdraw/first-award").addParam("awardcount", 2)));
        assertTrue("an ad award without its ad", refused(data("api/hong-bao-withdraw/award-float-hong-bao")));
        assertTrue("an unknown multiple code", refused(data("api/application/multilpe").addParam("code", "nope")));
        MultipleRewardInfo packet = model(data("api/hong-bao-withdraw/award-wallet-hong-bao").addParam("adcode", "w"),
                MultipleRewardInfo.class);
        json(data("api/hong-bao-withdraw/use-multiple").addParam("code", packet.multiple.multipleCode));
        assertTrue("a multiple code used twice",
                refused(data("api/hong-bao-withdraw/use-multiple").addParam("code", packet.multiple.multipleCode)));
        json(data("Question/ChineseAnswer/occurrence-of-video-interval-hongbao-award").addParam("encryptCode", "e"));
        assertTrue("an interval award taken twice",
                refused(data("Question/ChineseAnswer/occurrence-of-video-interval-hongbao-award").addParam("encryptCode", "e")));
        json(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/DoFirst"));
        assertTrue("the newcomer award taken twice", refused(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/DoFirst")));
        assertTrue("a chip paid with energy not there", refused(data("api/lucky-draw/draw-product-chip")
                .addParam("adcode", "p").addParam("productid", 1).addParam("deductEnergy", 1)));
        assertTrue("an unknown product", refused(data("api/lucky-draw/draw-product-chip")
                .addParam("productid", 99).addParam("deductEnergy", 0)));
        json(data("api/lucky-draw/award-big-gift").addParam("adcode", "big"));
        assertTrue("the big gift twice", refused(data("api/lucky-draw/award-big-gift").addParam("adcode", "big")));
        assertTrue("a signature for an access id never handed out", refused(HttpRequest.postRequest(ApiUrls.getData2ApiUrl(),
                "Aliyun/GetImageSign").addParam("accessId", "LOCAL.forged").addParam("stringToSign", "x")));
        assertTrue("an unknown photo type", refused(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 42)));
        assertTrue("a page before the first", refused(HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/face-change")
                .addParam("Type", 5).addParam("pn", 0)));
    }
}
