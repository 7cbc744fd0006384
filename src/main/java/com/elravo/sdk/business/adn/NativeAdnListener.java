package com.elravo.sdk.business.adn;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;

import java.util.List;

/**
 * What a native ad's adapter (AdnRenderedNativeAdapter) asks of the adn that renders it: binding the app's
 * views, the media, icon and shake views, video controls and the app-download state.
 */
public interface NativeAdnListener {

    /** The app's views of the ad: clicks on them count, the first sight of the ad is its show. */
    void registerViewForInteraction(AdnAdapter adapter, ViewGroup viewGroup, @NonNull List clickableViews,
                                    @Nullable List creativeViews, @Nullable List closeViews);

    void unregister(AdnAdapter adapter);

    @Nullable
    View getMediaView(AdnAdapter adapter);

    @Nullable
    View getAdIconView(AdnAdapter adapter);

    void destroyAdIconView(AdnAdapter adapter, View view);

    @Nullable
    View getShakeView(AdnAdapter adapter);

    @Nullable
    View getAdChoicesView(AdnAdapter adapter);

    @Nullable
    View getWinNoticeWarningView(AdnRenderedNativeAdapter adapter);

    void setNativeAdToChoiceView(AdnAdapter adapter, View adChoiceView);

    void setNativeAdToMediaView(AdnAdapter adapter, View mediaView);

    boolean calculateFriendlyObstructions(AdnAdapter adapter, View view);

    void customImpression(AdnAdapter adapter);

    void play(AdnAdapter adapter, View view);

    void pause(AdnAdapter adapter, View view);

    void replay(AdnAdapter adapter, View view);

    void setMute(AdnAdapter adapter, View view, boolean mute);

    /** Download state of an app ad (BaseAd.ApkDownloadStatus). */
    int getApkDownloadStatus(AdnAdapter adapter);

    void fetchDownloadApkInfo(AdnAdapter adapter, @NonNull IFetchDownloadApkInfoCallback callback);

    void destroy(AdnAdapter adapter);

    void release();
}
