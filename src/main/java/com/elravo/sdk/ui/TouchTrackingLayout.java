/*
 * Frame layout that reports every touch-down and touch-up it dispatches to DetectiveManager,
 * tagged with the ServerAdnInfo the callback returns at that moment. It notifies the callback once
 * on its first attach to a window.
 */
package com.elravo.sdk.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.detective.DetectiveEvent;
import com.elravo.sdk.business.detective.DetectiveManager;

public class TouchTrackingLayout extends FrameLayout {

    private TrackingCallback listener;
    private boolean attached;


    public TouchTrackingLayout(@NonNull Context context, @NonNull TrackingCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The config is read on each event; when it is null, nothing is submitted, but the touch
        // is still dispatched.
        ServerAdnInfo adnInfo = listener.getConfig();
        if (adnInfo != null) {
            if (action == MotionEvent.ACTION_UP) {
                // Up submits code 3 and down submits code 2; other actions submit nothing.
                DetectiveEvent event = new DetectiveEvent(3, adnInfo);
                DetectiveManager.getInstance().submit(event);
            } else if (action == MotionEvent.ACTION_DOWN) {
                DetectiveEvent event = new DetectiveEvent(2, adnInfo);
                DetectiveManager.getInstance().submit(event);
            }
        }

        // The layout only observes touches; children receive them exactly as a plain FrameLayout
        // would deliver them.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The attached flag makes onAttached fire only once per instance, even if the layout is
        // detached and attached again.
        if (attached) {
            return;
        }

        attached = true;
        if (listener != null) {
            listener.onAttached();
        }
    }

    public interface TrackingCallback {
        void onAttached();

        ServerAdnInfo getConfig();
    }
}
