/*
 * Exposes a top-view ad's container, decoration views, video views and original JSON, plus queries
 * for video position and display state. Several getters are nullable and need checking before use.
 */
package com.elravo.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

/**
 * 自渲染广告数据接口
 */
public interface ITopViewAd {

    @Nullable
    ViewGroup getView();

    List<View> getDecorateViews();

    ViewGroup getVideoView();

    @Nullable
    ViewGroup getDetachedVideoView();

    @Nullable
    JSONObject getOriginData();

    long getVideViewCurrentPosition();

    boolean isVideoViewShowed();

    boolean isVideoView();

    @Nullable
    String getTopViewAdType();

    String getSid();

}
