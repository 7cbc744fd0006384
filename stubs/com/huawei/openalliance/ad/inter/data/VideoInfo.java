// Stand-in for the Huawei HMS Ads (PPS) SDK: VideoInfo, the url, ratio and duration of an ad video.
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
    private final String videoDownloadUrl;
    private final Float videoRatio;
    private final int videoDuration;

    public VideoInfo(String videoDownloadUrl, Float videoRatio, int videoDuration) {
        this.videoDownloadUrl = videoDownloadUrl;
        this.videoRatio = videoRatio;
        this.videoDuration = videoDuration;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public Float getVideoRatio() {
        return videoRatio;
    }

    public int getVideoDuration() {
        return videoDuration;
    }
}
