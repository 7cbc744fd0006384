/*
 * Video details for an ad, copied from a VideoInfo in the constructor; with a null VideoInfo, the
 * URI stays null and the duration 0.
 */
package com.huawei.hms.ads;

import android.net.Uri;

import com.huawei.openalliance.ad.inter.data.VideoInfo;

public class ah extends n {
    private int videoDuration;
    private Float videoRatio;
    private Uri videoUri;

    public ah(VideoInfo videoInfo) {
        if (videoInfo != null) {
            this.videoUri = Uri.parse(videoInfo.getVideoDownloadUrl());
            this.videoRatio = videoInfo.getVideoRatio();
            this.videoDuration = videoInfo.getVideoDuration();
        }
    }

    @Override
    public Uri Code() {
        return this.videoUri;
    }

    @Override
    public int I() {
        return this.videoDuration;
    }

    @Override
    public float V() {
        // Without a stored ratio this falls back to 16:9, that is 16 / 9 ≈ 1.7777778.
        return this.videoRatio == null ? 1.7777778F : this.videoRatio.floatValue();
    }
}
