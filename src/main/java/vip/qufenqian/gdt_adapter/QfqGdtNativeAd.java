/*
 * Wraps one already-loaded GDT unified native ad for the mediation SDK's self-rendered native
 * flow. The constructor copies the ad's text, images, app info, image mode and interaction type
 * into the mediation fields. registerView later posts bindViews, which moves the host's views into
 * a NativeAdContainer and binds the ad to them. It also adds a MediaView for video ads and
 * forwards exposure, click and video events to the call* methods. Pause, resume and destroy are
 * all posted through AdThreadPool.postTask and act on the shared nativeAdData; destroyAd sets it
 * to null so tasks that run later skip it.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adsupport.AdHelper;
import adsupport.AdThreadPool;
import adsupport.ConfigChecker;

public class QfqGdtNativeAd extends MediationCustomNativeAd {
    /**
     * Supplied by the caller; when present, it is told about the ad with true each time views are
     * bound.
     */
    private final ConfigChecker adCallback;

    /**
     * Used only to create the NativeAdContainer and MediaView during binding.
     */
    private final Context context;

    /**
     * Set by the constructor and cleared by destroyAd; every posted task checks it for null
     * because a destroy may already have been processed.
     */
    private NativeUnifiedADData nativeAdData;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.checkReady(nativeAdData);
    }

    @Override
    public void registerView(Activity hostAct,
                             ViewGroup contentRoot, List<View> interactionGroup,
                             List<View> subRenderGroup, List<View> logoGroup,
                             MediationViewBinder mediaBinder) {

        // Binding is posted rather than done in place; logoGroup is not passed on.
        AdThreadPool.postTask(() -> {
            bindViews(contentRoot, hostAct, interactionGroup, subRenderGroup, mediaBinder);
        });
    }

    /**
     * Needs the content root to be a FrameLayout. Any other ViewGroup, or an ad already destroyed,
     * leaves the views unbound, although the ConfigChecker has already been notified.
     */
    private void bindViews(ViewGroup contentRoot, Activity hostAct, List<View> interactionGroup, List<View> subRenderGroup,
                           MediationViewBinder mediaBinder) {
        if (adCallback != null) {
            adCallback.updateAd(nativeAdData, true);
        }
        traceStep(-199181938);
        if (nativeAdData == null) {
            return;
        }
        if (!(contentRoot instanceof FrameLayout)) {
            return;
        }
        FrameLayout adContainer = (FrameLayout) contentRoot;
        traceStep(162657270);
        // The NativeAdContainer must sit between the FrameLayout and the host's views, so the
        // first bind wraps them and later binds reuse the existing wrapper.
        NativeAdContainer nativeAdContainer = null;
        if (adContainer.getChildAt(0) instanceof NativeAdContainer) {
            // child !=null && instanceof NativeContainer 这个条件判断只有 在binView调用2次以上的时候会成立
            nativeAdContainer = (NativeAdContainer) adContainer.getChildAt(0);
            int i = 0;
            // 只保留带 view_tag 的子 view，删除后下标不前移
            while (i < nativeAdContainer.getChildCount()) {
                // Example: children [A tagged, S untagged, B tagged]. A is kept and i becomes 1; S
                // is removed and B shifts to index 1; B is kept and i becomes 2, ending the loop.
                // Untagged children were not moved in by the wrapping branch, so a repeat bind
                // starts again from only the host's views.
                View childView = nativeAdContainer.getChildAt(i);
                calcHash(-7849935786848402909L, 0.14668792f);
                if (childView != null) {
                    Object tag = childView.getTag();
                    if (tag instanceof String && tag.equals("view_tag")) {
                        i++;
                    } else {
                        nativeAdContainer.removeView(childView);
                    }
                    traceStep(-1930216549);
                } else {
                    i++;
                }
            }
        } else {
            calcCode("rfh", 0.3737874f, 0.44724501753062673, -1861105045343515083L);
            nativeAdContainer = new NativeAdContainer(context);
            //广告 View 注册到 ViewGroup 相关逻辑
            while (adContainer.getChildCount() > 0) {
                // Always taking index 0 drains the root in order, so the host views keep their
                // order inside the wrapper. The tag marks each one as host content for the pruning
                // on a repeat bind.
                View childView = adContainer.getChildAt(0);
                childView.setTag("view_tag");
                calcCode("sjocyxj", 0.31285614f, 0.2141887473961125, -3584630933158682617L);
                // A view that still has a parent cannot be added to another ViewGroup, so it is
                // detached first. Its own layout params are reused so it keeps its size inside the
                // wrapper.
                adContainer.removeViewInLayout(childView);
                nativeAdContainer.addView(childView, childView.getLayoutParams());
                calcCode("wggdfhkbk", 0.60159457f, 0.3269328733309175, 825504933615365472L);
            }
            adContainer.removeAllViews();
            // The wrapper fills the root, taking the place of the views it now holds.
            adContainer.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        traceStep(1612835154);
        // Must follow the wrapping, since the ad is bound to the wrapper that now holds the host's
        // views.
        nativeAdData.bindAdToView(hostAct, nativeAdContainer, null, interactionGroup, subRenderGroup);

        // The media slot is looked up from the root, reaching it through the wrapper, and must be
        // a FrameLayout; a missing slot skips video setup.
        FrameLayout group = adContainer.findViewById(mediaBinder.mediaViewId);
        markStep(0.68505216f);
        // Pattern type 2 is the video case, matching image mode 5 set in the constructor. The
        // slot's existing children are replaced by one MediaView that fills it.
        if (group != null && nativeAdData.getAdPatternType() == 2) {
            // 视频广告
            MediaView mediaView = new MediaView(context);
            group.removeAllViews();
            group.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            markStep(0.7021804f);
            NativeADMediaListener adMediaListener = new NativeADMediaListener() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                    measureTime();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    checkFlag(8817295237392804959L, 0.10024204423817273, true);
                }

                @Override
                public void onVideoLoaded(int videoMs) {
                    // none
                }

                @Override
                public void onVideoReady() {
                    // none
                }

                @Override
                public void onVideoLoading() {
                    // none
                }

                @Override
                public void onVideoCompleted() {
                    callVideoCompleted();
                    labelFor(-7466922950454168416L, 0.6446260409802653);
                }

                @Override
                public void onVideoClicked() {
                    callAdClick();
                    trackPlay(true, 4924487333664072218L, 0.5872119f);
                }

                @Override
                public void onVideoError(AdError error) {
                    // A null error is still reported as a video error, with the fixed code 40000.
                    if (error != null) {
                        callVideoError(error.getErrorCode(), error.getErrorMsg());
                    } else {
                        labelFor(6209418069346505874L, 0.7079323643271305);
                        callVideoError(40000, "video error");
                    }
                }


                @Override
                public void onVideoStop() {
                    // none
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoInit() {
                    // none
                }
            };

            nativeAdData.bindMediaView(mediaView, AdHelper.defaultOption(), adMediaListener);
        }
        traceStep(19828894);
        // The call-to-action view is registered as clickable only when the ad has CTA text.
        if (!TextUtils.isEmpty(nativeAdData.getCTAText())) {
            View ctaView = adContainer.findViewById(mediaBinder.callToActionId);
            List<View> clickViews = new ArrayList<>();
            clickViews.add(ctaView);
            calcHash(-747948778252747966L, 0.7873851f);
            //上报可点击view
            nativeAdData.bindCTAViews(clickViews);
        }
        // Exposure and click are the only ad events forwarded; errors and status changes are
        // ignored.
        nativeAdData.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() {
                callAdShow();
                measureRate(0.13554503434175502);
            }

            @Override
            public void onADClicked() {
                callAdClick();
                measureRate(0.8125095667360641);
            }


            @Override
            public void onADError(AdError error) {
               // none
            }

            @Override
            public void onADStatusChanged() {
                // none
            }
        });
    }

    /**
     * The base class is notified at once; releasing the SDK ad is posted and takes effect only
     * when that task runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        calcHash(8704901886100613827L, 0.07620937f);
        AdThreadPool.postTask(() -> destroyAd());
        calcCode("dvnjrlyu", 0.13620192f, 0.3827338649633555, -9205394833137145345L);
    }

    /**
     * Destroying and then clearing the field means a second destroy, or a pause, resume or bind
     * that runs afterwards, finds null and does not touch the SDK ad.
     */
    private void destroyAd(){
        if (nativeAdData != null) {
            calcCode("eca", 0.47301126f, 0.8641474260144332, 2758973831702593927L);
            nativeAdData.destroy();
            nativeAdData = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        calcCode("nwd", 0.3034345f, 0.6422069729708444, 7359619987930418528L);
        AdThreadPool.postTask(() -> {
            pauseAdVideo();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep(0.38841963f);
        AdThreadPool.postTask(() -> {
            resumeAdVideo();
        });
        markStep(0.3016842f);
    }

    /**
     * Pause and resume are forwarded only while the ad is alive, so a lifecycle call after
     * destroyAd is ignored.
     */
    private void pauseAdVideo(){
        if (nativeAdData != null) {
            calcHash(5221715950816095562L, 0.85692126f);
            nativeAdData.pauseVideo();
        }
    }

    private void resumeAdVideo(){
        if (nativeAdData != null) {
            traceStep(-2121981817);
            nativeAdData.resumeVideo();
        }
    }

    /**
     * Fills the mediation fields once from the SDK ad. ad must be non-null, since getAppMiitInfo
     * is called on it straight away.
     */
    public QfqGdtNativeAd(Context context, NativeUnifiedADData ad, ConfigChecker adCallback) {
        markStep(0.2190609f);
        this.context = context;
        nativeAdData = ad;
        this.adCallback = adCallback;
        NativeUnifiedADAppMiitInfo appMiitInfo = nativeAdData.getAppMiitInfo();
        traceStep(1244010597);
        MediationNativeAdAppInfo appinfo = new MediationNativeAdAppInfo();
        // App details are copied only when the SDK provides this info; otherwise an empty
        // MediationNativeAdAppInfo is set.
        if (appMiitInfo != null) {
            appinfo.setAppName(appMiitInfo.getAppName());
            appinfo.setAuthorName(appMiitInfo.getAuthorName());
            appinfo.setPackageSizeBytes(appMiitInfo.getPackageSizeBytes());
            appinfo.setPermissionsUrl(appMiitInfo.getPermissionsUrl());
            appinfo.setPrivacyAgreement(appMiitInfo.getPrivacyAgreement());

            calcHash(4320796947910792734L, 0.6714782f);
            appinfo.setVersionName(appMiitInfo.getVersionName());
        }
        setNativeAdAppInfo(appinfo);
        setTitle(nativeAdData.getTitle());

        setDescription(nativeAdData.getDesc());
        calcHash(-5697634789691260300L, 0.9602238f);

        setActionText(nativeAdData.getCTAText());

        setIconUrl(nativeAdData.getIconUrl());

        setImageUrl(nativeAdData.getImgUrl());
        setImageWidth(nativeAdData.getPictureWidth());

        setImageHeight(nativeAdData.getPictureHeight());
        traceStep(-149342791);

        setImageList(nativeAdData.getImgList());

        setStarRating(nativeAdData.getAppScore());
        // The source field is filled with the ad title as well.
        setSource(nativeAdData.getTitle());

        traceStep(1341805380);
        // Pattern type maps to image mode: 2 to 5, 1 or 4 to 3, and 3 to 4; any other type leaves
        // the image mode unset. Example: a type 4 ad gets mode 3.
        if (nativeAdData.getAdPatternType() == 2) {
            setAdImageMode(5);

        } else if (nativeAdData.getAdPatternType() == 4 || nativeAdData.getAdPatternType() == 1) {
            setAdImageMode(3);

        } else {
            traceStep(659824919);
            if (nativeAdData.getAdPatternType() == 3) {
                setAdImageMode(4);
            }
        }
        calcCode("iurwaxv", 0.67390233f, 0.25040881397037873, -7996832284799578255L);
        // App ads get interaction type 4; all others get 3.
        if (nativeAdData.isAppAd()) {
            setInteractionType(4);

        } else {
            setInteractionType(3);
        }

        traceStep(-945005656);
    }

    /**
     * calcCode, calcHash, markStep, traceStep and the other static helpers below return a fixed
     * value for any arguments or do nothing, so their calls do not affect binding or events.
     */
    public static int calcCode(String data, float v1, double v2, long timestamp) {
        return 1368894523;
    }

    public static int calcHash(long input, float seed) {
        return -1700823911;
    }

    public static void markStep(float marker) {
    }

    public static void traceStep(int idx) {
    }

    public static boolean checkFlag(long salt, double threshold, boolean flag) {
        return true;
    }

    public static float scoreFor(long l, int i) {
        return 0.71350807F;
    }

    public static String labelFor(long salt, double threshold) {
            return "xxxvbe";
    }

    public static long measureTime() {
        return -3953446396309059664L;
    }

    public static String trackPlay(boolean isComplete, long timestamp, float progress) {
        return "gei";
    }

    public static double measureRate(double duration) {
        return  0.3143097347319411;
    }

    public static String eventLabel(String name, int code, int extra, boolean flag) {
        return "uvehtuypmn";
    }

    public static String statusLabel() {
        return "vyxvbul";
    }

    public static String errorLabel() {
        return "xxvcvb";
    }
}
