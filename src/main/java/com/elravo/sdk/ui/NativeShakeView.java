/*
 * Draws a "shake your phone" prompt: a circle image with a phone icon rocking inside it, and a
 * bold title and a subtitle centred underneath. initViews decodes the images and builds an
 * endlessly repeating ValueAnimator whose value becomes the phone's rotation angle. onMeasure lays
 * out all the drawing rects, and onDraw uses them. The animation starts when the view is attached
 * and stops when it is detached. The first draw while the view is shown posts a delayed task that
 * removes the view from its parent after displayDuration milliseconds.
 */
package com.elravo.sdk.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

public class NativeShakeView extends View {

    public static final String TAG = "NativeShakeView";

    /**
     * Milliseconds from the first visible draw until the view removes itself; zero or less keeps
     * it indefinitely.
     */
    private long displayDuration = 3000L;

    @Nullable
    private Bitmap phoneBitmap;

    @NonNull
    private Rect phoneRect;

    @NonNull
    private Rect phoneLocalRect;

    @Nullable
    private Bitmap circleBitmap;

    @NonNull
    private Rect circleRect;

    @Nullable
    private ValueAnimator animator;

    /**
     * Kept in a field so stopAnimation can detach exactly this listener.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener;

    private static final long ANIM_DURATION = 666;

    private static final long ANIM_START_DELAY = 166;

    @NonNull
    private Paint paint;

    private float angle;

    private int circleSize;

    private int[] iconSize;

    private String titleText;

    private float titleHeight;

    private int titleColor;

    private float titleSize;

    private Rect titleRect;

    private String subtitleText;

    private float subtitleHeight;

    private int subtitleColor;

    private float subtitleSize;

    private Rect subtitleRect;

    /**
     * Set by scheduleRemoval so that only one removal task is posted, even though onDraw calls it
     * on every frame.
     */
    private boolean scheduled = false;

    public NativeShakeView(@NonNull Context context, long duration) {
        super(context);
        displayDuration = duration;

        initViews(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAnimation();
    }

    /**
     * Either decoded bitmap may be null; onDraw checks both and skips any that are missing.
     */
    private void initViews(Context context) {
        phoneBitmap = ResourceUtil.decodeBitmap("noah_shape_shake_phone");
        circleBitmap = ResourceUtil.decodeBitmap("noah_splash_shake_circle");

        circleSize = ScreenUtils.dp2px(context, 60);
        iconSize = new int[]{ScreenUtils.dp2px(context, 16), ScreenUtils.dp2px(context, 24)};

        titleSize = ScreenUtils.dp2px(context, 12);
        subtitleSize = ScreenUtils.dp2px(context, 10);

        titleHeight = ScreenUtils.dp2px(context, 12);
        subtitleHeight = ScreenUtils.dp2px(context, 8);

        paint = new Paint();

        phoneRect = new Rect();
        phoneLocalRect = new Rect();

        circleRect = new Rect();

        titleRect = new Rect();
        subtitleRect = new Rect();

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        titleText = "摇摇手机 开启惊喜";
        subtitleText = "互动跳转详情页面或第三方应用";

        titleColor = Color.parseColor("#ffffff");
        subtitleColor = Color.parseColor("#b2ffffff");

        // Keyframe angles in degrees: over 666 ms the phone tilts to 20, -30, 20 and -10, then
        // returns to 0 and restarts after a 166 ms start delay.
        animator = ValueAnimator.ofFloat(0, 20, -30, 20, -10, 0);
        animator.setDuration(ANIM_DURATION);
        animator.setStartDelay(ANIM_START_DELAY);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                // postInvalidate requests a redraw even when called from a thread other than the
                // UI thread.
                postInvalidate();
            }
        };

        animator.addUpdateListener(updateListener);
    }

    private void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Nulls the animator and both bitmaps, so a later startAnimation does nothing and onDraw draws
     * only the text.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            if (updateListener != null) {
                animator.removeUpdateListener(updateListener);
            }

            animator = null;
        }

        if (phoneBitmap != null) {
            phoneBitmap = null;
        }

        if (circleBitmap != null) {
            circleBitmap = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleBitmap != null) {
            canvas.drawBitmap(circleBitmap, null, circleRect, paint);
        }

        if (phoneBitmap != null) {
            // Translating to the centre of phoneRect and drawing into phoneLocalRect, which is
            // centred on the origin, makes canvas.rotate turn the icon about its own centre;
            // restore undoes this for the text.
            canvas.save();
            canvas.translate(phoneRect.centerX(), phoneRect.centerY());
            canvas.rotate(angle);
            canvas.drawBitmap(phoneBitmap, null, phoneLocalRect, paint);
            canvas.restore();
        }

        paint.setTextAlign(Paint.Align.CENTER);

        drawText(canvas, paint, titleText, titleRect, titleSize, titleColor, true);
        drawText(canvas, paint, subtitleText, subtitleRect, subtitleSize, subtitleColor, false);

        scheduleRemoval();
    }

    private void drawText(@NonNull Canvas canvas, @NonNull Paint paint,
                          @NonNull String text, @NonNull Rect rect,
                          float textSize, int color, boolean isBold) {
        if (isBold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }

        paint.setTextSize(textSize);

        paint.setColor(color);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Offset from the rect centre to the baseline that vertically centres the glyph box: with
        // top -30 and bottom 8 it is 19 - 8 = 11, so the text spans from centerY - 19 to centerY +
        // 19.
        float baseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        canvas.drawText(text, rect.centerX(), rect.centerY() + baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first so that getMeasuredWidth returns the width the rects are
        // centred on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();

        int centerX = width / 2;

        int top = 0;
        circleRect.set(centerX - circleSize / 2, top, centerX + circleSize / 2, top + circleSize);

        // The phone icon is centred vertically in the circle: 60dp / 2 - 24dp / 2 gives a top of
        // 18dp.
        top += circleSize / 2 - iconSize[1] / 2;
        phoneRect.set(centerX - iconSize[0] / 2, top, centerX + iconSize[0] / 2, top + iconSize[1]);

        phoneLocalRect.set(-iconSize[0] / 2, -iconSize[1] / 2, iconSize[0] / 2, iconSize[1] / 2);

        // The title starts 10dp below the 60dp circle, at 70dp, and the subtitle starts 12dp + 8dp
        // further down, at 90dp.
        top = circleSize + ScreenUtils.dp2px(getContext(), 10);
        titleRect.set(getPaddingLeft(), top, width - getPaddingRight(), top + (int) titleHeight);

        top += titleHeight + ScreenUtils.dp2px(getContext(), 8);
        subtitleRect.set(getPaddingLeft(), top, width - getPaddingRight(), top + (int) subtitleHeight);

        // The height is fixed at 166 - 60 = 106dp, whatever the height spec asks for.
        setMeasuredDimension(widthMeasureSpec,
                ScreenUtils.dp2px(getContext(), 166 - 60));
    }

    /**
     * isShown is true only when this view and all its ancestors are visible and attached. At run
     * time, the task removes the view only if it still has a ViewGroup parent.
     */
    private void scheduleRemoval() {
        if (isShown() && !scheduled && displayDuration > 0) {
            scheduled = true;
            ThreadUtil.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    ViewParent parent = getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(NativeShakeView.this);
                    }
                }
            }, displayDuration);
        }
    }

}
