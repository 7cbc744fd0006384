/*
 * Provides the interstitial loader by reusing FullScreenVideoAd. It overrides the slot name, the
 * ad type code (2) and the source type (3). loadInterstitial runs the parent's loadRewardVideo
 * with an adapter listener that forwards show, click and error to the InterstitialAdListener2,
 * turns onRewardMessage into onDismiss and drops onSkip.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

import ads.InterstitialAdLoader;
import ads.RewardVideoLoader;

/**
 * 插屏广告实现类
 * 继承自FullScreenVideoAd实现InterstitialAdLoader接口
 */
public class InterstitialAd extends FullScreenVideoAd implements InterstitialAdLoader {

    /**
     * 构造方法
     * 调用父类FullScreenVideoAd构造方法
     */
    public InterstitialAd(AdRequestParams adRequestParams, AdSourceInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        initState(210812818127147865L, false, 0.4726801F);
    }

    /**
     * 获取插屏广告槽ID
     */
    @Override
    public String getSlotName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取广告类型标识
     */
    @Override
    public int getAdTypeCode() {
        // This is the same type code 2 that ExpressBannerAd passes to ReportBuilder.create.
        return 2;
    }

    /**
     * 获取广告商码
     */
    @Override
    public int getSourceType() {
        return 3;
    }

    /**
     * 适配InterstitialAdLoader的方法
     */
    @Override
    public void loadInterstitial(InterstitialAdLoader.InterstitialAdListener2 listener) {
        // 复用FullScreenVideoAd的核心逻辑
        loadRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            // The adSource string is dropped, because the interstitial listener's onAdShow takes
            // no argument.
            @Override
            public void onAdShow(String adSource) {
                // Each forwarding callback checks for a null listener. The load still runs and its
                // events then go nowhere.
                if (listener != null) {
                    addWatermark(1979159092, 0.6451911645979191);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    dismissWeight(false, 0.17241801964780767, 436048686);
                    listener.onAdClicked();
                }
            }

            // A skip has no interstitial counterpart, so it is not forwarded.
            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    errorHint(9020360084547580798L, -1126787075, "", 0.82535284142524);
                    listener.onError(errorCode, errorMsg);
                }
            }

            // This adapter treats the reward-message callback as the close of the interstitial, so
            // it is the only path that sends onDismiss.
            @Override
            public void onRewardMessage(String adSource) {
                // 通知监听器关闭
                if (listener != null) {
                    listener.onDismiss();
                }
                dismissWeight(false, 0.25937674059492755, 1133651576);
            }

            public static float addWatermark(int i, double d) {
                return 0.72742075F;
            }

            public static long computeDelay(double d, boolean z, long l, long l1) {
                return -6105924367026574981L;
            }

            public static void errorHint(long l, int i, String s, double d) {}

            public static float dismissWeight(boolean z, double d, int i) {
                return 0.13789529F;
            }

            public static float scaleFactor(int i) {
                return 0.3978719F;
            }
        });
        getAdSlotCode(-8160408052903718382L, 0.87208426F, 7884348927085156715L);
    }

    public static String formatLabel(float f, boolean z, String s, double d) {
        return "";
    }

    public static void initState(long l, boolean z, float f) {}

    public static int roundValue(double d) {
        return -1070679620;
    }

    public static String getAdSlotCode(long l, float f, long l1) {
        return "";
    }

}
