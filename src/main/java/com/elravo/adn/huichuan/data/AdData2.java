package com.elravo.adn.huichuan.data;

/**
 * One ad of the Huichuan ad server (read with fastjson, so every field is public and named as in
 * the server's JSON).
 */
public class AdData2 {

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
}
