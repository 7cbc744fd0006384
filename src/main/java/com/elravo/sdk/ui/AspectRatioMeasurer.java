package com.elravo.sdk.ui;

import android.view.View;

/**
 * Computes a size that keeps the image's width/height ratio within the given measure specs. It
 * then optionally rescales the result to a fixed fraction of the spec width.
 */
public class AspectRatioMeasurer {

    private int originalWidth;
    private int originalHeight;

    private int measuredWidth;
    private int measuredHeight;

    private double aspectRatio;
    private double inverseRatio;

    private double fixedRatio;

    public AspectRatioMeasurer(int originalWidth, int originalHeight, double scale) {
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        double ratio = scale;
        if (originalWidth > 0 && originalHeight > 0) {
            // For example, 1080x1920 gives 0.5625, with an inverse of about 1.778.
            ratio = 1.0F * originalWidth / originalHeight;
        }
        aspectRatio = ratio;
        inverseRatio = 1.0 / ratio;
    }

    public void setFixedRatio(double ratio) {
        fixedRatio = ratio;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public void measure(int measureSpecWidth, int measureSpecHeight) {

        int width = View.getDefaultSize(originalWidth, measureSpecWidth);
        int height = View.getDefaultSize(originalHeight, measureSpecHeight);

        int widthMode = View.MeasureSpec.getMode(measureSpecWidth);
        int widthSpecSize = View.MeasureSpec.getSize(measureSpecWidth);
        int heightMode = View.MeasureSpec.getMode(measureSpecHeight);
        int heightSpecSize = View.MeasureSpec.getSize(measureSpecHeight);
        // This is float division. A heightSpecSize of 0 yields infinity, or NaN when both sizes
        // are 0, which makes widthIsMax false below.
        double specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;

        // Both-AT_MOST and both-EXACTLY specs get the same fit: the side that reaches its bound
        // first is fixed and the other is derived. For example, ratio 2.0 in a 400x300 spec gives
        // 400x200.
        if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
            // keep the aspect ratio inside the spec bounds
            boolean widthIsMax = aspectRatio > specAspectRatio;
            if (widthIsMax) {
                width = widthSpecSize;
                height = (int) Math.ceil(width * inverseRatio);
            } else {
                height = heightSpecSize;
                width = (int) Math.ceil(height * aspectRatio);
            }
        } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            // Width and height are both carefully specified.
            boolean widthIsMax = aspectRatio > specAspectRatio;
            if (widthIsMax) {
                width = widthSpecSize;
                height = (int) Math.ceil(width * inverseRatio);
            } else {
                height = heightSpecSize;
                width = (int) Math.ceil(height * aspectRatio);
            }
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            // Height is carefully specified, but we don't know the exact
            // width.
            height = heightSpecSize;
            width = (int) Math.ceil(height * aspectRatio);

            // if the width mode is AT_MOST and calculated width is larger,
            // we have to shrink it
            if (widthMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                width = widthSpecSize;
                height = (int) Math.ceil(width * inverseRatio);
            }
        } else if (widthMode == View.MeasureSpec.EXACTLY) {
            // Width is carefully specified, but we don't know the exact
            // height.
            width = widthSpecSize;
            height = (int) Math.ceil(width * inverseRatio);

            // if the height mode is set to at most and calculated height is
            // larger, we have to shrink it
            if (heightMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                height = heightSpecSize;
                width = (int) Math.ceil(height * aspectRatio);
            }
        } else {
            // Neither side is exact. Prefer the image's own size, else derive from whichever
            // default size is positive. Then shrink into the AT_MOST bounds, height first and
            // width second.
            if (originalWidth > 0 && originalHeight > 0) {
                // The image has its size, use it as preferred size.
                width = originalWidth;
                height = originalHeight;
            } else if (width > 0) {
                height = (int) Math.ceil(width * inverseRatio);
            } else if (height > 0) {
                width = (int) Math.ceil(height * aspectRatio);
            }

            // first reduce the height
            if (heightMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                height = heightSpecSize;
                width = (int) Math.ceil(height * aspectRatio);
            }

            // then reduce the width
            if (widthMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                width = widthSpecSize;
                height = (int) Math.ceil(width * inverseRatio);
            }
        }

        // scale the result to a fixed fraction of the spec width
        if (fixedRatio != 0 && widthSpecSize != 0) {
            // Rescales to widthSpecSize * fixedRatio while keeping proportions. For example, spec
            // 1000 with ratio 0.5 turns 800x400 into 500x250. The default fixedRatio of 0 skips
            // this. This step truncates, while the fits above round up.
            int fixedWidth = (int) (widthSpecSize * fixedRatio);
            if (fixedWidth != 0) {
                float r = 1.0f * width / fixedWidth;
                if (r != 0) {
                    height = (int) (height / r);
                    width = fixedWidth;
                }
            }
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

}
