// Stand-in for the AnyThink (TopOn) ad SDK: ATNativeAdView, the container a feed ad is rendered into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** (Spelled as in the SDK.) */
    public void destory() {
        removeAllViews();
    }
}
