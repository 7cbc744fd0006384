// Stand-in for the Kuaishou (KS) ad SDK: KsFeedAd, an express feed ad. getFeedView is the plain ad view; when attached it reports onAdShow, a tap
// is onAdClicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.PlainAds;

public class KsFeedAd extends PlainKsAd {
    private AdInteractionListener listener;
    private boolean videoSoundEnable;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    /** 1 download, 2 landing page. */
    public int getInteractionType() {
        return 2;
    }

    /** 1 video, 2 single image, 3 group image. */
    public int getMaterialType() {
        return 2;
    }

    public View getFeedView(Context context) {
        View view = PlainAds.view(context, PlainAds.TITLE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }
}
