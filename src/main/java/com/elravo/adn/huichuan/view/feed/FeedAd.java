package com.elravo.adn.huichuan.view.feed;

import android.view.View;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.constant.ClickType;

/**
 * One feed (native) ad of the Huichuan network, as the loaders hand it on.
 */
public interface FeedAd {

    /** The playback of a feed ad's video. */
    interface VideoListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();
    }

    /** The show and the clicks of a feed ad bound to the app's views. */
    interface InteractionListener {
        void onAdShow(FeedAd feedAd);

        void onAdCreativeClick(View view, String url, FeedAd feedAd, ClickType clickType);

        void onAdClicked(View view, String url, FeedAd feedAd, ClickType clickType);

        void onAdViewVisibleChange(FeedAd feedAd, View view);
    }

    @NonNull
    AdData getAdData();

    /** Milliseconds the ad may wait in the cache. */
    long getCacheTime();
}
