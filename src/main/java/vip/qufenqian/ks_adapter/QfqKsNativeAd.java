/*
 * Adapts a KsNativeAd into a mediation custom native ad whose views are laid out by the host. The
 * constructor copies the ad's app info, text, icon, rating, source and images into the base class,
 * and translates its material and interaction type codes into the mediation's codes. registerView
 * posts bindInteraction through ThreadHelper. That method binds the ad to the bridge and, only
 * when the container is a FrameLayout, puts the video view into the binder's media container for
 * video material and registers the click views, so click, show and video events are forwarded
 * through the base class's call methods.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final MediationAdBridge callback;
    private final KsNativeAd nativeAd;

    /**
     * The Activity stored here is the one used to build the video view, not the one later passed
     * to registerView.
     */
    public QfqKsNativeAd(Activity context, MediationAdBridge callback, KsNativeAd nativeAd) {
        this.activity = context;
        this.callback = callback;
        this.nativeAd = nativeAd;
        MediationNativeAdAppInfo adAppInfo = new MediationNativeAdAppInfo();
        adAppInfo.setAppName(nativeAd.getAppName());
        adAppInfo.setAuthorName(nativeAd.getCorporationName());
        adAppInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        adAppInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        adAppInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        adAppInfo.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(adAppInfo);
        setDescription(nativeAd.getAdDescription());
        setIconUrl(nativeAd.getAppIconUrl());
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        // The first image supplies the main image URL, width and height, and every image's URL,
        // the first included, goes into the list. For example, three images give a main image from
        // index 0 and a list of three URLs. A null or empty list leaves the main image unset and
        // passes an empty list.
        List<KsImage> imageList = nativeAd.getImageList();
        List<String> imageUrls = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage image = imageList.get(i);
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageUrls.add(image.getImageUrl());
            }
        }
        setImageList(imageUrls);
        // Material codes map 1 to 5, 2 to 3 and 3 to 4; any other code leaves the image mode
        // unset. bindInteraction treats material 1 as video, so only that case gets a video view.
        int materialType = nativeAd.getMaterialType();
        if (materialType == 1) {
            setAdImageMode(5);
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else if (materialType == 3) {
            setAdImageMode(4);
        }

        // Interaction codes map 2 to 3 and 1 to 4; any other code leaves the interaction type
        // unset.
        int interactionType = nativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
    }

    /**
     * The raw list is cast element by element to View, so a non-View element throws
     * ClassCastException. The activity parameter shadows the field: the video view is built with
     * the field, while registration uses the parameter.
     */
    private void bindInteraction(ViewGroup container, MediationViewBinder binder, List list, Activity activity) {
        if (callback != null) callback.bindAd(nativeAd);
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int materialType = nativeAd.getMaterialType();
            // The view found under the binder's media id is assigned to a FrameLayout, so a view
            // of another type there throws ClassCastException.
            FrameLayout video = frameLayout.findViewById(binder.mediaViewId);
            if (video != null && materialType == 1) {
                // Auto play type 1 is passed to the SDK as is.
                KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                        .videoAutoPlayType(1)
                        .build();
                View videoView = nativeAd.getVideoView(this.activity, videoPlayConfig);
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callVideoStart();
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callVideoPause();
                    }

                    @Override
                    public void onVideoPlayResume() {
                        callVideoResume();
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        // The SDK's what code becomes the error code, and extra is appended to the
                        // message.
                        callVideoError(what, "广告播放出错：" + extra);
                    }

                    @Override
                    public void onVideoPlayReady() {

                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callVideoCompleted();
                    }
                });
                // Old children are cleared first, so registering again does not stack video views.
                // If getVideoView returns null, the container is left empty. The two -1 values are
                // MATCH_PARENT for width and height.
                video.removeAllViews();
                if (videoView != null) video.addView(videoView, -1, -1);
            }
            // Every click view is given action 1. Because the map is keyed by view, a view listed
            // twice is registered once.
            Map<View, Integer> clickViewsAndAction = new HashMap<>();
            View view;
            for (Object o : list) {
                view = (View) o;
                clickViewsAndAction.put(view, 1);
            }
            nativeAd.registerViewForInteraction(activity, container, clickViewsAndAction, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd adNative) {
                    callAdClick();
                }

                @Override
                public void onAdShow(KsNativeAd adNative) {
                    callAdShow();
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews,
                             List<View> filterWords, MediationViewBinder binder) {
        // Only clickViews is handed on, as the click list.
        ThreadHelper.post(() -> bindInteraction(container, binder, clickViews, activity));
    }
}
