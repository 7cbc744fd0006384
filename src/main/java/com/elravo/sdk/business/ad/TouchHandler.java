package com.elravo.sdk.business.ad;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * Watches an ad view's touches for the developer gesture (three fingers down at once) and tells
 * its one listener; the gesture's events are consumed, all others pass on.
 */
public class TouchHandler {

    private static final int GESTURE_POINTERS = 3;

    @Nullable
    private BaseAdView.BaseViewListener listener;

    /** Keeps only the last listener set. */
    public void setListener(@Nullable BaseAdView.BaseViewListener listener) {
        this.listener = listener;
    }

    /** True when the event belonged to the gesture and the view should not handle it. */
    public boolean handleTouch(MotionEvent event) {
        if (listener == null || event == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= GESTURE_POINTERS) {
            listener.onEvent();
            return true;
        }
        return false;
    }
}
