/*
 * Frame layout that clips itself and its children to a rounded rectangle, can outline it with a 1
 * dp stroke, and records where a touch went down and up. Both draw and dispatchDraw rebuild the
 * clip path from two inputs: the padded bounds set in onSizeChanged and the per-corner radii. On
 * API 18 and later they call clipPath. Before that they draw into a saved layer and mask it with a
 * DST_IN paint. getTouchLocation exposes the recorded coordinates through IViewTouch.
 */
package com.elravo.sdk.business.render.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IViewTouch;
import com.elravo.logger.NHLogger;

import java.util.Arrays;

/**
 * 为图片提供圆角效果的容器。（可按需对单个角进行设置）
 * */
public class RoundFrameLayout extends FrameLayout implements IViewTouch {

    /** 圆角半径。 */
    private final float[] radii = new float[8];
    /** 剪裁路径对象。 */
    private final Path clipPath = new Path();

    /** 用于擦除圆角外区域的画笔。 */
    private final Paint maskPaint;

    /**
     * Padded content area, reset on each size change; until the first one it is empty, so the clip
     * path is empty too.
     */
    private final RectF bounds = new RectF();
    /** 描边画笔。（只画边框，不进行填充） */
    @Nullable
    private Paint strokePaint;

    /**
     * Down x, down y, up x, up y, in this view's coordinates, truncated to int.
     */
    private int[] touchLocation = new int[4];

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));// 保留目标像素与原图重叠部分
    }

    /**
     * 只要其中一个大于0，即认为有圆角。
     * */
    private boolean hasRadius() {
        for (int i = 0; i < radii.length; i++) {
            if (radii[i] > 0) {
                return true;
            }
        }
        return false;
    }

    private void drawClippedChildren(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 系统版本不低于4.3时，直接设置ClipPath。
            canvas.clipPath(buildClipPath());
            // 这里传入至父类的dispatchDraw方法，进行原来的绘制逻辑。
            super.dispatchDraw(canvas);
        } else {
            // The layer gathers what gets drawn so that the DST_IN mask can erase everything
            // outside the rounded path.
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            // 这里传入至父类的dispatchDraw方法，进行原来的绘制逻辑。
            super.dispatchDraw(canvas);
            // 移除原图外的其他区域，也就是裁剪
            canvas.drawPath(buildClipPath(), maskPaint);
        }
    }

    /**
     * 绘制组件的描边。
     * */
    private void drawStroke(Canvas canvas) {
        if (strokePaint != null) {
            canvas.drawPath(buildClipPath(), strokePaint);
        }
    }

    /**
     * super.draw reaches this override to draw children, so with radii set the children are
     * clipped here too and the stroke pass runs a second time.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            // 判断是否需要进行剪裁
            if (hasRadius()) {
                drawClippedChildren(canvas);
            } else {
                super.dispatchDraw(canvas);
            }
            // 加入描边
            drawStroke(canvas);
        } catch (Throwable throwable) {
            // A drawing failure is reported through the logger instead of escaping the draw pass.
            NHLogger.sendException(throwable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN also seeds the up slots, so a gesture that ends without ACTION_UP
                // reads as zero movement.
                touchLocation[0] = (int) ev.getX();
                touchLocation[1] = (int) ev.getY();
                touchLocation[2] = (int) ev.getX();
                touchLocation[3] = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchLocation[2] = (int) ev.getX();
                touchLocation[3] = (int) ev.getY();
                break;
            default:
                break;
        }
        // Recording never consumes the event, so dispatch to children goes on as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        // 判断是否需要进行剪裁
        if (hasRadius()) {
            drawClippedContent(canvas);// 裁剪自身
        } else {
            super.draw(canvas);// 正常绘制自身及其子容器
        }
        // 加入描边
        drawStroke(canvas);
    }

    @Override
    public int[] getTouchLocation() {
        // Returns the live array, so later touches overwrite values a caller is holding.
        return touchLocation;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    /**
     * 设置左下角圆弧。
     * */
    public void setLeftBottomRadius(float radius) {
        // Values of zero or below are ignored here and in the other radius setters, so a corner
        // can be rounded but not set back to square.
        if (radius > 0) {
            // In addRoundRect's order, indices 0–1 are top-left, 2–3 top-right, 4–5 bottom-right
            // and 6–7 bottom-left.
            radii[6] = radius;
            radii[7] = radius;
        }
    }

    /**
     * 设置左上角圆弧。
     * */
    public void setLeftTopRadius(float radius) {
        if (radius > 0) {
            radii[0] = radius;
            radii[1] = radius;
        }
    }

    /**
     * 设置四个角的圆弧。
     * */
    public void setRadius(float radius) {
        if (radius > 0) {
            Arrays.fill(radii, radius);
        }
    }

    /**
     * 设置右下角圆弧。
     * */
    public void setRightBottomRadius(float radius) {
        if (radius > 0) {
            radii[4] = radius;
            radii[5] = radius;
        }
    }

    /**
     * 设置右上角圆弧。
     * */
    public void setRightTopRadius(float radius) {
        if (radius > 0) {
            radii[2] = radius;
            radii[3] = radius;
        }
    }

    /**
     * 设置描边颜色，在完成裁剪之后，沿原有路径再绘制一条描边。
     * */
    public void setStroke(String color) {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);// 只画边框，不填充
            // Truncated to int, so at density 2.75 the width is 2 px.
            strokePaint.setStrokeWidth(dipToPx(1));// 1dp宽的线条
        }
        try {
            // An unparsable string throws IllegalArgumentException, caught below, which keeps the
            // previous color (black on the first call) and skips the redraw.
            strokePaint.setColor(Color.parseColor(color));
            invalidate();// 重绘
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 依据边界与圆角半径生成剪裁路径
     * */
    private Path buildClipPath() {
        // One shared Path is reused, so each caller must use the result before the next build.
        clipPath.reset();// 置空
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        return clipPath;
    }

    /**
     * 裁剪自身（调用父类实现重绘）
     * */
    private void drawClippedContent(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 系统版本不低于4.3时，直接设置ClipPath。
            canvas.clipPath(buildClipPath());
            // 这里传入至父类的draw方法，进行原来的绘制逻辑。
            super.draw(canvas);
        } else {
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            // 这里传入至父类的draw方法，进行原来的绘制逻辑。
            super.draw(canvas);
            // 移除原图外的其他区域，也就是裁剪
            canvas.drawPath(buildClipPath(), maskPaint);
        }
    }

    /**
     * 将dip转换为px
     * */
    private int dipToPx(float dip) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
    }
}
