package com.elravo.sdk.business.ad;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.common.INativeAssets;
import com.elravo.common.Image;
import com.elravo.common.LiveInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The assets of a loaded ad as the app reads them (title, images, price, network ...), read from
 * its AdData. An image value may be an Image or a plain URL string.
 */
public class AdSdkAssets implements INativeAssets {

    @NonNull
    private final AdData adData;

    public AdSdkAssets(@NonNull AdData adData) {
        this.adData = adData;
    }

    @NonNull
    public AdData getAdData() {
        return adData;
    }

    @Nullable
    private Image image(int key) {
        return toImage(adData.get(key));
    }

    @Nullable
    private static Image toImage(@Nullable Object value) {
        if (value instanceof Image) {
            return (Image) value;
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            return new Image((String) value, 0, 0);
        }
        return null;
    }

    @NonNull
    private List<Image> images(int key) {
        List<Image> result = new ArrayList<>();
        Object value = adData.get(key);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                Image image = toImage(item);
                if (image != null) {
                    result.add(image);
                }
            }
        }
        return result;
    }

    @Override
    public boolean isValid() {
        return adData.getAdnContext() == null || adData.getAdnContext().isValid();
    }

    @Override
    public String getTitle() {
        return adData.getString(AdData.TITLE);
    }

    @Override
    public String getSubTitle() {
        return adData.getString(AdData.SUB_TITLE);
    }

    @Override
    public String getDescription() {
        return adData.getString(AdData.DESCRIPTION);
    }

    @Override
    public String getCallToAction() {
        return adData.getString(AdData.CALL_TO_ACTION);
    }

    @Override
    public String getOriginCallToAction() {
        return adData.getString(AdData.CALL_TO_ACTION);
    }

    @Override
    public String getSlotKey() {
        return adData.getAdnInfo() != null ? adData.getAdnInfo().getSlotKey() : "";
    }

    @Override
    public String getAdSubType() {
        return adData.getString(AdData.SUB_TYPE);
    }

    @Override
    public String getSource() {
        return adData.getString(AdData.SOURCE);
    }

    @Override
    public Image getIcon() {
        return image(AdData.ICON);
    }

    @Override
    public Image getCover() {
        return image(AdData.COVER);
    }

    @Override
    public List<Image> getCovers() {
        List<Image> covers = images(AdData.COVERS);
        if (covers.isEmpty() && getCover() != null) { covers.add(getCover());
        } return covers;
    }

    @Override
    public boolean isAppAd() {
        return adData.getBoolean(AdData.IS_APP);
    }

    @Override
    public boolean isVideo() {
        return adData.getBoolean(AdData.IS_VIDEO);
    }

    @Override
    public boolean isVideoPlayed() {
        return adData.getBoolean(AdData.VIDEO_PLAYED);
    }

    @Override
    public double getVideoDuration() {
        return adData.getDouble(AdData.VIDEO_DURATION, 0);
    }

    @Override
    public double getPrice() {
        return adData.getDouble(AdData.ECPM, 0);
    }

    @Override
    public String getDiscountInfo() {
        return adData.getString(AdData.DISCOUNT);
    }

    @Override
    public Image getAdChoicesIcon() {
        return image(AdData.AD_CHOICES_ICON);
    }

    @Override
    public Bitmap getAdLogo() {
        Object logo = adData.get(AdData.AD_LOGO);
        return logo instanceof Bitmap ? (Bitmap) logo : null;
    }

    @Override
    public long getExpiredTime() {
        return adData.getExpireTime();
    }

    @Override
    public String getAssetId() {
        return adData.getAssetId();
    }

    @Override
    public int getAdStyle() {
        return adData.getInt(AdData.AD_STYLE, 0);
    }

    @Override
    public int getAdSourceType() {
        return adData.getAdnInfo() != null ? adData.getAdnInfo().getSourceType() : 0;
    }

    @Override
    public int getAdLevelType() {
        return adData.getInt(AdData.AD_LEVEL, 0);
    }

    @Override
    public int getSuggestAdShowDuration() {
        return adData.getInt(AdData.SHOW_DURATION, 0);
    }

    @Override
    public void setCtaAnimStyle(int ctaAnimStyle) {
        adData.put(AdData.CTA_ANIM_STYLE, ctaAnimStyle);
    }

    @Override
    public void setCoverAnimStyle(int coverAnimStyle) {
        adData.put(AdData.COVER_ANIM_STYLE, coverAnimStyle);
    }

    @Override
    public String getAdName() {
        return adData.getAdnName();
    }

    @Override
    public String getAdChineseName() {
        return adData.getAdnInfo() != null ? adData.getAdnInfo().getChineseName() : "";
    }

    @Override
    public String getAdnName() {
        return adData.getAdnName();
    }

    @Override
    public String getAdnPlacementId() {
        return adData.getAdnInfo() != null ? adData.getAdnInfo().getPlacementId() : "";
    }

    @Override
    public int getAdnId() {
        return adData.getAdnId();
    }

    @Override
    public boolean isCellNetwork() {
        return adData.getBoolean(AdData.CELL_NETWORK);
    }

    @Override
    public JSONObject getContainerTemplate() {
        Object value = adData.get(AdData.CONTAINER_TEMPLATE);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    @Override
    public Image getBusinessWidget() {
        return image(AdData.BUSINESS_WIDGET);
    }

    @Override
    public String getAdSid() {
        return adData.getString(AdData.SEARCH_ID);
    }

    @Override
    public String getSessionId() {
        return adData.getSessionId();
    }

    @Override
    public boolean isTemplateApkForm() {
        return adData.getBoolean(AdData.TEMPLATE_APK_FORM);
    }

    @Override
    public void setTemplateApkForm(int apkForm) {
        adData.put(AdData.TEMPLATE_APK_FORM, apkForm);
    }

    @Override
    public int getTemplateId() {
        return adData.getInt(AdData.TEMPLATE_ID, 0);
    }

    @Override
    public ISdkViewTouchService getViewTouchService() {
        Object value = adData.get(AdData.VIEW_TOUCH_SERVICE);
        return value instanceof ISdkViewTouchService ? (ISdkViewTouchService) value : null;
    }

    @Override
    public boolean openSdkSlideTouch() {
        return adData.getBoolean(AdData.SLIDE_TOUCH);
    }

    @Override
    public Double getRating() {
        Object value = adData.get(AdData.RATING);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public LiveInfo getLiveInfo() {
        Object value = adData.get(AdData.LIVE_INFO);
        return value instanceof LiveInfo ? (LiveInfo) value : null;
    }

    @Override
    public boolean isRenderBySdk() {
        return adData.getBoolean(AdData.RENDER_BY_SDK);
    }

    @Override
    public int getCreateType() {
        return adData.getInt(AdData.CREATE_TYPE, 0);
    }

    @Override
    public CustomizeVideo getCustomizeVideo() {
        Object value = adData.get(AdData.CUSTOMIZE_VIDEO);
        return value instanceof CustomizeVideo ? (CustomizeVideo) value : null;
    }

    @Override
    public Map<String, String> getExtraStats() {
        return adData.getMonitorExtras();
    }
}
