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

    public String adSource;
    public String imageUrl;
    /** The video of a video splash ad. */
    public String topViewUrl;
    /** "1": a top-view ad (goes on into the first feed ad). */
    public String topViewType;
    public String topViewStyle;
    public String videoTemplateId;
    /** Seconds before the skip button may be used, as a string. */
    public String skipTime;
    public String skipText;
    public String interactionType;
    public String interactionStyle;
    /** "1": the whole ad takes clicks, "0": only its button. */
    public String clickType;
    public String fullScreenClickable;
    public String bannerClickFlag;
    public String bannerText;
    public String btnTitle;
    public String firstBtnText;
    public String secondBtnText;
    public String thirdBtnText;
    public String secondJumpUrl;
    public String thirdJumpUrl;
    public String schemeUrl;
    public String marketDirectUrl;
    public String pageType;
    /** "1": a live-room ad. */
    public String liveFlag;
    public String liveUrl;
    public String liveVideoUrl;
    public String liveUcLink;
    public String liveRequestData;
    /** Images of the ad: the cover first, then the second one. */
    public java.util.List<ImageInfo> images;
    /** "0": the ad takes no clicks. */
    public String clickable;

    public ImageInfo getCoverImage() {
        return images != null && !images.isEmpty() ? images.get(0) : null;
    }

    public ImageInfo getSecondaryCoverImage() {
        return images != null && images.size() > 1 ? images.get(1) : null;
    }

    public boolean isClickable() {
        return !"0".equals(clickable);
    }

    /** The app's rating; -1 when it has none. */
    public double getScore() {
        if (score == null) {
            return -1;
        }
        try {
            return Double.parseDouble(score.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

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
