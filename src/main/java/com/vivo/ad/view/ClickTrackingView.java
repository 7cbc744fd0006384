/*
 * Records where the finger last left this rounded layout so that each click can be reported with
 * its position. onTouchEvent stores the screen and view-relative coordinates of every ACTION_UP.
 * onClick then passes those stored values to the AdClickListener set through
 * setOnADWidgetClickListener.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import base.ClickableWidget;

import callback.AdClickListener;

import com.vivo.mobilead.unified.interstitial.widget.RoundCornerLayout;

public class ClickTrackingView extends RoundCornerLayout implements View.OnClickListener, ClickableWidget {
    private AdClickListener clickListener;
    private int localX = 0;
    private int localY = 0;
    private int rawX = 0;
    private int rawY = 0;
    /**
     * Only stored and returned by the getter and setter here; no click logic in this class reads
     * it.
     */
    private int clickArea = 0;

    public ClickTrackingView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    @Override
    public void setOnADWidgetClickListener(AdClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getClickArea() {
        return clickArea;
    }

    @Override
    public void setClickArea(int clickArea) {
        this.clickArea = clickArea;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The coordinates are the ones stored by the latest ACTION_UP. A click raised without
            // a touch, such as performClick from code, reports zeros before any touch, or else the
            // previous lift's position.
            clickListener.onAdClick(v, rawX, rawY, localX, localY, false, com.vivo.mobilead.model.report.ClickType.CLICK);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Remember where the finger was lifted so the click can report its position.
        if (action == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            localX = (int) event.getX();
            localY = (int) event.getY();
        }
        // The fields are written before the superclass handles the up event, because that handling
        // is what leads to onClick, which reads them.
        return super.onTouchEvent(event);
    }
}
