package com.elravo.remote;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdRenderParam;
import com.elravo.api.MediaViewInfo;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.INativeAssets;

import java.util.List;

/**
 * Remote side of a native ad: its assets, the SDK-rendered view and the media/icon views bound
 * into the app's own layout.
 */
public interface INativeAdRemote extends IBaseAdRemote {

    INativeAssets getRemoteMap();

    void setVideoLifeCallBack(IVideoLifeCallback listener);

    @Nullable
    AdView getView(Activity activity, boolean renderBySdk, @Nullable AdRenderParam renderParam);

    void startVideo();

    void startVideoAuto();

    void pauseVideo();

    void replayVideo();

    void pauseVideoIfNeed(boolean activityStop);

    void setVideoMute(boolean isSilent);

    void remoteRegister(View rootView, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @Nullable List<View> neglectViews);

    void unregister();

    void recordCustomImpression();

    void destroyNativeView();

    void destroyMediaView(ViewGroup viewGroup);

    void destroyIconView(ViewGroup viewGroup);

    @Nullable
    View getBottomBannerView(Activity activity);

    void calculateFriendlyObstructions(View view);

    boolean dispatchTouchEvent(MotionEvent ev);

    void setCustomView(View customView);

    void setNativeView(ViewGroup nativeContainerView);

    void setMediaView(MediaViewInfo mediaViewInfo);

    void setIconView(ViewGroup iconView);
}
