package com.elravo.adn.huichuan.view.feed;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.api.AdSlot2;
import com.elravo.adn.huichuan.data.AdData2;

/**
 * A feed ad the SDK renders itself (its view built from the ad's data).
 */
public class FeedAdView extends NativeFeedAd {

    public FeedAdView(@NonNull AdSlot2 adSlot, @NonNull AdData2 adData) {
        super(adSlot, adData);
    }
}
