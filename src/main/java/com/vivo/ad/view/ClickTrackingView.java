package com.vivo.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import base.ClickableWidget;

import callback.LocalStore;

import com.vivo.mobilead.unified.interstitial.widget.RoundCornerLayout;

/**
 * Reports its own clicks with the coordinates of the last finger lift.
 */
public class ClickTrackingView extends RoundCornerLayout implements View.OnClickListener, ClickableWidget {
    private LocalStore clickListener2;
    private int localX = 0;
    private int localY = 0;
    private int rawX2 = 0;
    private int rawY2 = 0;
    private int clickArea2 = 0;

    public ClickTrackingView(Context context) {
        super(context);
        // Registering itself as click listener is what routes clicks to the ad listener. Setting
        // another listener stops that.
        setOnClickListener(this);
    }

    @Override
    public void setOnADWidgetClickListener(LocalStore listener) {
        this.clickListener2 = listener;
    }

    @Override
    public int getClickArea() {
        return clickArea2;
    }

    @Override
    public void setClickArea(int clickArea) {
        // Stored and returned unchanged; 0 until set.
        clickArea2 = clickArea;
    }

    @Override
    public void onClick(View v) {
        if (clickListener2 != null) {
            // All coordinates are 0 until the first ACTION_UP. A click not caused by touch reports
            // the last stored values.
            clickListener2.onAdClick(v, rawX2, rawY2, localX, localY, false, com.vivo.mobilead.model.report.ClickType.CLICK);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Remember where the finger was lifted so the click can report its position.
        if (action == MotionEvent.ACTION_UP) {
            // Stored before super.onTouchEvent, which triggers the click for this lift, so onClick
            // sees these values. Raw values are screen coordinates, the others are relative to
            // this view. The casts drop fractions.
            rawX2 = (int) event.getRawX();
            rawY2 = (int) event.getRawY();
            localX = (int) event.getX();
            localY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }
}
