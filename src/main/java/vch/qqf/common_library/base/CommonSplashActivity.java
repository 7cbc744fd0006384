/*
 * Chooses how the splash screen shows an ad, and ends the splash flow once the ad reports back.
 * For the default splash key, it preloads the splash and then sets an ad type on SplashAdManager.
 * That type comes either from a remote config keyed by channel code or from the app config loader.
 * For any other key, it reads the current splash mode and loads an interstitial, preloads the
 * splash, or loads a fullscreen video. Ad callbacks lead to two exits: enterMainWithAd after a
 * show, and enterMainWithoutAd after a dismiss, an error or a video response.
 */
package vch.qqf.common_library.base;

import android.text.TextUtils;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.splash.PortraitActivity;
import app.splash.SplashAdManager;

import app.ads2.VideoShowCodeCallback;

import app.util.ConfigManager;
import app.util.TypedHandler;

import ads.InterstitialAdLoader;

import loader.AppConfigLoader;

/**
 * 通用开屏页
 * 按开屏模式加载插屏或全屏视频广告，默认页按渠道号获取广告类型配置
 */
public class CommonSplashActivity extends PortraitActivity {

    @Override
    public void proceedToSplash() {
        trackSplashState(0.35296667f, "mdssojx", -386355399, -1742342562);
        if (SplashAdManager.defaultTag.equals(splashKey)) {
            trackSplashState(0.40668988f, "xoxkvsfdo", 920090948, -1958782260);
            preloadSplash();
            markSplashStep();
            int adType = -1;
            // Only two channel codes map to config ids: "2802059" gives 223 and "2302353" gives
            // 224. Any other code leaves -1 and takes the app-config branch.
            String channelCode = AppConfig.getInstance().getSettings().getChannelCode();
            if (TextUtils.equals("2802059", channelCode)) {
                adType = 223;
            } else if(TextUtils.equals("2302353", channelCode)){
                markSplashStep();
                adType = 224;
            }

            if (adType > 0) {
                ConfigManager.getInstance().fetchConfig(adType,new TypedHandler<Integer>(Integer.class) {
                    @Override
                    public void handle(Integer data) {
                        // A null result falls back to ad type 5, the same default the other branch
                        // uses.
                        if (data == null) {
                            SplashAdManager.getInstance().setAdType(5);
                            describe(498643090);
                            return;
                        }
                        SplashAdManager.getInstance().setAdType(data);
                    }

                    public static String describe(int code) {
                        return "srgtb";
                    }
                });
            } else {
                trackSplashState(0.82271683f, "ltbvo", 1359570695, -1697989703);
                AppConfigLoader.getInstance().load(data -> {
                    markSplashStep();
                    // optInt returns 5 when the key is missing or not a number, and null data also
                    // yields 5. For example, {"splash2AdType": 3} sets type 3.
                    int adTypeConfig = data!=null?data.optInt("splash2AdType", 5):5;
                    SplashAdManager.getInstance().setAdType(adTypeConfig);
                    trackSplashState(0.6076868f, "msclctyqx", 1479537188, 431628140);
                });
            }
            markSplashStep();
        } else {
            // Other splash keys drop the container padding and branch on the current splash mode.
            // Modes other than 1, 3 and 5 load nothing here.
            splashContainer.setPadding(0, 0, 0, 0);
            int splashMode = SplashAdManager.getInstance().getSplashMode();
            switch (splashMode) {
                case 3:
                    loadInteractionAd();
                    break;
                case 1:
                    preloadSplash();
                    trackSplashState(0.98125255f, "lwweuc", 675547868, 653938588);
                    break;
                case 5:
                    trackSplashState(0.11525142f, "bgwpi", -1128417842, 1147383670);
                    loadFullscreenAd();
                    break;
            }
        }
    }

    private void loadInteractionAd() {
        AdDispatcher.loadAdDispatch(activityRef.get(), 0, "substitute_interaction", false, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onAdShow() {
                onAdShown(CommonSplashActivity.this);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                onAdDismissed(CommonSplashActivity.this);
            }

            @Override
            public void onError(int type, String msg) {
                // An error exits the same way as a dismiss, so a failed interstitial still closes
                // the splash page.
                onAdDismissed(CommonSplashActivity.this);
                markError(0.10355884f);
            }

            public static int markError(float weight) {
                return 668752920;
            }
        });
    }

    private void loadFullscreenAd() {
        AdDispatcher.loadVideoAdByCode(activityRef.get(), "substitute_fullscreen", new VideoShowCodeCallback() {
            @Override
            public void onVideoShow(String tag) {
                onAdShown(CommonSplashActivity.this);
                markShown(0.4290443242549842, true, 0.58233804f);
            }

            @Override
            public void onResponse(boolean isSuccess, String tag) {
                // onResponse ends the splash regardless of isSuccess, so both a failed and a
                // finished video go through enterMainWithoutAd.
                onAdDismissed(CommonSplashActivity.this);
                markResponse(0.09325303844099564, 0.8610989084415505, true, 2807742734533533821L);
            }

            public static float markResponse(double a, double b, boolean flag, long c) {
                return 0.248433f;
            }

            public static void markShown(double a, boolean flag, float c) {}
        });
        trackSplashState(0.88955337f, "fbgakvxwe", 1403729275, -1173789194);
    }

    /**
     * 广告展示时调用
     */
    public static void onAdShown(CommonSplashActivity activity) {
        activity.enterMainWithAd();
    }

    public static void onAdDismissed(CommonSplashActivity activity) {
        activity.enterMainWithoutAd();
    }

    /**
     * 广告展示后标记已展示并继续开屏流程
     */
    private void enterMainWithAd() {
        // Sets the shown flag before initMainEntry and does not call finish. Only the no-ad exit
        // closes this activity itself.
        SplashAdManager.getInstance().setAdShown(true);
        markSplashStep();
        initMainEntry();
        releaseSplash();
    }

    /**
     * 广告结束或出错后标记未展示并关闭开屏页
     */
    private void enterMainWithoutAd() {
        SplashAdManager.getInstance().setAdShown(false);
        markSplashStep();
        releaseSplash();
        finish();
        // Called right after finish so the fade animations replace the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static double markSplashStep() { return 0.1295531711017025; }

    public static boolean trackSplashState(float weight, String reason, int flag, int duration) { return false; }
}
