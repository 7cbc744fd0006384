// Stand-in for the GroMore SDK's MediationCustomNativeAd: one feed ad a custom adapter hands to the mediation layer,
// with its material (title, text, images, app info) and call* methods for its events.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

public class MediationCustomNativeAd {

    /** Receives the events of this ad (the mediation layer's feed ad). */
    public interface EventListener {
        void onEvent(MediationCustomNativeAd ad, String event, Object data);
    }

    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList = new ArrayList<>();
    private String source;
    private double starRating;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private double biddingPrice = -1;
    private EventListener eventListener;
    private float renderWidth;
    private float renderHeight;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void event(String name, Object data) {
        if (eventListener != null) {
            eventListener.onEvent(this, name, data);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getActionText() {
        return actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public double getStarRating() {
        return starRating;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public float getRenderWidth() {
        return renderWidth;
    }

    public float getRenderHeight() {
        return renderHeight;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder binder) {
    }

    /** Express ads: the network's rendered view. */
    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public boolean hasDislike() {
        return false;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, java.util.Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
        event("show", null);
    }

    public final void callAdClick() {
        event("click", null);
    }

    public final void callVideoStart() {
        event("videoStart", null);
    }

    public final void callVideoPause() {
        event("videoPause", null);
    }

    public final void callVideoResume() {
        event("videoResume", null);
    }

    public final void callVideoCompleted() {
        event("videoComplete", null);
    }

    public final void callVideoError(int code, String message) {
        event("videoError", code + ":" + message);
    }

    public final void callVideoProgressUpdate(long current, long total) {
        event("videoProgress", new long[]{current, total});
    }

    public final void callRenderSuccess(float width, float height) {
        renderWidth = width;
        renderHeight = height;
        event("renderSuccess", null);
    }

    public final void callRenderFail(View view, int code, String message) {
        event("renderFail", code + ":" + message);
    }

    public final void callDislikeShow() {
        event("dislikeShow", null);
    }

    public final void callDislikeSelected(int position, String value) {
        event("dislikeSelected", value);
    }

    public final void callDislikeCancel() {
        event("dislikeCancel", null);
    }
}
