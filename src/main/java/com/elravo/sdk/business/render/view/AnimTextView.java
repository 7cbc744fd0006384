/*
 * Text view that plays one of three call-to-action animations, chosen through enableAnim: a
 * breathing scale, a vertical shake, or a light bitmap sweeping across. Every onDraw calls
 * startAnim. It starts the chosen animator only while none exists and reposts a runnable that
 * cancels and restarts it after the configured interval. onSizeChanged prepares the sweep bitmap
 * and rounded clip path, and onDraw paints that bitmap at the current progress. disableAnim and
 * detaching cancel both the animator and the pending runnable.
 */
package com.elravo.sdk.business.render.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.render.SdkBridgeHolder;
import com.elravo.sdk.business.render.ResourceHelper;
import com.elravo.sdk.business.render.SdkRenderUtil;

/**
 * 含有动画的TextView
 */
@SuppressLint("AppCompatCustomView")
@Keep
public class AnimTextView extends TextView {

    public static final int CTA_STYLE_NORMAL = 1;
    public static final int CTA_STYLE_BREATHE = 2;
    public static final int CTA_STYLE_VERTICAL_SHAKE = 3;
    public static final int CTA_STYLE_LIGHT_MOVE = 4;

    /**
     * One animator shared by all styles; null means none is running, which is what lets the next
     * start method build a new one.
     */
    @Nullable
    private ValueAnimator mAnim = null;
    @Nullable
    private Bitmap mLightBitmap;
    private Paint mPaintForLightMove;
    private float mPrograssForLightMove;
    private float mLightWidth;
    private float mWidth;
    private Path mClipPathForLightMove;
    /**
     * Eight px radii, an x and y pair per corner as Path.addRoundRect expects; null until
     * enableAnim runs.
     */
    private float[] mCorners;

    private boolean isEnable = true;
    private int mStyle = CTA_STYLE_NORMAL;
    /**
     * Replay delay in ms; zero or below, as by default, turns replay off.
     */
    private long mCycleInterval = -1;

    public AnimTextView(Context context) {
        super(context);
        init();
    }

    public AnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClipPathForLightMove = new Path();
    }

    private boolean needRadius() {
        for (float corner : mCorners) {
            if (corner > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only works if enableAnim set the light-move style before this size change; otherwise no
     * bitmap is prepared and nothing is swept. A source shorter than the view is scaled uniformly
     * up to its height, so a 40 px source in a 60 px view is scaled by 1.5 on both axes. Any
     * throwable leaves mLightBitmap null, and onDraw then skips the sweep.
     */
    private void prepareLightMove(int w, int h) {
        try {
            if (mStyle != CTA_STYLE_LIGHT_MOVE) {
                return;
            }
            mWidth = getMeasuredWidth();
            Bitmap src = ResourceHelper.getBitmap("noah_template_move_light");
            int srcHeight = src.getHeight();
            if (srcHeight < getMeasuredHeight()) {
                Matrix matrix = new Matrix();
                float scale = (getMeasuredHeight() / (float) srcHeight);
                matrix.postScale(scale, scale);
                mLightBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            } else {
                mLightBitmap = src;
            }
            if (mLightBitmap != null) {
                mLightWidth = mLightBitmap.getWidth();
            }
            if (needRadius()) {
                mClipPathForLightMove.reset();
                mClipPathForLightMove.addRoundRect(new RectF(0, 0, w, h), mCorners, Path.Direction.CW);
            }
        } catch (Throwable throwable) {
            mLightBitmap = null;
        }
    }

    private void startAnim() {
        switch (mStyle) {
            case CTA_STYLE_BREATHE:
                startScaleAnim();
                break;
            case CTA_STYLE_VERTICAL_SHAKE:
                startVerticalShakeAnim();
                break;
            case CTA_STYLE_LIGHT_MOVE:
                startLightMoveAnim();
                break;
            default:
                //do nothing.
                break;
        }

        startCycle();
    }

    /**
     * Because startAnim runs on every draw, this removes and reposts the runnable each frame, so
     * the replay delay counts from the most recent draw.
     */
    private void startCycle() {
        if (mCycleInterval > 0) {
            SdkBridgeHolder.getBridge().removeRunnable(mCycleRunnable);
            SdkBridgeHolder.getBridge().postMainDelay(mCycleRunnable, mCycleInterval);
        }
    }

    private final Runnable mCycleRunnable = new Runnable() {
        @Override
        public void run() {
            // stopAnim must null mAnim first, since each start method returns early while an
            // animator exists.
            stopAnim();
            startAnim();
        }
    };

    private void startLightMoveAnim() {
        // Runs once over 800 ms; repeating depends on the cycle runnable.
        if (mAnim == null && isEnable) {
            mPaintForLightMove = new Paint();
            mAnim = ValueAnimator.ofFloat(0, 1);
            mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mPrograssForLightMove = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            mAnim.setDuration(800);
            mAnim.setInterpolator(new LinearInterpolator());
            mAnim.start();
        }
    }

    private void startScaleAnim() {
        if (mAnim == null && isEnable) {
            // Dips to 95% and back every 1.2 s forever, with ValueAnimator's default
            // accelerate-decelerate timing.
            mAnim = ValueAnimator.ofFloat(1, 0.95f, 1);
            mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator value) {
                    float scale = (float) value.getAnimatedValue();
                    setScaleX(scale);
                    setScaleY(scale);
                }
            });
            mAnim.setDuration(1200);
            mAnim.setRepeatCount(ValueAnimator.INFINITE);
            mAnim.start();
        }
    }

    private void startVerticalShakeAnim() {
        if (mAnim == null && isEnable) {
            // The unit is taken once from the view's top offset in its parent. At a top of 100 px
            // the unit is 80 px, so the view rises 80 px, drops 16 px below rest, rises 40 px,
            // drops 8 px and settles at 0.
            final float translateUnit = getTop() * 0.8f;
            mAnim = ValueAnimator.ofFloat(0f, -1f, 0.2f, -0.5f, 0.1f, 0f);
            mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    setTranslationY(translateUnit * value);
                }
            });
            mAnim.setDuration(500);
            mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnim.start();
        }
    }

    private void stopAnim() {
        if (mAnim != null) {
            mAnim.cancel();
            mAnim = null;
        }
        // Runs even without an animator, so detaching or disabling also drops a pending replay.
        SdkBridgeHolder.getBridge().removeRunnable(mCycleRunnable);
    }

    public void disableAnim() {
        // With isEnable false every start method does nothing, so later draws start nothing until
        // enableAnim is called again.
        isEnable = false;
        mStyle = CTA_STYLE_NORMAL;
        stopAnim();
    }

    /**
     * Starts nothing itself; the style takes effect on the next draw, and the sweep also needs a
     * later size change.
     */
    public void enableAnim(int style, float[] cornerRadius, long cycleInterval) {
        isEnable = true;
        mStyle = style;
        mCycleInterval = cycleInterval;
        // cornerRadius needs at least four dp values in top-left, top-right, bottom-right,
        // bottom-left order; each is doubled for x and y, then converted to px.
        mCorners = new float[]{cornerRadius[0], cornerRadius[0], cornerRadius[1], cornerRadius[1],
                cornerRadius[2], cornerRadius[2], cornerRadius[3], cornerRadius[3]};
        for (int i = 0; i < mCorners.length; i++) {
            mCorners[i] = SdkRenderUtil.dip2px(getContext(), mCorners[i]);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        startAnim();
        //draw the moving light
        if (mLightBitmap != null && mStyle == CTA_STYLE_LIGHT_MOVE) {
            // Progress 0 puts the bitmap just left of the view and 1 just past its right edge.
            // With a 300 px view and a 60 px light, progress 0.5 gives 360 × 0.5 − 60 = 120.
            float nextX = (mWidth + mLightWidth) * mPrograssForLightMove - mLightWidth;
            if (needRadius() && !mClipPathForLightMove.isEmpty()) {
                canvas.clipPath(mClipPathForLightMove);
            }
            canvas.drawBitmap(mLightBitmap, nextX, 0, mPaintForLightMove);
        }
    }

    /**
     * True for the two styles whose animators run once and need the cycle runnable to repeat;
     * breathing loops on its own.
     */
    public static boolean isCycleAnimStyle(int style) {
        return style == CTA_STYLE_VERTICAL_SHAKE || style == CTA_STYLE_LIGHT_MOVE;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        prepareLightMove(w, h);
    }
}
