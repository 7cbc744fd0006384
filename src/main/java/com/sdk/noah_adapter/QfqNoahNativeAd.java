/*
 * Adapts a Noah NativeAd to the mediation SDK's custom native ad. The constructor copies the ad's
 * assets (text, icon, cover images, image mode, interaction type) into the base class and asks for
 * download app info, which may arrive later. When the SDK calls registerView, binding is posted to
 * the main thread: it sends a win notice through the bid helper, lays a NativeAdView over the
 * container, and forwards the Noah ad's click, show and video callbacks to the base class's call
 * methods. onDestroy posts the release of the ad and of any media view to the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import noah.NoahBidHelper;
import noah.ThreadUtils;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NoahBidHelper callback;
    private final NativeAd nativeAd;
    /**
     * Set only during binding, and only for video creatives whose media container is found, so it
     * can still be null when destroyAds runs.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahBidHelper callback, NativeAd ad){
        this.activity = activity;
        this.callback = callback;
        this.nativeAd = ad;

        NativeAd.NativeAssets nativeAssets = ad.getAdAssets();
        setDescription(nativeAssets.getDescription());

        Image imageIcon = nativeAssets.getIcon();
        if(imageIcon != null){
            setIconUrl(imageIcon.getUrl());
        }
        setSource(nativeAssets.getSource());

        // The single cover fills the image fields first; a non-empty covers list then overwrites
        // them with its first entry, e.g. cover 720x1280 and covers [a 640x360, b] give image a,
        // 640x360, and an image list of [a, b].
        Image cover = nativeAssets.getCover();
        if(cover != null){
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        List<Image> covers = nativeAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        if(covers != null && !covers.isEmpty()){
            for(int i=0; i< covers.size(); i++){
                Image image = covers.get(i);
                if(i == 0){
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageList.add(image.getUrl());
            }
        }
        // Set even when covers is null or empty, in which case the list is empty.
        setImageList(imageList);

        // map the Noah creative type to the mediation image mode
        int createType = nativeAssets.getCreateType();
        // Any createType other than 1 to 5 or 9 leaves the image mode unset.
        if(createType == 3){
            setAdImageMode(4);
        }else if(createType == 4 || createType == 5){
            setAdImageMode(5);
        }else if(createType == 2){
            setAdImageMode(2);
        }else if(createType == 1 || createType == 9){
            setAdImageMode(3);
        }

        // 4: app download, 3: landing page
        if(nativeAssets.isAppAd()){
            setInteractionType(4);
        }else {
            setInteractionType(3);
        }

        // applyDownloadInfo ignores a null result, so app info may stay unset.
        ad.fetchDownloadApkInfo(this::applyDownloadInfo);
    }

    /**
     * The win notice is sent before the container type is checked; a container that is not a
     * FrameLayout gets no view, no registration and no listeners.
     */
    private void bindNativeView(List<View> clickViews, ViewGroup adContainer,  MediationViewBinder binder){
        if(callback != null){
            callback.sendWinNotice(nativeAd);
        }
        View clickView = clickViews.isEmpty() ? null : clickViews.get(0);
        if(adContainer instanceof FrameLayout){
            FrameLayout container = (FrameLayout) adContainer;
            int createType = nativeAd.getAdAssets().getCreateType();

            // Null when the binder's media id is not in the container, and then even a video
            // creative gets no MediaView.
            FrameLayout view = container.findViewById(binder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            container.addView(nativeAdView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            // video creative types get a media view inside the binder's media container
            if(view != null && (createType == 4 || createType == 5)){
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // Emptying the media container leaves the MediaView as its only child; addView
                // with width and height gives it new layout params, so its height becomes
                // MATCH_PARENT rather than the WRAP_CONTENT set above.
                view.removeAllViews();
                view.addView(mediaView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            }

            nativeAdView.setCustomView(container);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // Every view in clickViews is registered as clickable; an empty list gives an empty
            // array.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            // Only clicks and shows reach the mediation SDK; close, generic events and download
            // status changes are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // The Noah callback carries no details, so the error goes out with code -1 and
                    // an empty message.
                    callVideoError(-1,"");
                }

                @Override
                public void onProgress(long currentPlayTime, long totalPlayTime) {
                    callVideoProgressUpdate(currentPlayTime, totalPlayTime);
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }
            });
        }

    }

    /**
     * Copies each download field into the mediation app info; a null argument leaves the ad's app
     * info untouched.
     */
    private void applyDownloadInfo(DownloadApkInfo downloadApkInfo){
        if(downloadApkInfo != null){
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);

            setNativeAdAppInfo(appInfo);
        }
    }

    private void destroyAds(){
        if(nativeAd != null){
            nativeAd.destroy();
        }
        if(mediaView != null){
            mediaView.destroy();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs on the calling thread, while the Noah objects are released later on
        // the main thread.
        ThreadUtils.runOnMain(this::destroyAds);
    }

    @Override
    public void registerView(Activity activity, ViewGroup viewGroup, List<View> clickView, List<View> creativeView, List<View> allClickView, MediationViewBinder binder) {
        // The activity, creativeView and allClickView arguments are not used; binding uses the
        // activity given to the constructor and only clickView.
        ThreadUtils.runOnMain(()-> bindNativeView(clickView, viewGroup, binder));
    }

}
