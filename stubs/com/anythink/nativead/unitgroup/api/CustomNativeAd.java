// Stand-in for the AnyThink (TopOn) ad SDK: CustomNativeAd, the base of a network's feed ad inside AnyThink: its material and the notify* events.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.common.entity.AdDetail;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.Map;
import java.util.UUID;

public abstract class CustomNativeAd {

    /** Download-app details of an ad. */
    public static class AppInfo {
    }

    /** Receives the ad's events (the AnyThink native layer). */
    public interface EventListener {
        void onEvent(String event);
    }

    protected String mAdSourceType;
    private final String showId = UUID.randomUUID().toString();
    private final AdDetail detail = new AdDetail();
    private EventListener eventListener;
    private int nativeInteractionType;
    private Map<String, Object> networkInfoMap;
    private String adChoiceIconUrl;
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private String callToActionText;
    private AppInfo adAppInfo;
    private int mainImageWidth;
    private int mainImageHeight;

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    private void notify(String event) {
        if (eventListener != null) {
            eventListener.onEvent(event);
        }
    }

    public final void notifyAdClicked() {
        notify("click");
    }

    public final void notifyAdImpression() {
        notify("impression");
    }

    public final void notifyAdDislikeClick() {
        notify("dislike");
    }

    public final void notifyDeeplinkCallback(boolean success) {
        notify(success ? "deeplinkSuccess" : "deeplinkFail");
    }

    public String getShowId() {
        return showId;
    }

    public AdDetail getDetail() {
        return detail;
    }

    public void setNativeInteractionType(int type) {
        nativeInteractionType = type;
    }

    public void setNetworkInfoMap(Map<String, Object> map) {
        networkInfoMap = map;
    }

    public void setAdChoiceIconUrl(String url) {
        adChoiceIconUrl = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescriptionText(String text) {
        descriptionText = text;
    }

    public void setIconImageUrl(String url) {
        iconImageUrl = url;
    }

    public void setMainImageUrl(String url) {
        mainImageUrl = url;
    }

    public void setCallToActionText(String text) {
        callToActionText = text;
    }

    public void setAdAppInfo(AppInfo info) {
        adAppInfo = info;
    }

    public void setMainImageWidth(int width) {
        mainImageWidth = width;
    }

    public void setMainImageHeight(int height) {
        mainImageHeight = height;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... object) {
        return null;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public int getDownloadStatus() {
        return 0;
    }

    public void prepare(View view, ATNativePrepareInfo info) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }
}
