// Stand-in for the AnyThink (TopOn) ad SDK: ATNativeDislikeListener, told when a feed ad's close button is pressed.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
