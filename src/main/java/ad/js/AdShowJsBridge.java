package ad.js;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import ads.InterstitialAdLoader;
import ads.RewardVideoLoader;
import listener.JsActionListener;
import sdk.ad.core.data.model.AdRequestParams;

/**
 * The ad side of the web screen's bridge: shows the ad a page (or a reward dialog of the screen)
 * asks for, through the SDK's loader factory, and answers the page's callback with
 * {"status":"show"|"reward"|"close"|"error", "code":..., "msg":...}.
 */
public class AdShowJsBridge {
    /** Ad types of the app (QfqAdLoader): 3 interstitial; others show as a (reward) video. */
    private static final int AD_TYPE_INTERACTION = 3;

    private final JsActionListener listener;

    public AdShowJsBridge(JsActionListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String callback) {
        Activity activity = listener.getActivity();
        if (activity == null || TextUtils.isEmpty(adCode)) {
            answer(callback, "error", -1, "no ad code");
            return;
        }
        activity.runOnUiThread(() -> show(activity, adType, adCode, callback));
    }

    private void show(Activity activity, int adType, String adCode, String callback) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(adCode).build();
        if (adType == AD_TYPE_INTERACTION) {
            InterstitialAdLoader loader = ads.AdSdk.getAdFactory().createInterstitialLoader(params, activity);
            if (loader == null) {
                answer(callback, "error", -1, "no ad");
                return;
            }
            loader.loadInterstitial(new InterstitialAdLoader.InterstitialAdListener2() {
                @Override
                public void onError(int code, String msg) {
                    answer(callback, "error", code, msg);
                }

                @Override
                public void onAdShow() {
                    answer(callback, "show", 0, null);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onDismiss() {
                    answer(callback, "close", 0, null);
                }
            });
            return;
        }
        RewardVideoLoader loader = ads.AdSdk.getAdFactory().createRewardVideoLoader(params, activity);
        if (loader == null) {
            answer(callback, "error", -1, "no ad");
            return;
        }
        loader.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onError(int code, String msg) {
                answer(callback, "error", code, msg);
            }

            @Override
            public void onRewardMessage(String toast) {
                answer(callback, "reward", 0, toast);
            }

            @Override
            public void onAdShow(String adId) {
                answer(callback, "show", 0, adId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onSkip() {
                answer(callback, "close", 0, null);
            }
        }, false);
    }

    private void answer(String callback, String status, int code, String msg) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            result.put("code", code);
            result.put("msg", msg == null ? "" : msg);
        } catch (JSONException ignored) {
        }
        listener.evaluateJs(result.toString(), callback);
    }
}
