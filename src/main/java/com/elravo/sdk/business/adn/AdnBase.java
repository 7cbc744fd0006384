package com.elravo.sdk.business.adn;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.ISdkWebOverlayService;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

/**
 * Base of a network whose ads show full screen, one at a time (reward, full-screen video): the
 * engine's show goes to {@link #show()} for the last ad loaded ({@link #adapter}); the network
 * describes each ad with {@link #createAdAssets(String, double, double, Object)} and answers the
 * questions the engine asks of its ad objects.
 */
public abstract class AdnBase extends BaseAdn<Object> {

    protected AdnBase(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
    }

    @NonNull
    public String getSlotKey() {
        return adRequest.getSlotKey();
    }

    /**
     * Describes one loaded ad: its id, the bid price and the network's own price; the title is
     * read from ad, the network's ad object, if given.
     */
    @NonNull
    protected AdAssets createAdAssets(@Nullable String adUnitId, double bidPrice, double adnPrice, @Nullable Object ad) {
        AdAssets assets = createAdAssets(getAdTitle(ad), bidPrice, adnPrice, null, null, null, null, null, null,
                0, false, -1, null);
        assets.put(AdAssets.AD_ID, adUnitId);
        return assets;
    }

    /** The web page a network lays over its ad; none in the base. */
    @Nullable
    protected ISdkWebOverlayService createWebOverlay(@Nullable Object ad, @Nullable String url, @Nullable String params, @Nullable String adUnitId) {
        return null;
    }

    /** Length of an ad's video in seconds; -1 where the network does not say. */
    protected double getAdVideoDuration(@Nullable Object ad) {
        return -1;
    }

    /** Price of one of the network's ads: its eCPM. */
    public double getAdPrice(@Nullable Object ad) {
        return getEcpm(ad);
    }

    // ---- showing

    @Override
    public void show(@NonNull AdnAdapter shown) {
        if (adapter == null) {
            adapter = shown;
        }
        show();
    }

    /** Shows the last ad loaded. */
    public abstract void show();

    @Override
    public boolean isValid() {
        return isReadyForShowImpl();
    }

    /** The held ad's video started; nothing to do in the base. */
    public void onVideoStart() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /** The view shown over the ad (a web overlay); none in the base. */
    @Nullable
    public View getOverlayView() {
        return null;
    }

    protected void notifyAdClosed(@Nullable AdnAdapter shown) {
        if (shown != null) {
            shown.notifyClosed();
        }
    }

    // ---- what an ad tells

    @Nullable
    public String getAdTitle(@Nullable Object ad) {
        return "";
    }

    @Nullable
    public String getAppName(@Nullable Object ad) {
        return "";
    }

    public int getAdWidth(@Nullable Object ad) {
        return -1;
    }

    public int getAdHeight(@Nullable Object ad) {
        return -1;
    }

    public int getAdVideoType(@Nullable Object ad) {
        return -1;
    }
}
