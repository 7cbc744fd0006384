// Stand-in for the Sigmob (WindAd) SDK: EndCard, what a video ad shows after the video.
package com.sigmob.sdk.videoAd;

import com.sigmob.sdk.base.views.CreativeResource;

import java.io.Serializable;

public class EndCard implements Serializable {
    public final int width;
    public final int height;
    public final int interactionType;
    public final String clickThroughUrl;
    public final String deeplinkUrl;
    public final transient CreativeResource resource;

    public EndCard(int width, int height, int interactionType, String clickThroughUrl, String deeplinkUrl, CreativeResource resource) {
        this.width = width;
        this.height = height;
        this.interactionType = interactionType;
        this.clickThroughUrl = clickThroughUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.resource = resource;
    }
}
