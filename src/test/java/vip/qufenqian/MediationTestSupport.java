package vip.qufenqian;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import standin.ads.PlainAds;

/** Starts the mediation layer with a waterfall of one custom network adapter, as the app's config names it. */
public final class MediationTestSupport {
    private MediationTestSupport() {
    }

    public static void start(Context context, String adn, String initClass, String codeId, String loaderClass,
                             String slotId, int biddingType) throws Exception {
        start(context, adn, initClass, codeId, loaderClass, new JSONObject().put("slot_id", slotId).put("bidding_type", biddingType));
    }

    /** The same, with the slot's own settings (slot_id, bidding_type, express ...). */
    public static void start(Context context, String adn, String initClass, String codeId, String loaderClass,
                             JSONObject slot) throws Exception {
        PlainAds.reset();
        MediationRunner.reset();
        JSONObject config = new JSONObject()
                .put("adn_list", new JSONArray().put(new JSONObject()
                        .put("adn_name", adn).put("class_name", initClass).put("app_id", "1200").put("app_key", "k")))
                .put("slots", new JSONObject().put(codeId, new JSONArray().put(slot
                        .put("adn_name", adn).put("class_name", loaderClass))));
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("5001").useMediation(true)
                .setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(config).build()).build());
        TTAdSdk.start(null);
    }

    /** Loads the slot's reward video: the loaded ad, or the error as "code message". */
    public static Object loadReward(Context context, AdSlot slot) throws InterruptedException {
        Object[] result = new Object[1];
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                result[0] = code + " " + message;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                result[0] = ad;
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    /** Loads the slot's splash: the rendered ad, or the error as "code message". */
    public static Object loadSplash(Context context, AdSlot slot) throws InterruptedException {
        Object[] result = new Object[1];
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                result[0] = error.getCode() + " " + error.getMsg();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                result[0] = ad;
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                result[0] = error.getCode() + " " + error.getMsg();
            }
        }, 3500);
        await(() -> result[0] != null);
        return result[0];
    }

    /** Runs the main looper (and lets the adapters' worker threads run) until done or about 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
