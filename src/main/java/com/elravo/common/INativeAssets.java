/*
 * Contract for one native ad's assets: text, images, video state, price, ad network and slot
 * identifiers, template data, live-stream info and extra stats. Nearly every member is a getter.
 * setCtaAnimStyle, setCoverAnimStyle and setTemplateApkForm are the only mutators.
 */
package com.elravo.common;

import android.graphics.Bitmap;

import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkViewTouchService;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface INativeAssets {
    boolean isValid();

    String getTitle();

    String getSubTitle();

    String getDescription();

    String getCallToAction();

    String getOriginCallToAction();

    String getSlotKey();

    String getAdSubType();

    String getSource();

    Image getIcon();

    /**
     * Image scale can be -1 when the size is unknown, as set in the Image constructor.
     */
    Image getCover();

    List<Image> getCovers();

    /**
     * 广告是否是应用类广告
     */
    boolean isAppAd();

    boolean isVideo();

    boolean isVideoPlayed();

    double getVideoDuration();

    double getPrice();

    String getDiscountInfo();

    Image getAdChoicesIcon();

    Bitmap getAdLogo();

    /**
     * expired time for the asset
     */
    long getExpiredTime();

    String getAssetId();

    int getAdStyle();

    int getAdSourceType();

    int getAdLevelType();

    int getSuggestAdShowDuration();

    void setCtaAnimStyle(int ctaAnimStyle);

    void setCoverAnimStyle(int coverAnimStyle);

    /**
     * return ad name in english
     */
    String getAdName();

    String getAdChineseName();

    String getAdnName();

    String getAdnPlacementId();

    int getAdnId();

    boolean isCellNetwork();

    JSONObject getContainerTemplate();

    Image getBusinessWidget();

    String getAdSid();

    String getSessionId();

    boolean isTemplateApkForm();

    /**
     * Takes an int while isTemplateApkForm returns a boolean. How the int maps to the flag is left
     * to each implementation.
     */
    void setTemplateApkForm(int apkForm);

    int getTemplateId();

    ISdkViewTouchService getViewTouchService();

    boolean openSdkSlideTouch();

    /**
     * Boxed Double, so it may be null, unlike the primitive getters. Unboxing it directly can
     * throw.
     */
    Double getRating();

    LiveInfo getLiveInfo();

    boolean isRenderBySdk();

    int getCreateType();

    CustomizeVideo getCustomizeVideo();

    Map<String, String> getExtraStats();
}
