/*
 * Clips by compositing. beginDraw opens an offscreen layer over rect, and the view draws into it.
 * drawClip paints an inverse-filled rounded-rect path with DST_OUT, which clears everything
 * outside the rounded corners, and restore then composites the layer. onLayout must run before
 * drawing so that rect and the path match the view size.
 */
package widget.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:使用圆角矩形裁剪背景
 */

public class RoundRectClip extends ClipBase {


    private RectF rect;
    private Paint paint;
    private Path clipPath;

    public RoundRectClip(View view,Context context, AttributeSet attrs, int[] attrsRes, int defStyleAttr) {
        super(view, context,attrs, attrsRes, defStyleAttr);
        initClip();
    }

    private void initClip() {
        rect = new RectF();
        paint = new Paint(
                Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG
        );
        // clipPath is filled inverse, so DST_OUT clears the pixels outside the rounded rect
        // inside the layer opened in beginDraw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clipPath = new Path();
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        // The rect starts at 0,0 and uses the view's size; the layout coordinates passed in are
        // ignored.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
    }

    @Override
    public void beginDraw(Canvas canvas) {
        // The matching restore is in drawClip, so each beginDraw must be followed by exactly one
        // drawClip.
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
    }


    @Override
    public void drawClip(Canvas canvas) {
        canvas.drawPath(clipPath, paint);
        canvas.restore();
    }

    private void updatePath() {
        clipPath.reset();
        // Inverse fill means the path covers the area outside the rounded rect, which is the part
        // the DST_OUT paint erases.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        // The path is rebuilt at once. Before the first onLayout, rect is still empty, so the path
        // is empty until layout.
        updatePath();
    }
}
