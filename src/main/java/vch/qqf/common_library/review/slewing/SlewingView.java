/*
 * Draws a prize wheel: a background bitmap, divider lines from the center and one label per
 * sector, all sized from the view's width and height. A spin animates the view's own rotation
 * property. setData replaces the labels, cancels a running spin and resets rotation to 0. The
 * spinning flag keeps taps from starting a second spin while one runs.
 */
package vch.qqf.common_library.review.slewing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.device.DisplayUtils;

import vch.qqf.common_library.R;
import vch.qqf.common_library.review.checkered.CheckeredList;

public class SlewingView extends View {

    /**
     * Divider length is half of width times this ratio; e.g. a 330 px wide view gives 330 *
     * 0.7878788 / 2 ≈ 130 px.
     */
    private static final float lineLengthRatio = 0.7878788f;
    private static final int lineColor = Color.parseColor("#B4B1FE");

    private static final int textColor = Color.parseColor("#FC8700");
    /**
     * Label baselines sit height times this ratio, halved, above center; e.g. a 330 px tall view
     * puts them 100 px above center.
     */
    private static final float textHeightRatio = 0.6060606f;

    private final Random random;
    /**
     * Decoded once per instance and drawn unscaled at the top-left corner.
     */
    private Bitmap backgroundBitmap;
    private final List<String> labels = new ArrayList<>();
    private Paint paint;
    private ObjectAnimator rotationAnimator;
    /**
     * Set when a spin starts and cleared in onAnimationEnd, which Android animators also call
     * after cancel, so setData's cancel clears it too.
     */
    private boolean spinning;

    public SlewingView(Context context) {
        super(context);
        random = new Random();
        initPaint();
    }

    public SlewingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        random = new Random();
        initPaint();
    }

    public SlewingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        initPaint();
    }

    private void initPaint() {
        // One paint serves both lines and text; onDraw sets its color before each pass.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_slewing);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        paint.setTextSize(DisplayUtils.spToPx(getContext(), 16));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn even when there are no labels.
        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);

        int itemSize = labels.size();
        if (itemSize <= 0) {
            return;
        }

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float lineLength = getWidth() * lineLengthRatio / 2;
        // Sector angle; e.g. 4 labels give 90 degrees each.
        float degree = 360f / itemSize;

        paint.setColor(lineColor);
        canvas.save();
        // Lines start half a sector in so they fall between labels: with 4 items, lines sit at 45,
        // 135, 225 and 315 degrees, while labels sit at 90, 180, 270 and 360.
        canvas.rotate(degree * 0.5f, centerX, centerY);
        for (int i = 0; i < itemSize; i++) {
            canvas.drawLine(
                    centerX, centerY,
                    centerX, centerY - lineLength, paint
            );
            canvas.rotate(degree, centerX, centerY);
        }
        // Restore undoes the rotations accumulated in the loop.
        canvas.restore();

        paint.setColor(textColor);
        canvas.save();
        for (int i = 0; i < itemSize; i++) {
            // Rotating before drawing puts the first label one sector in and the last at the top.
            canvas.rotate(degree, centerX, centerY);
            String label = labels.get(i);
            canvas.drawText(
                    label,
                    centerX - paint.measureText(label) * 0.5f, centerY - (getHeight() * textHeightRatio * 0.5f),
                    paint
            );
        }
        canvas.restore();
    }

    /**
     * Cancelling ends any spin in progress before the labels change, and rotation returns to 0 so
     * the new wheel starts upright.
     */
    public void setData(CheckeredList checkeredList) {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }

        labels.clear();

        if (checkeredList != null && checkeredList.getList() != null) {
            labels.addAll(checkeredList.getList());
        }

        setRotation(0f);
        invalidate();
    }

    public void spin() {
        if (spinning) {
            return;
        }

        // Five full turns plus 0 to 359 degrees, so each spin turns 1800 to 2159 degrees.
        int rotation = random.nextInt(360) + 360 * 5;

        if (rotationAnimator == null) {
            // The first spin animates from 0; the listener is attached only once here.
            rotationAnimator = ObjectAnimator.ofFloat(
                    this,
                    "rotation",
                    0f, rotation
            );
            rotationAnimator.setDuration(5_000);
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    spinning = false;
                }
            });
        } else {
            rotationAnimator.cancel();
            // Later spins continue from the current angle, so the wheel does not jump back.
            rotationAnimator.setFloatValues(getRotation(), getRotation() + rotation);
        }

        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.start();
        // The flag is set after start and cleared by the end listener.
        spinning = true;
    }

    /**
     * No-op until the first spin creates the animator.
     */
    public void pauseAnimation() {
        if (rotationAnimator != null) {
            rotationAnimator.pause();
        }
    }

    public void resumeAnimation() {
        if (rotationAnimator != null) {
            rotationAnimator.resume();
        }
    }
}
