package com.elravo.sdk.business.ad;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.BaseAd;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad on the implementation side: its assets, the registration of the views that
 * take clicks (the first registration counts as the show) and the impression the app records
 * itself. Its media views show the cover image, so the video controls have nothing to drive.
 */
public class BaseNativeAd extends BaseAd {

    /** The context the SDK's own templates are built in. */
    protected final Context mRenderContext;
    @Nullable
    private IVideoLifeCallback videoLifeCallback;

    public BaseNativeAd(Context context, @NonNull AdnAdapter adapter) {
        super(adapter);
        mRenderContext = context;
    }

    /** The ad's assets; null once the ad is released. */
    @Nullable
    public AdSdkAssets getAdAssets() {
        return mAdapter.isReleased() ? null : mSdkAssets;
    }

    /** The app reports the show itself (its own layout is on screen). */
    public void customImpression() {
        mAdapter.notifyShown();
    }

    /**
     * Click and creative views take clicks for the ad, except those the app lists as neglected. A
     * click reaches the adapter, then the helper's click listener.
     */
    public void registerViewForInteraction(@NonNull final NativeViewHelper helper, @Nullable List<View> clickViews,
                                           @Nullable List<View> creativeViews, @Nullable List<View> neglectViews) {
        if (!(mAdapter instanceof NativeAdnAdapter)) {
            return;
        }
        final NativeAdnAdapter adapter = (NativeAdnAdapter) mAdapter;
        List<View> views = new ArrayList<>();
        addViews(views, clickViews, neglectViews);
        addViews(views, creativeViews, neglectViews);
        adapter.registerViews(helper.getView(), views);
        if (adapter instanceof AdnRenderedNativeAdapter) {
            // its adn has bound the views to its own click handling (landing page, download, click report)
            return;
        }
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.handleClick();
                    helper.performClick();
                }
            });
        }
    }

    private static void addViews(List<View> into, @Nullable List<View> views, @Nullable List<View> neglectViews) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null && !into.contains(view) && (neglectViews == null || !neglectViews.contains(view))) {
                into.add(view);
            }
        }
    }

    public void unregister() {
        if (mAdapter instanceof NativeAdnAdapter) {
            ((NativeAdnAdapter) mAdapter).unregisterViews();
        }
    }

    public void setVideoLifeCallBack(@Nullable IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    public void startVideo() {
    }

    public void startVideoAuto() {
    }

    public void pauseVideo() {
    }

    public void replayVideo() {
    }

    public void pauseVideoIfNeed(boolean activityStop) {
    }

    public void setVideoMute(boolean isSilent) {
    }
}
