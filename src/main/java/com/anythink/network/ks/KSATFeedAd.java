/*
 * Wraps a KsFeedAd as an express native ad. The constructor maps the ad's interaction and material
 * types onto base-class fields, then forwards the SDK's click, show and dislike callbacks to the
 * base class's notify methods. getAdMediaView builds the ad's own rendered view once and reuses
 * it. destroy detaches the listener and drops the ad and context.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;

public class KSATFeedAd extends CustomNativeAd {

    public KsFeedAd feedAd;
    public Context applicationContext;
    public View feedView;

    public KSATFeedAd(Context context, final KsFeedAd ad, final boolean needMute) {
        // Only the application context is kept, so the wrapper does not hold an Activity
        // reference.
        applicationContext = context.getApplicationContext();
        this.feedAd = ad;
        // A throw in this block is only printed, so the listener below is still attached.
        try {
            ad.setVideoSoundEnable(needMute);
            // Interaction types 1 and 2 pass through unchanged, and any other value, such as 5,
            // becomes 0.
            setNativeInteractionType(ad.getInteractionType() == 1 ? 1 : ad.getInteractionType() == 2 ? 2 : 0);
            // Material type 1 gives source type "1", types 2 and 3 give "2", and any other value
            // leaves mAdSourceType unchanged.
            if (ad.getMaterialType() == 1) {
                mAdSourceType = "1";
            } else if (ad.getMaterialType() == 3 || ad.getMaterialType() == 2) {
                mAdSourceType = "2";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                // The ad goes to the init manager inside a WeakReference, together with this
                // impression's show id, so that call does not keep the ad strongly reachable.
                KSATInitManager.getInstance().a(getShowId(), new WeakReference<>(feedAd));
                notifyAdImpression();
            }

            @Override
            public void onDislikeClicked() {
                notifyAdDislikeClick();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    /**
     * Repeats the constructor's mapping and listener setup on the current feedAd, so feedAd must
     * be set first.
     */
    private void configureAd(final boolean needMute) {
        try {
            feedAd.setVideoSoundEnable(needMute);
            setNativeInteractionType(feedAd.getInteractionType() == 1 ? 1 : feedAd.getInteractionType() == 2 ? 2 : 0);
            if (feedAd.getMaterialType() == 1) {
                mAdSourceType = "1";
            } else if (feedAd.getMaterialType() == 3 || feedAd.getMaterialType() == 2) {
                mAdSourceType = "2";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                KSATInitManager.getInstance().a(getShowId(), new WeakReference<>(feedAd));
                notifyAdImpression();
            }

            @Override
            public void onDislikeClicked() {
                notifyAdDislikeClick();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    @Override
    public void destroy() {
        if (feedAd != null) {
            // Clearing the listener stops later SDK callbacks from notifying this wrapper.
            feedAd.setAdInteractionListener(null);
            feedAd = null;
        }
        applicationContext = null;
    }

    @Override
    public boolean isNativeExpress() {
        // Returning true marks the ad as one that renders its own view, which getAdMediaView
        // supplies.
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        try {
            // The view is created on the first call and cached, so later calls return the same
            // instance.
            if (feedView == null) {
                feedView = feedAd.getFeedView(applicationContext);
            }
            return feedView;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {

    }

    @Override
    public void clear(View view) {

    }
}
