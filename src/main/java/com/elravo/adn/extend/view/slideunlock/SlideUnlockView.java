package com.elravo.adn.extend.view.slideunlock;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.InteractiveCallback;

/**
 * Slide-unlock area with a tip: a slide of at least the threshold (dp), up for a vertical widget or
 * sideways for a horizontal one, reports onSlideUnlock once.
 */
public class SlideUnlockView extends FrameLayout {

    static final int DEFAULT_THRESHOLD_DP = 60;

    private final InteractiveCallback callback;
    private final boolean horizontal;
    private final int thresholdPx;
    private float downX;
    private float downY;
    private boolean unlocked;

    public SlideUnlockView(@NonNull Context context, InteractiveCallback callback, boolean horizontal, int thresholdDp, String defaultTip) {
        super(context);
        this.callback = callback;
        this.horizontal = horizontal;
        this.thresholdPx = ScreenUtils.dpToPx(context, thresholdDp > 0 ? thresholdDp : DEFAULT_THRESHOLD_DP);
        String tip = callback != null ? callback.getInteractTipText() : null;
        TextView tipView = new TextView(context);
        tipView.setText(tip != null ? tip : defaultTip);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float distance = horizontal ? Math.abs(event.getX() - downX) : downY - event.getY();
                if (distance >= thresholdPx) {
                    onUnlock();
                    return true;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(distance) < 10) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected void onUnlock() {
        if (!unlocked) {
            unlocked = true;
            if (callback != null) {
                callback.onSlideUnlock();
            }
        }
    }
}
