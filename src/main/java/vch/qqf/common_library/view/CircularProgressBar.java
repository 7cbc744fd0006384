/*
 * Draws a square ring progress indicator: an optional icon scaled to the full size, a full
 * background ring, then a gradient arc whose sweep is progress times 3.6 degrees, plus an optional
 * percentage label. The constructor reads XML attributes, builds the icon and calls initPaint.
 * initPaint derives center, radius, the ring bounds, the paints and the sweep gradient from
 * circleWidth and roundWidth. setRoundWidth, setCircleWidth and setColors later recompute the same
 * derived state in place, so they rely on initPaint having run. setProgress clamps the value and
 * schedules a redraw that onDraw reads.
 */
package vch.qqf.common_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/*
 * 环形进度条
 * */
public class CircularProgressBar extends View {
    /**
     * Upper bound for progress; onDraw's 3.6 degree factor makes 100 a full turn.
     */
    private int maxProgress;
    private Paint roundPaint;
    private Paint progressPaint;
    /**
     * circleWidth is the view's side length in pixels; center is half of it and is the pivot for
     * the ring, the gradient and the label.
     */
    private float center, circleWidth;
    private float roundWidth;      // 外环宽度，默认2.5dp
    private int startAngle;        // 起始角度，默认-90
    private int[] colors;          // 圆环的颜色
    private RectF circleBounds;    // 圆环 Rect
    private int roundBackgroundColor;   // 圆环背景颜色
    private int radius;                 // 圆环半径
    private Bitmap progressIcon;           // 进度条图片
    private float progress;        // 当前进度
    private Paint textPaint;       // 绘制进度文字
    private Rect textBounds;       // 绘制进度文字大小
    private boolean showProgress;  // 是否显示进度
    private SweepGradient sweepGradient;
    public CircularProgressBar(Context context) {
        this(context, (AttributeSet) null);
    }

    // 将Drawable转换为Bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        // Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap, so the drawable
        // needs a positive intrinsic width and height.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private void loadProgressIcon(Drawable drawable) {
        progressIcon = drawableToBitmap(drawable);
        int width = progressIcon.getWidth();
        int height = progressIcon.getHeight();
        // Width and height are scaled independently to a circleWidth square, so aspect ratio is
        // not kept: a 64x32 icon at circleWidth 96 gets scales 1.5 and 3.0. circleWidth must
        // already hold its attribute value when this runs.
        float scaleWidth = circleWidth / width;
        float scaleHeight = circleWidth / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        progressIcon = Bitmap.createBitmap(progressIcon, 0, 0, width, height, matrix, true);
    }

    public float getCircleWidth() {
        return circleWidth;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制进度图标
        if (progressIcon != null) {
            // The icon is drawn first at the top-left so both rings paint over it.
            canvas.drawBitmap(progressIcon, 0, 0, roundPaint);
        }
        // 画最外层的大圆环
        roundPaint.setColor(roundBackgroundColor);
        // Full 360 degree background ring along circleBounds; the stroke is centered on that path.
        canvas.drawArc(circleBounds, startAngle, 360, false, roundPaint);
        // Progress at or below 0.01 draws no arc; above it, 25 sweeps 90 degrees clockwise from
        // startAngle.
        if (progress > 0.01f) {
            progressPaint.setShader(sweepGradient);
            canvas.drawArc(circleBounds, startAngle, progress * 3.6f, false, progressPaint);
            // The shader is cleared after drawing so progressPaint holds no gradient between
            // frames.
            progressPaint.setShader(null);
        }
        if (showProgress) {
            // The value is truncated to an int, so 45.9 shows as 45%.
            String progressStr = QfqStringUtil.format("%d%%", (int) progress);
            textPaint.getTextBounds(progressStr, 0, progressStr.length(), textBounds);
            // With CENTER alignment x is the center; the baseline is pushed down by half the text
            // bounds height so the digits sit around the vertical middle.
            canvas.drawText(progressStr, center, center + textBounds.height() / 2f, textPaint);
        }
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progress = 0;
        colors = new int[]{0xff2BDA94, 0xff0FBFBF};
        maxProgress = 100; // 最大100
        // Attributes are read in a fixed order: circleWidth is needed before loadProgressIcon
        // scales the icon, and initPaint runs last because it reads every attribute-backed field.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        circleWidth = ta.getDimensionPixelSize(R.styleable.CircularProgressBar_circleWidth, DisplayUtils.dpToPx(context, 32f));
        roundBackgroundColor = ta.getColor(R.styleable.CircularProgressBar_circleRoundColor, 0xff482731);
        roundWidth = ta.getDimensionPixelSize(R.styleable.CircularProgressBar_circleRoundWidth, DisplayUtils.dpToPx(context, 2.5f));
        // 起始角度
        startAngle = ta.getInteger(R.styleable.CircularProgressBar_startAngle, -90);
        // 进度渐变的起止颜色
        colors[0] = ta.getColor(R.styleable.CircularProgressBar_progressColorStart, 0xffd1495b);
        // Both gradient ends default to the same color and replace the array values set above, so
        // the arc is one color unless either attribute is given.
        colors[1] = ta.getColor(R.styleable.CircularProgressBar_progressColorEnd, 0xffd1495b);
        Drawable iconDrawable = ta.getDrawable(R.styleable.CircularProgressBar_progressIcon);
        if (iconDrawable != null) {
            loadProgressIcon(iconDrawable);
        }
        // showProgress is set only here, and initPaint creates textPaint only when it is true.
        showProgress = ta.getBoolean(R.styleable.CircularProgressBar_showProgress, false);
        initPaint();
        ta.recycle();
    }
    /**
     * Ignores the parent's measure specs, so the view is always a circleWidth square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高均为圆环宽度
        setMeasuredDimension((int) circleWidth, (int) circleWidth);
    }

    /**
     * 设置圆环宽度
     *
     * @param circleWidth 圆环宽度
     */
    public void setCircleWidth(int circleWidth) {
        // Recomputes center, clamps roundWidth, then rebuilds the ring bounds through
        // setRoundWidth and the gradient around the new center; the text size and icon scale from
        // construction are left as they were.
        this.circleWidth = circleWidth;
        center = circleWidth / 2;
        if (roundWidth > center) {
            roundWidth = center;
        }
        setRoundWidth(roundWidth);
        sweepGradient = new SweepGradient(circleWidth / 2f, circleWidth / 2f, colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(-90f, circleWidth / 2f, circleWidth / 2f);
        sweepGradient.setLocalMatrix(matrix);
    }

    /**
     * 设置圆环颜色
     *
     * @param colors 颜色集合
     */
    public void setColors(int[] colors) {
        // Fewer than two colors is rejected before building the SweepGradient; the label keeps the
        // colors[0] color set in initPaint.
        if (colors.length < 2) {
            throw new IllegalArgumentException("colors length < 2");
        }
        this.colors = colors;
        updateShader();
        invalidate();
    }


    public synchronized void setProgress(float _progress) {
        // Only values above maxProgress are clamped; negative values are stored as given and draw
        // no arc. postInvalidate lets this be called off the UI thread.
        progress = _progress > maxProgress ? maxProgress : _progress;
        postInvalidate();
    }

    /**
     * 设置圆环背景颜色
     *
     * @param color 颜色
     */
    public void setRoundBackgroundColor(int color) {
        roundBackgroundColor = color;
        roundPaint.setColor(roundBackgroundColor);
        invalidate();
    }

    /**
     * 设置圆环宽度
     *
     * @param roundWidth 圆环宽度
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        // The stroke is clamped to center, so the radius stays at least center/2: width 96 with a
        // requested stroke of 60 gives stroke 48 and radius 24.
        if (roundWidth > center) {
            this.roundWidth = center;
        }
        radius = (int) (center - this.roundWidth / 2);
        // circleBounds is updated in place, so initPaint must already have created it.
        circleBounds.left = center - radius;
        circleBounds.right = radius + center;
        circleBounds.bottom = radius + center;
        circleBounds.top = center - radius;
        roundPaint.setStrokeWidth(this.roundWidth);
        progressPaint.setStrokeWidth(this.roundWidth);
        invalidate();
    }
    public void initPaint() {
        center = circleWidth / 2;
        // Radius is center minus half the stroke so the stroke stays inside the view: width 96 and
        // stroke 8 give center 48, radius 44, bounds 4..92 and a stroke covering 0..96.
        radius = (int) (center - roundWidth / 2);
        // Built from colors, which the constructor has already resolved from attributes.
        updateShader();
        roundPaint = new Paint();
        roundPaint.setColor(roundBackgroundColor);
        roundPaint.setStyle(Paint.Style.STROKE);
        roundPaint.setStrokeCap(Paint.Cap.ROUND); //设置笔触为圆弧形，如果为BUTT则为矩形
        roundPaint.setStrokeWidth(this.roundWidth);
        roundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(roundBackgroundColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(this.roundWidth);
        progressPaint.setAntiAlias(true);

        if (showProgress) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(colors[0]);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(circleWidth/4f);
            textBounds = new Rect();
        }
        // 最后创建圆环的矩形边界
        circleBounds = new RectF(center - radius, center - radius,
                center + radius, center + radius);
    }

    public void updateShader() {
        // Sweep gradient centered on the view with the colors spread evenly; its zero angle points
        // to 3 o'clock, so rotating by -90 starts it at the top, in line with the default
        // startAngle of -90.
        sweepGradient = new SweepGradient(circleWidth / 2, circleWidth / 2, colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, circleWidth/2f, circleWidth/2f); //从左 - 0 上 -90 起始渐变角度
        sweepGradient.setLocalMatrix(matrix);
    }
}
