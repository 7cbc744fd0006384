/*
 * A RelativeLayout that fills a white rounded rectangle behind its children, with the corner
 * radius read from an attribute that defaults to 8dp.
 */
package vch.qqf.common_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.device.DisplayUtils;

import vch.qqf.common_library.R;

public class NativeFeedAdRadiusContainer extends RelativeLayout {
    private final Paint backgroundPaint;
    /**
     * Corner radius in pixels, fixed at construction.
     */
    private final int radius;

    public NativeFeedAdRadiusContainer(Context context) {
        this(context, null);
    }

    public NativeFeedAdRadiusContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NativeFeedAdRadiusContainer);
        radius = ta.getDimensionPixelSize(R.styleable.NativeFeedAdRadiusContainer_qfq_native_ad_radius,
                DisplayUtils.dpToPx(context, 8f));
        ta.recycle();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A radius of 0 or less skips the fill. The fill uses the measured size and is drawn
        // before super.dispatchDraw so children paint on top of it.
        if (radius > 0) {
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }
}
