// Stand-in for the Sigmob (WindAd) SDK: SwingView, the hint shown for a motion ad, with the motion's progress.
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.widget.ProgressBar;

public class SwingView extends ProgressBar {
    public SwingView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** progress 0..1 */
    public void setProgress(float progress) {
        setProgress((int) (Math.max(0f, Math.min(1f, progress)) * 100));
    }
}
