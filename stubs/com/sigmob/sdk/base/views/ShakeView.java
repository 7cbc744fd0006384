// Stand-in for the Sigmob (WindAd) SDK: ShakeView, the hint shown for a motion ad (a plain hint view).
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.widget.TextView;

public class ShakeView extends TextView {
    public ShakeView(Context context) {
        super(context);
        setText("Shake");
    }
}
