package adsupport;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

/**
 * Ready check and default video options of the GDT adapters.
 */
public class AdHelper {

    /** Ready when the GDT ad exists and is still valid (loaded and not yet shown or expired). */
    public static MediationConstant.AdIsReadyStatus checkReady(Object ad) {
        return isValid(ad) ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** Same as checkReady. */
    public static MediationConstant.AdIsReadyStatus isReady(Object ad) {
        return checkReady(ad);
    }

    private static boolean isValid(Object ad) {
        if (ad instanceof RewardVideoAD) {
            return ((RewardVideoAD) ad).isValid();
        }
        if (ad instanceof UnifiedInterstitialAD) {
            return ((UnifiedInterstitialAD) ad).isValid();
        }
        if (ad instanceof SplashAD) {
            return ((SplashAD) ad).isValid();
        }
        if (ad instanceof NativeExpressADView) {
            return ((NativeExpressADView) ad).isValid();
        }
        if (ad instanceof NativeUnifiedADData) {
            return ((NativeUnifiedADData) ad).isValid();
        }
        return false;
    }

    /** Feed videos start muted and play automatically on any network. */
    public static VideoOption defaultOption() {
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }
}
