/*
 * Prepares a splash ad unit and connects its broadcast events back to a listener. load stores the
 * unit's config as a SplashAdConfig and delegates to the base class. When the listener also
 * implements SplashAdListener, load registers a receiver keyed by the unit's uuid, and release
 * unregisters it, so each load should be paired with a release. checkAdUnit is the material check
 * a unit must pass before it is accepted.
 */
package com.sigmob.sdk.splash;

import android.os.Bundle;
import android.text.TextUtils;

import com.sigmob.sdk.base.common.BaseCustomEvent;
import com.sigmob.sdk.base.common.CustomEventInterstitial;
import com.sigmob.sdk.base.common.CustomEventInterstitial.CustomEventInterstitialListener;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;

import java.util.Map;

public class SplashAdController extends BaseCustomEvent {

    /**
     * Assigned on each load by casting the unit's config, so it is null until load runs; callers
     * read the show duration from it right after load.
     */
    public SplashAdConfig adConfig;
    private SplashAdBroadcastReceiver broadcastReceiver;


    // An ad unit needs a creative id and a video or image source.
    public static boolean hasRequiredMaterial(BaseAdUnit baseAdUnit) {
        MaterialMeta material = baseAdUnit.getMaterial();
        // Example: a unit with a creative id and only an image_src passes, while an empty creative
        // id fails even when a video url is present.
        boolean hasRequiredMaterial = !TextUtils.isEmpty(baseAdUnit.getCrid())
                && (!TextUtils.isEmpty(material.video_url) || !TextUtils.isEmpty(material.image_src));

        return hasRequiredMaterial;
    }

    public SplashAdController(CustomEventInterstitialListener customEventInterstitialListener) {
        super(customEventInterstitialListener);
    }

    @Override
    public void setListener(CustomEventInterstitialListener customEventInterstitialListener) {
        this.interstitialListener = customEventInterstitialListener;
    }

    @Override
    public void load(BaseAdUnit adUnit, Bundle bundle) {
        // A null argument falls back to the unit the base class already holds; the cast below
        // throws if that config is not a SplashAdConfig.
        if (adUnit == null)
            adUnit = this.adUnit;

        adConfig = (SplashAdConfig) adUnit.getAdConfig();
        super.load(adUnit, bundle);

        if (this.interstitialListener instanceof SplashAdListener){
            broadcastReceiver = new SplashAdBroadcastReceiver((SplashAdListener) this.interstitialListener, adUnit.getUuid());
            broadcastReceiver.register(broadcastReceiver);
        }
    }

    @Override
    public void loadExtras(Map<String, Object> extras, BaseAdUnit baseAdUnit) {
        super.loadExtras(extras, baseAdUnit);
    }

    @Override
    public boolean checkAdUnit(BaseAdUnit baseAdUnit) {
        return hasRequiredMaterial(baseAdUnit);
    }

    @Override
    public void release(BaseAdUnit baseAdUnit) {
        super.release(baseAdUnit);
        if (broadcastReceiver != null){
            broadcastReceiver.unregister(broadcastReceiver);
            // Nulling the field makes a repeated release skip the unregister step.
            broadcastReceiver = null;
        }

    }


    public interface SplashAdListener extends CustomEventInterstitial.CustomEventInterstitialListener, CustomEventInterstitial.InterstitialActionListener {
        void onSplashAdReady();

        void onSplashAdShowed();

        void onSplashAdFinished();

        void onSplashAdDismissed();
    }
}
