package com.elravo.adn.huichuan.data;

/**
 * The app of a splash ad as the ad server describes it (read with fastjson).
 */
public class AdContent {

    public String appName;
    public String iconUrl;
    public String versionName;
    public String authorName;
    /** Epoch seconds, as a string. */
    public String publishTime;
    public String privacyAgreementUrl;
    public String permissionUrl;
    public String functionDescUrl;
    /** Set when the app is fetched through an app market rather than downloaded by the SDK. */
    public String marketDirectUrl;
    public String searchId;
    /** The video of a video splash ad. */
    public VideoInfo video;

    public VideoInfo getVideo() {
        return video;
    }
}
