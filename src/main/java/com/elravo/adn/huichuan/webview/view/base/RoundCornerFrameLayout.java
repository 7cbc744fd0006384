/*
 * Clips its children to a rounded rectangle that sits inside the padding, with a separate radius
 * for each corner set through setRadius. The radii start at zero, so nothing is rounded until
 * setRadius is called. setRadius does not invalidate the view, so new radii show on the next draw.
 */
package com.elravo.adn.huichuan.webview.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundCornerFrameLayout extends FrameLayout {
    private Path mClipPath = new Path();
    private RectF mClipRect = new RectF();

    private float mRadiusTopLeft;
    private float mRadiusTopRight;
    private float mRadiusBottomLeft;
    private float mRadiusBottomRight;

    public RoundCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping applies only on API 18 and above; older versions draw the children unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mClipRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Each corner gets equal x and y radii, which gives circular corners.
            float[] radii = {
                    mRadiusTopLeft, mRadiusTopLeft,
                    mRadiusTopRight, mRadiusTopRight,
                    mRadiusBottomLeft, mRadiusBottomLeft,
                    mRadiusBottomRight, mRadiusBottomRight
            };
            // The path and rect are reused across draws. The path is reset before each rebuild,
            // and the rect follows the current size and padding.
            mClipPath.reset();
            mClipPath.addRoundRect(mClipRect, radii, Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }
        super.dispatchDraw(canvas);
    }

    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mRadiusTopLeft = topLeft;
        mRadiusTopRight = topRight;
        mRadiusBottomLeft = bottomLeft;
        mRadiusBottomRight = bottomRight;
    }
}
