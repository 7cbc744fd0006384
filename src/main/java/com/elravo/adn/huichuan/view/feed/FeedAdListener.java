package com.elravo.adn.huichuan.view.feed;

import java.util.List;

/**
 * Answer of a feed ad request, on the main thread.
 */
public interface FeedAdListener {

    void onAdLoaded(List<FeedAd> feedAds);

    /** The server's switch for the slot's feed ads (on/off). */
    void onSwitchResult(boolean on);

    void onError(int code, String message);
}
