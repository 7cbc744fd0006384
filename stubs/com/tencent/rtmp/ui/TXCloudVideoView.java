// Stand-in for the Tencent LiteAV player SDK (not served): the view a TXVodPlayer shows its video in; here a
// frame holding an android.widget.VideoView.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class TXCloudVideoView extends FrameLayout {
    private VideoView videoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The android view the player draws into; made on first use and after onDestroy. */
    public VideoView getVideoView() {
        if (videoView == null) {
            videoView = new VideoView(getContext());
            addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return videoView;
    }

    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            removeView(videoView);
            videoView = null;
        }
    }
}
