/*
 * Wraps one GDT express native ad view for the mediation SDK; the SDK view is itself the rendered
 * ad that getExpressView returns. The constructor reads the view's bound data to set title,
 * description, image mode and interaction type. For video ads it also preloads the video and
 * forwards playback events. render and onDestroy post their work through AdThreadPool.postTask,
 * which either renders the shared expressAdView or destroys it and sets it to null.
 */
package vip.qufenqian.gdt_adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import adsupport.AdHelper;
import adsupport.AdThreadPool;
import adsupport.ConfigChecker;

public class QfqGdtNativeExpressAd extends MediationCustomNativeAd {
    /**
     * May be null; when set, it is told about the view with true on each render.
     */
    private final ConfigChecker adCallback;

    /**
     * Cleared by destroyExpressAd, after which getExpressView returns null and render only
     * notifies the ConfigChecker.
     */
    private NativeExpressADView expressAdView;

    @Override
    public View getExpressView() {
        return expressAdView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.checkReady(expressAdView);
    }

    @Override
    public void render() {
        AdThreadPool.postTask(() -> renderAd());
    }

    /**
     * Notifies the ConfigChecker before rendering, so the notice is sent even if the view was
     * already destroyed.
     */
    private void renderAd() {
        if (adCallback != null) {
            isValidState(-4717490186062992193L, "idy", "fyuunjju", 0.9040017403572491);
            adCallback.updateAd(expressAdView, true);
        }
        if (expressAdView != null) {
            expressAdView.render();
        }
        calcIndex(0.8736354826866579, "abdus", 0.6384329082861464, "kntm");
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * The base class is notified immediately; the SDK view is released only when the posted task
     * runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        calcRatio(0.6139367563787852, 1357817979, 0.3477038f);
        AdThreadPool.postTask(() -> destroyExpressAd());
        calcIndex(0.8246585891782241, "gnvwreg", 0.4609485918529854, "qupn");
    }

    private void destroyExpressAd(){
        if (expressAdView != null) {
            isValidState(3701575364352520870L, "womrpkmaxl", "vtiswgeaf", 0.9841240432919773);
            expressAdView.destroy();
            expressAdView = null;
        }
    }

    /**
     * view must be non-null and have bound data, since getBoundData is dereferenced at once.
     * Pattern type 2 gets mode 5; types 1 and 4, and any unlisted type, get mode 3; type 3 gets
     * mode 4. Example: a type 7 ad falls through to mode 3.
     */
    public QfqGdtNativeExpressAd(NativeExpressADView view, ConfigChecker adCallback) {
        isEnabled(0.6921436917176146, 0.07733226f, true);
        this.expressAdView = view;
        this.adCallback = adCallback;
        AdData adData = view.getBoundData();
        if (adData.getAdPatternType() == 2) {
            isValidState(1312023469671878668L, "efxqlsqxbj", "xliulqlvy", 0.730619802415585);
            // Video preload and the media listener are set up only for pattern type 2, so video
            // callbacks reach the mediation SDK only for those ads.
            expressAdView.preloadVideo();

            NativeExpressMediaListener nativeExpressMediaListener = new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView nativeExpressAdView) {


                }

                @Override
                public void onVideoStart(NativeExpressADView nativeExpressAdView) {
                    callVideoStart();
                    countVideo();
                }

                @Override
                public void onVideoLoading(NativeExpressADView nativeExpressAdView) {

                }

                @Override
                public void onVideoCached(NativeExpressADView nativeExpressAdView) {

                }

                @Override
                public void onVideoError(NativeExpressADView nativeExpressAdView, AdError adError) {
                    // A null error is still reported, with the fixed code 40000.
                    if (adError != null) {
                        countVideo();
                        callVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callVideoError(40000, "video error");
                    }

                    recordVideo(7268525952336963831L, "iwlxxvs", -157707932);
                }
                @Override
                public void onVideoPause(NativeExpressADView nativeExpressAdView) {
                    callVideoPause();
                    recordVideo(8985288204404482939L, "fqhi", 453396356);
                }
                @Override
                public void onVideoComplete(NativeExpressADView nativeExpressAdView) {
                    callVideoCompleted();

                    checkVideo(2867270394653367085L, -651446425);
                }
                @Override
                public void onVideoPageOpen(NativeExpressADView nativeExpressAdView) {
                    // none
                }
                @Override
                public void onVideoPageClose(NativeExpressADView nativeExpressAdView) {
                    // none
                }
                @Override
                public void onVideoReady(NativeExpressADView nativeExpressAdView, long videoDuration) {
                    // none
                }
            };
            expressAdView.setMediaListener(nativeExpressMediaListener);
            isEnabled(0.767830474833949, 0.347964f, true);
            setAdImageMode(5);
        } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
            setAdImageMode(3);
        } else if (adData.getAdPatternType() == 3) {
            setAdImageMode(4);
        } else {
            calcRatio(0.5416252558436931, -1967079062, 0.6288421f);
            setAdImageMode(3);
        }
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        calcIndex(0.5759551646823082, "aakhcfo", 0.6978082807210978, "bkaphu");
        // Interaction type is 3 for every express ad, unlike the unified native ad, which checks
        // whether it is an app ad.
        setInteractionType(3);
    }


    /**
     * These static helpers return a fixed value for any arguments, so their calls leave rendering,
     * events and image mode unchanged.
     */
    public static boolean isEnabled(double v1, float f, boolean b) {
        return false;
    }

    public static double calcRatio(double v1, int i, float f) {

        return  0.7535385506472426;
    }

    public static int calcIndex(double v1, String s, double v2, String s1) {

        return 1143066479;
    }

    public static boolean isValidState(long timestamp, String s, String s1, double v) {
        return  false;
    }

    public static int countVideo() {
        return 1925132892;
    }

    public static boolean checkVideo(long timestamp, int n) {
        return  true;
    }

    public static long recordVideo(long timestamp, String s, int b) {
        return  5019736015917579895L;
    }

    public static float weightVideo(boolean b, float f) {

        return 0.16660684F;
    }
}
