package com.elravo.adn.huichuan.data;

/**
 * One ad of the Huichuan ad server (read with fastjson, so every field is public and named as in
 * the server's JSON).
 */
public class AdData {

    public String adId;
    public String slotId;
    public String searchId;
    public AdAppInfo appInfo;
    /** The ad's own extras (live room, follow button ...), in the same shape as appInfo. */
    public AdAppInfo adInfo;
    public AdAction action;
    public java.util.List<String> clickUrls;
    /** The app of a splash ad. */
    public AdContent content;
    /** Shape of the creative (see AdConstants.isHorizontalStyle). */
    public String adStyle;
    /** Size of the creative's image, in pixels. */
    public int width;
    public int height;
    public int videoType;
    /** Creative id. */
    public String cid;
    /** Kind of ad as the server numbers it (video kinds: see SplashAdWrapper). */
    public String adTypeId;
    public int adFormat;
    public int creativeType;
    public String templateId;
    /** Seconds the splash shows, as a string. */
    public String displayTime;
    /** Seconds of the splash count-down, as a string. */
    public String countdown;
    /** Time window (epoch seconds, as strings) in which a preloaded ad may show. */
    public String startTime;
    public String endTime;
    /** User the preloaded ad was fetched for. */
    public String uid;
    /** The ad wins the app's auction whatever the other prices. */
    public boolean forceWin;
    public String pageUrl;
    public java.util.List<String> landingUrls;
    public java.util.List<String> feedbackUrls;
    /** The server's extras of the ad ("sid": its request id ...). */
    public java.util.Map<String, String> extraInfo = new java.util.HashMap<>();
    /** The request the ad answers (set when a cached ad is handed out). */
    public com.elravo.adn.huichuan.api.AdSlot adSlot;
    /** Expiry of the ad, epoch milliseconds; 0 when it has none. */
    public long expireTime;

    public String getAdId() {
        return adId;
    }

    /** Where a click goes: the first click URL, else the landing page. */
    public String getClickUrl() {
        if (clickUrls != null && !clickUrls.isEmpty()) {
            return clickUrls.get(0);
        }
        return landingUrls != null && !landingUrls.isEmpty() ? landingUrls.get(0) : pageUrl;
    }

    /** Name of the advertiser shown on the ad. */
    public String getSourceName() {
        AdAppInfo info = adInfo != null ? adInfo : appInfo;
        if (info == null) {
            return null;
        }
        return info.brandName != null ? info.brandName : info.appName;
    }

    public boolean isExpired() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }

    /** The ad has something to show: an id and an image or video. */
    public boolean isValid() {
        AdAppInfo info = adInfo != null ? adInfo : appInfo;
        return adId != null && !adId.isEmpty() && info != null
                && ((info.imageUrl != null && !info.imageUrl.isEmpty()) || (info.topViewUrl != null && !info.topViewUrl.isEmpty()));
    }

    /** The ad may show (a valid, unexpired one). */
    public boolean isShowEnabled() {
        return isValid() && !isExpired();
    }

    /** An interactive template ad (a template id from the server). */
    public boolean isTemplate() {
        return templateId != null && !templateId.isEmpty();
    }
    /** Key of the ad in the SDK's logs and debug panel. */
    public String adKey;
    /** Id of the ad unit that served it. */
    public String adUnitId;
    /** What the ad asks the user to do ("unlock", "download" ...). */
    public String actionType;
    /** Shape of the material ("horizontal" ...), see AdConstants.isHorizontalStyle. */
    public String materialType;
    /** How the landing page opens. */
    public LandingInfo landingInfo;
    /** The network's fallback ad, shown when nothing else fills. */
    public boolean isDefaultAd;
    /** The network's own fallback ad (bids above any price). */
    public boolean isFallbackAd;

    /** The interaction style of the ad (InteractionConstants.InteractionType values); "0" by default. */
    public String getInteractionStyle() {
        return appInfo != null && appInfo.interactionStyle != null ? appInfo.interactionStyle : "0";
    }

    /** One of the rotate (turn, twist, fall) styles. */
    public boolean isRotationStyle() {
        String style = getInteractionStyle();
        return "8".equals(style) || "9".equals(style) || "10".equals(style);
    }

    /** The ad's style allows the hint over interactive splashes. */
    public boolean supportsTip() {
        return !"0".equals(getInteractionStyle());
    }

    /** The server turned the hint off for this ad. */
    public boolean isTipDisabled() {
        return "0".equals(extraInfo.get("show_tip"));
    }
}
