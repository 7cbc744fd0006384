/*
 * Carries the settings for showing one GIF: its source as a resource id or a URL, and a target
 * ImageView or a Context. Each constructor fills one pairing and leaves the other fields at their
 * defaults, so callers use the getters to see which source and target are present.
 */
package com.elravo.api.bean;

import android.content.Context;
import android.widget.ImageView;

public class GifConfig {
    /**
     * Starts at -1 and keeps that value when either URL constructor is used.
     */
    public int gifRes = -1;
    public ImageView gifView;
    public String gifUrl;
    public Context context;
    /**
     * Defaults to 0; only setGifLoopCount changes it.
     */
    public int gifLoopCount;

    public GifConfig(ImageView gifView, int gifRes) {
        this.gifView = gifView;
        this.gifRes = gifRes;
    }

    public GifConfig(ImageView gifView, String gifUrl) {
        this.gifView = gifView;
        this.gifUrl = gifUrl;
    }

    public GifConfig(Context context, String gifUrl) {
        this.gifUrl = gifUrl;
        this.context = context;
    }

    public int getGifRes() {
        return gifRes;
    }

    public ImageView getGifView() {
        return gifView;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifRes(int gifRes) {
        this.gifRes = gifRes;
    }

    public void setGifView(ImageView gifView) {
        this.gifView = gifView;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setGifLoopCount(int gifLoopCount) {
        this.gifLoopCount = gifLoopCount;
    }

    public int getGifLoopCount() {
        return gifLoopCount;
    }
}
