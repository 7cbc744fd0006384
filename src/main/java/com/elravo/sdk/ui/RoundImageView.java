/*
 * Shows an image clipped to a rounded rectangle. It is sized by an AspectRatioMeasurer built from
 * the Image's width, height and scale, with the vertical display rate applied as a fixed fraction
 * of the spec width.
 */
package com.elravo.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import com.elravo.common.Image;

@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
public class RoundImageView extends ImageView {

    private Path clipPath;
    private RectF rect;

    private float cornerRadius;

    private AspectRatioMeasurer ratioHelper;

    // When the image's width or height is not positive, the measurer falls back to
    // image.getScale() as the aspect ratio.
    public RoundImageView(Context context, Image image) {
        super(context);
        ratioHelper = new AspectRatioMeasurer(image.getWidth(), image.getHeight(), image.getScale());
        ratioHelper.setFixedRatio(image.getVerticalTypeDisplayRate());

        initShapes();
    }

    private void initShapes() {
        clipPath = new Path();
        rect = new RectF();
    }

    // The clip path is rebuilt on every draw from the current rect and cornerRadius, so
    // setCornerRadius takes effect on the next redraw.
    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(rect, new float[]{cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, and then its result is replaced by the aspect-ratio size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ratioHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ratioHelper.getMeasuredWidth(), ratioHelper.getMeasuredHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip rect follows the view's final size, which is known only once it has been laid
        // out.
        rect = new RectF(0, 0, w, h);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

}
