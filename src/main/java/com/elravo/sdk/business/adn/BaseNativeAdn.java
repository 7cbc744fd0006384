package com.elravo.sdk.business.adn;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.List;

/**
 * Base of the native adns whose network draws its ads itself (the app's custom networks): the
 * view calls of the native api reach the adn here and do nothing unless it takes them.
 *
 * @param <T> the network's own ad object
 */
public abstract class BaseNativeAdn<T> extends BaseAdn<T> {

    protected BaseNativeAdn(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
    }

    /** Starts the network's SDK; nothing in the base. */
    public void initAdn() {
    }

    protected void onLoadError(@NonNull AdError error) {
        notifyAdError(error);
    }

    /** The ads built (adapterQueue) answer this load. */
    protected void notifyAdReady() {
        notifyAdLoaded(true, true);
    }

    /** The bid floor of the network's ad: the entry's configured price. */
    protected double getAdnBidFloor(@Nullable T ad) {
        return getBidFloor(ad);
    }

    /** Forgets a released ad. */
    public void destroy(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            adapterQueue.remove(adapter);
        }
    }

    // ---- the native api's view calls

    public void registerViewForInteraction(AdnAdapter adapter, ViewGroup adView, @NonNull List<View> clickableViews,
                                           @Nullable List<View> creativeViews, @Nullable List<View> nonClickableViews) {
    }

    public void unregister(AdnAdapter adapter) {
    }

    public void setMute(AdnAdapter adapter, View view, boolean mute) {
    }

    @Nullable
    public View getMediaView(AdnAdapter adapter) {
        return null;
    }

    public void destroyMediaView(AdnAdapter adapter, View view) {
    }

    @Nullable
    public View getAdIconView(AdnAdapter adapter) {
        return null;
    }

    public void destroyAdIconView(AdnAdapter adapter, View view) {
    }

    @Nullable
    public View getAdChoicesView(AdnAdapter adapter) {
        return null;
    }

    public boolean calculateFriendlyObstructions(AdnAdapter adapter, View adView) {
        return false;
    }

    public void play(AdnAdapter adapter, View view) {
    }

    public void pause(AdnAdapter adapter, View view) {
    }

    public void replay(AdnAdapter adapter, View view) {
    }

    public void setNativeAdToMediaView(AdnAdapter adapter, View view) {
    }

    public void setNativeAdToAdIconView(AdnAdapter adapter, View view) {
    }

    public void setNativeAdToChoiceView(AdnAdapter adapter, View view) {
    }
}
