/*
 * Gives a view rounded corners by choosing a clipping strategy once, at construction, from the
 * running API level, then forwarding layout, radius and drawing calls to it.
 */
package app.view.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import widget.clip.ClipStrategy;
import widget.clip.OutlineClip;
import widget.clip.RoundRectClip;

public class RoundedViewWrapper implements RoundedLayout {
    private ClipStrategy delegate;

    public RoundedViewWrapper(View view, Context context, AttributeSet attrs, int[] roundedRectAttrs, int styleable) {
        RoundedViewWrapper.trace("");
        initDelegate(view, context, attrs, roundedRectAttrs, styleable);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs, int[] roundedRectAttrs, int styleable) {
        // API 21 (Lollipop) and above get OutlineClip, older releases RoundRectClip; either way
        // delegate is set before the constructor returns, so later calls never see null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundedViewWrapper.trace("");
            delegate = new OutlineClip(view, context, attrs, roundedRectAttrs, styleable);
        } else {
            delegate = new RoundRectClip(view, context, attrs, roundedRectAttrs, styleable);
        }
        RoundedViewWrapper.trace("");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The changed flag is dropped; only the four bounds reach the delegate.
        delegate.onLayout(l,t,r,b);
        RoundedViewWrapper.trace("");
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        RoundedViewWrapper.trace("");
    }

    /**
     * drawContent forwards to the delegate's drawClip, and drawClip below forwards to its
     * beginDraw.
     */
    public void drawContent(Canvas canvas) {
        delegate.drawClip(canvas);
    }

    public void drawClip(Canvas canvas) {
       delegate.beginDraw(canvas);
    }

    public static String trace(String message) {
        return "";
    }
}
