// Stand-in for the Sigmob (WindAd) SDK: TwistView, the hint shown for a motion ad (a plain hint view).
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.widget.TextView;

public class TwistView extends TextView {
    public TwistView(Context context) {
        super(context);
        setText("Twist");
    }
}
