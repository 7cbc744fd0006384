/*
 * Text view that can paint a bubble-shaped background with an arrow behind its text. Setters only
 * store the colors, radius and style. The drawable is rebuilt from them on every layout and every
 * non-empty size change, and only while the style equals 1. Values set after layout therefore show
 * after the next layout pass. onDraw paints the drawable before the text, so the text sits on top.
 */
package com.elravo.sdk.business.render.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.render.SdkRenderUtil;

@SuppressLint("AppCompatCustomView")
public class SdkBubbleTextView extends TextView {

    private float corner;
    private float paddingX;
    private float paddingY;
    private float arrowSize;
    private boolean arrowVisible;
    private float bdWidth;
    private int bdColor;
    private int bgColor;
    private BubbleDrawable.ArrowDirection shapeType;
    /**
     * Stays -1 until setBubbleStyle is called, which keeps the bubble off by default; any value
     * but 1 also disables it.
     */
    private float bubbleStyle = -1f;
    private static final int STYLE_DEFAULT = 1;
    private BubbleDrawable bubbleDrawable;

    public SdkBubbleTextView(Context context) {
        super(context);
        initDefaults();
    }

    public SdkBubbleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public SdkBubbleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Defaults are in px: arrow width 4 dp, arrow height 10 dp, arrow offset 10 dp, square corners
     * and no stroke.
     */
    private void initDefaults() {
        paddingX = SdkRenderUtil.dip2px(getContext(), 4);
        paddingY = SdkRenderUtil.dip2px(getContext(), 10);
        corner = 0;
        arrowSize = SdkRenderUtil.dip2px(getContext(), 10);
        bgColor = BubbleDrawable.Builder.defaultColor;
        shapeType = BubbleDrawable.ArrowDirection.fromValue(0);
        arrowVisible = false;
        bdWidth = 0;
        bdColor = 0;
    }

    private void refreshBubble() {
        updateBubbleSize(getWidth(), getHeight());
    }

    public boolean isBubbleEnabled() {
        return bubbleStyle == STYLE_DEFAULT;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        refreshBubble();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isBubbleEnabled() && bubbleDrawable != null) {
            bubbleDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            updateBubbleSize(w, h);
        }
    }

    /**
     * Setting a border color also gives the border a 1 dp width; without this call the stroke
     * width stays 0. An unparsable string makes Color.parseColor throw IllegalArgumentException to
     * the caller.
     */
    public void setBubbleBDColor(String bdColor) {
        bdWidth = SdkRenderUtil.dip2px(getContext(), 1);
        this.bdColor = Color.parseColor(bdColor);
    }

    public void setBubbleBGColor(String bgColor) {
        this.bgColor = Color.parseColor(bgColor);
    }

    public void setBubbleCorner(int corner) {
        this.corner = corner;
    }

    public void setBubbleStyle(int bubbleStyle) {
        this.bubbleStyle = bubbleStyle;
    }

    private void updateBubbleSize(int width, int height) {
        int startX = 0;
        int startY = 0;

        // The bubble spans the whole view from its own origin.
        rebuildBubble(startX, width, startY, height);
    }

    private void rebuildBubble(int left, int right, int top, int bottom) {
        if (!isBubbleEnabled()) {
            return;
        }

        RectF rectBounds = new RectF(left, top, right, bottom);
        // A new drawable is built each time. paddingY feeds the arrow height, paddingX the arrow
        // width, arrowSize the offset and arrowVisible the centering flag.
        bubbleDrawable = new BubbleDrawable.Builder()
                .setBounds(rectBounds)
                .setArrowDirection(shapeType)
                .setFillType(BubbleDrawable.FillType.COLOR)
                .setRadius(corner)
                .setArrowHeight(paddingY)
                .setArrowWidth(paddingX)
                .setColor(bgColor)
                .setArrowOffset(arrowSize)
                .setArrowCentered(arrowVisible)
                .setStrokeWidth(bdWidth)
                .setStrokeColor(bdColor)
                .build();
    }
}
