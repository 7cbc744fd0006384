// Stand-in for the AnyThink (TopOn) ad SDK: OwnNativeATView, the container of an own feed ad.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class OwnNativeATView extends FrameLayout {
    public OwnNativeATView(Context context) {
        super(context);
    }
}
