package com.elravo.sdk.business.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.common.Image;
import com.elravo.remote.ShellAd;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.config.server.ServerAdnInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data of one loaded ad: a table of values under int keys (title, price, creative ...) that
 * the network's adn fills, plus the adn that loaded it and the request's session.
 */
public class AdData implements ShellAd.ShellAdProduct {

    public static final int TITLE = 100;
    public static final int DESCRIPTION = 101;
    public static final int CALL_TO_ACTION = 102;
    public static final int ICON = 103;
    public static final int COVER = 104;
    /** Price the network gives (cents per thousand shows). */
    public static final int ECPM = 105;
    public static final int CLICK_URL = 106;
    public static final int COVERS = 107;
    public static final int IS_VIDEO = 108;
    public static final int AD_LOGO = 109;
    public static final int CREATIVE_TYPE = 1010;
    public static final int SEARCH_ID = 1022;
    public static final int EXTRA_STATS = 1048;
    public static final int AD_ID = 1049;
    public static final int PRICE = 1060;
    public static final int BID_FLOOR = 1083;
    public static final int FEEDBACK_TOKEN = 1087;
    public static final int FULL_SCREEN = 1090;
    public static final int CUSTOM_RENDER = 1091;
    public static final int COUNT_DOWN_MS = 1092;
    public static final int JUMP_OUT_BY_SENSOR = 1093;
    public static final int TOP_VIEW_AD = 1096;
    public static final int LOGO_ON_IMAGE = 135;
    public static final int BOTTOM_LOGO_HEIGHT = 136;
    public static final int SDK_AD_DETAIL = 137;
    public static final int SUB_TITLE = 110;
    public static final int SUB_TYPE = 111;
    public static final int SOURCE = 112;
    public static final int IS_APP = 113;
    public static final int VIDEO_PLAYED = 114;
    public static final int VIDEO_DURATION = 115;
    public static final int DISCOUNT = 116;
    public static final int AD_CHOICES_ICON = 117;
    public static final int AD_STYLE = 118;
    public static final int AD_LEVEL = 119;
    public static final int SHOW_DURATION = 120;
    public static final int CTA_ANIM_STYLE = 121;
    public static final int COVER_ANIM_STYLE = 122;
    public static final int CELL_NETWORK = 123;
    public static final int CONTAINER_TEMPLATE = 124;
    public static final int BUSINESS_WIDGET = 125;
    public static final int TEMPLATE_APK_FORM = 126;
    public static final int TEMPLATE_ID = 127;
    public static final int VIEW_TOUCH_SERVICE = 128;
    public static final int SLIDE_TOUCH = 129;
    public static final int RATING = 130;
    public static final int LIVE_INFO = 131;
    public static final int RENDER_BY_SDK = 132;
    public static final int CREATE_TYPE = 133;
    public static final int CUSTOMIZE_VIDEO = 134;
    public static final int ORIGIN_DATA = 1097;
    /** The web page a network lays over its ad (ISdkWebOverlayService). */
    public static final int WEB_OVERLAY = 1089;
    /** Area code of the last click on the ad. */
    public static final int CLICK_AREA = 1098;

    private final Map<Integer, Object> values = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> slotValues = new HashMap<>();
    @Nullable
    private AdnContext adnContext;
    @Nullable
    private ServerAdnInfo adnInfo;
    private String sessionId = "";
    private long expireTime = Long.MAX_VALUE / 2;

    public AdData() {
    }

    public AdData(@Nullable AdnContext adnContext, @Nullable ServerAdnInfo adnInfo, String sessionId) {
        this.adnContext = adnContext;
        this.adnInfo = adnInfo;
        this.sessionId = sessionId == null ? "" : sessionId;
    }

    public AdData put(int key, @Nullable Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public AdData putValue(int key, @Nullable Object value) {
        return put(key, value);
    }

    @Nullable
    public Object get(int key) {
        return values.get(key);
    }

    public String getString(int key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public int getInt(int key, int defaultValue) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return defaultValue;
    }

    public double getDouble(int key, double defaultValue) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return defaultValue;
    }

    /** URL of the main image (COVER), whether stored as an Image or as text. */
    public String getImageUrl() {
        return urlOf(COVER);
    }

    /** The main image (COVER); null when the ad has none. */
    @Nullable
    public Image getCoverImage() {
        Object value = values.get(COVER);
        if (value instanceof Image) {
            return (Image) value;
        }
        String url = getString(COVER);
        return url.isEmpty() ? null : new Image(url, 0, 0);
    }

    /** URL of the ad logo (AD_LOGO), whether stored as an Image or as text. */
    public String getLogoUrl() {
        return urlOf(AD_LOGO);
    }

    public String getTitle() {
        return getString(TITLE);
    }

    public boolean isVideo() {
        return getBoolean(IS_VIDEO);
    }

    private String urlOf(int key) {
        Object value = values.get(key);
        if (value instanceof Image) {
            String url = ((Image) value).getUrl();
            return url == null ? "" : url;
        }
        return getString(key);
    }

    public boolean getBoolean(int key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return getInt(key, 0) == 1;
    }

    @Nullable
    public AdnContext getAdnContext() {
        return adnContext;
    }

    @Nullable
    public ServerAdnInfo getAdnInfo() {
        return adnInfo;
    }

    @Override
    public int getAdnId() {
        return adnInfo != null ? adnInfo.getAdnId() : 0;
    }

    @Override
    public String getPlacementId() {
        return adnInfo != null ? adnInfo.getPlacementId() : "";
    }

    @Override
    public int getAdType() {
        return adnContext != null ? adnContext.getAdRequest().getAdType() : (adnInfo != null ? adnInfo.getAdType() : 0);
    }

    @Override
    public String getAdnName() {
        return adnInfo != null ? adnInfo.getAdnName() : "";
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The ad's id, as the network gave it. */
    @Override
    public String getAssetId() {
        return getString(AD_ID);
    }

    /** Time (ms since the epoch) from which the ad counts as expired, before the adapter's cache time. */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /** The ad's bid floor, in cents. */
    public int getBidFloorPrice() {
        return (int) (getDouble(BID_FLOOR, 0));
    }

    public String getFeedbackToken() {
        return getString(FEEDBACK_TOKEN);
    }

    public int getCreativeType() {
        return getInt(CREATIVE_TYPE, 0);
    }

    @NonNull
    public String getCreativeInfo() {
        return getString(TITLE);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Map<String, String> getMonitorExtras() {
        Object value = values.get(EXTRA_STATS);
        if (value instanceof Map) {
            return new HashMap<>((Map<String, String>) value);
        }
        return new HashMap<>();
    }

    public boolean isJumpOutBySensorStyle() {
        return getBoolean(JUMP_OUT_BY_SENSOR);
    }

    public boolean isFullScreen() {
        return getBoolean(FULL_SCREEN);
    }

    public boolean isCustomRender() {
        return getBoolean(CUSTOM_RENDER);
    }

    /** Splash count-down: the ad's own, else 5 s. */
    public long getCountDownTimeMillis() {
        Object value = values.get(COUNT_DOWN_MS);
        return value instanceof Number ? ((Number) value).longValue() : 5000L;
    }

    public boolean isLogoWhereonAdImage() {
        return getBoolean(LOGO_ON_IMAGE);
    }

    public float getBottomLogoHeight() {
        return (float) getDouble(BOTTOM_LOGO_HEIGHT, 0);
    }

    /** The web page laid over the ad, if its network made one. */
    @Nullable
    public com.elravo.api.ISdkWebOverlayService getWebOverlayService() {
        Object overlay = get(WEB_OVERLAY);
        return overlay instanceof com.elravo.api.ISdkWebOverlayService ? (com.elravo.api.ISdkWebOverlayService) overlay : null;
    }

    /** What the ad shows and links to, for the app's own checks; built from the ad's values. */
    @NonNull
    public com.elravo.api.SdkAdDetail getSdkAdDetail() {
        Object value = get(SDK_AD_DETAIL);
        if (value instanceof com.elravo.api.SdkAdDetail) {
            return (com.elravo.api.SdkAdDetail) value;
        }
        com.elravo.api.SdkAdDetail detail = new com.elravo.api.SdkAdDetail();
        detail.adId = getAssetId();
        Object cover = get(COVER);
        if (cover instanceof String) {
            detail.creativeUrls.add((String) cover);
        } else if (cover instanceof com.elravo.common.Image) {
            detail.creativeUrls.add(((com.elravo.common.Image) cover).getUrl());
        }
        String click = getString(CLICK_URL);
        if (!click.isEmpty()) {
            detail.clickUrls.add(android.util.Pair.create(click, "other"));
        }
        return detail;
    }

    /** A per-slot layout value under key, else defaultValue. */
    public int getSlotValue(int key, int defaultValue) {
        Integer value = slotValues.get(key);
        return value != null ? value : getInt(key, defaultValue);
    }

    public void putSlotValue(int key, int value) {
        slotValues.put(key, value);
    }

    /** A video ad (IS_VIDEO). */
    public boolean isVideoAd() {
        return getBoolean(IS_VIDEO);
    }

    /** What the media view of a native ad shows: its cover image, else its first image. */
    @Nullable
    public Object getMediaViewInfo() {
        Object cover = values.get(201);
        if (cover != null) {
            return cover;
        }
        Object images = values.get(301);
        if (images instanceof java.util.List && !((java.util.List<?>) images).isEmpty()) {
            return ((java.util.List<?>) images).get(0);
        }
        return null;
    }

    /** The ad's own price (PRICE), reported once it won and shows; 0 when it has none. */
    public int getImpressionDelay() {
        return (int) Math.max(0, getDouble(PRICE, 0));
    }

    /** The shake style of a native ad (1086, set by its adn); -1 when it has none. */
    public int getShakeScreenType() {
        return getInt(1086, -1);
    }
}
