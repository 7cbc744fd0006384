// Stand-in for the Tencent GDT (Youlianghui) ad SDK: MediaView, the video area of a self-rendered feed ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
