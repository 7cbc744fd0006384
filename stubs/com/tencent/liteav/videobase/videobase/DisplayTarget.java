// Stand-in for the Tencent LiteAV video SDK (not served): the view a processor renders into.
package com.tencent.liteav.videobase.videobase;

import android.view.View;

public class DisplayTarget {
    private final View view;

    public DisplayTarget(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
