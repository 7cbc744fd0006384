/*
 * A RelativeLayout that clips itself and its children to a rounded rectangle and passes clicks to
 * an ad click listener along with where the tap landed. Each finger-up touch records screen and
 * view coordinates, which the later click callback reports. A click-area code is stored for the
 * ClickAreaHolder interface.
 */
package com.vivo.mobilead.unified.interstitial.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import clickarea.ClickAreaHolder;

import callback.AdClickListener;

public class RoundCornerLayout extends RelativeLayout implements View.OnClickListener, ClickAreaHolder {
    private float[] cornerRadii;
    private int radius = 5;
    private int clickArea;
    private AdClickListener clickListener;
    private int rawX;
    private int rawY;
    private int viewX;
    private int viewY;
    private Path clipPath;
    private RectF rect;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Eight values give an x and y radius for each of the four corners, in the order
        // Path.addRoundRect expects; the default is 5 for all.
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        clipPath = new Path();
        rect = new RectF();
        clickArea = 0;

        // A background makes the layout draw itself, so the overridden draw, which does the
        // clipping, runs.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clip the whole layout, children included, to the rounded rectangle
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.reset();
        // The path is rebuilt on every draw, so size and radius changes take effect on the next
        // frame.
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }

    public void setRadius(float[] radius) {
        // The array is stored, not copied; addRoundRect throws if it has fewer than eight entries.
        this.cornerRadii = radius;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The coordinates come from the last finger-up, so a click with no touch reports zeros
            // or stale values.
            clickListener.onAdClick(v, rawX, rawY, viewX, viewY, false, com.vivo.mobilead.model.report.ClickType.CLICK);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up is recorded, and before super handles it, so the click that follows sees
        // this tap. Raw values are screen coordinates, getX/getY are relative to this view, and
        // the casts truncate, e.g. 12.7 becomes 12.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            viewX = (int) event.getX();
            viewY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setOnADWidgetClickListener(AdClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setClickArea(int clickArea) {
        // Only stored here and returned by getClickArea; it defaults to 0.
        this.clickArea = clickArea;
    }

    @Override
    public int getClickArea() {
        return clickArea;
    }
}
