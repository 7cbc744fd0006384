package com.elravo.adn.huichuan.view.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.elravo.adn.base.utils.ScreenUtils;

import java.util.Random;

/**
 * The reward effect of a reward page: red-packet drops fall down the view. Tapping it (tag
 * "icon_falling_rain") takes the effect away.
 */
public class FallingRainView extends android.view.View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private float[] dropX = new float[0];
    private float[] dropDelay = new float[0];
    private float progress;
    private float dropSize;
    private ValueAnimator animator;

    public FallingRainView(@NonNull Context context, boolean clickable) {
        super(context);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        setTag("icon_falling_rain");
        setClickable(clickable);
    }

    /**
     * Starts count drops of sizeDp each; they fall over three seconds, again and again, until the
     * view goes.
     */
    public void startFalling(int count, int sizeDp) {
        dropSize = ScreenUtils.dp2px(getContext(), sizeDp);
        dropX = new float[count];
        dropDelay = new float[count];
        for (int i = 0; i < count; i++) {
            dropX[i] = random.nextFloat();
            dropDelay[i] = random.nextFloat() * 0.5f;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1.5f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = Math.max(0, getWidth() - dropSize);
        float height = getHeight() + dropSize;
        for (int i = 0; i < dropX.length; i++) {
            float fall = progress - dropDelay[i];
            if (fall < 0 || fall > 1) {
                continue;
            }
            float left = dropX[i] * width;
            float top = fall * height - dropSize;
            canvas.drawRoundRect(left, top, left + dropSize * 0.7f, top + dropSize, dropSize / 8, dropSize / 8, paint);
        }
    }
}
