package com.elravo.adn.huichuan.data;

import androidx.annotation.Nullable;

/**
 * The advertised app (or page) of a Huichuan ad, as the ad server sends it (read with fastjson,
 * so every field is public and named as in the server's JSON).
 */
public class AdAppInfo {

    public String appId;
    public String appName;
    public String appVersion;
    public String appPackage;
    public String packageId;
    public String versionName;
    public String iconUrl;
    public String logoUrl;
    public String title;
    public String description;
    public String desc;
    public String brandName;
    /** Epoch seconds, as a string. */
    public String updateTime;
    public String privacyUrl;
    public String permissionUrl;
    public String functionDescUrl;
    /** The ad's price (ecpm) as a string; empty when the ad has none. */
    public String price;
    public String downloadUrl;
    public String landingUrl;
    public String landingPageName;
    public String deepLinkUrl;
    /** Background image of the end card. */
    public String bgUrl;
    public String liveCoverUrl;
    public String liveDesc;
    public String followTitle;
    public String followDesc;
    /** "1": the follow button takes clicks. */
    public String followClickFlag;
    /** The app's rating, as a string (e.g. "4.5"). */
    public String score;
    public String videoUrl;
    /** Length of the video in seconds, as a string. */
    public String videoDurationSec;
    /** Picture shown before the video's first frame is drawn. */
    public String firstFrameUrl;
    /** "1": the reward page may show its falling-rain effect. */
    public String effectSwitch;
    /** Search id of the request that brought the ad. */
    public String searchId;

    /** The ad has a video to play. */
    public boolean isPlayable() {
        return videoUrl != null && !videoUrl.trim().isEmpty();
    }

    /** Length of the video in seconds; -1 when unknown. */
    public double getVideoDuration() {
        if (videoDurationSec == null) {
            return -1;
        }
        try {
            return Double.parseDouble(videoDurationSec.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The ad's video as the players read it; null when it has none. */
    @Nullable
    public VideoInfo getVideoInfo() {
        if (!isPlayable()) {
            return null;
        }
        VideoInfo info = new VideoInfo();
        info.url = videoUrl;
        return info;
    }
}
