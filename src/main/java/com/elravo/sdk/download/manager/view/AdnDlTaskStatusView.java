/*
 * Draws a task's progress as a ring: a grey full circle, a small pause or downloading icon in the
 * centre, and a coloured arc whose angle follows the task's progress. setTask keeps only a weak
 * reference to the task, so the view does not keep the task alive. A self-rescheduling runnable,
 * posted through ThreadUtil every 800 ms, reads the progress and redraws. Attaching and
 * showDownloading start it; showPaused and detaching cancel it.
 */
package com.elravo.sdk.download.manager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.sdk.download.manager.AdnDlTask;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.lang.ref.WeakReference;

/**
 * 下载管理器 用于绘制进度圆环
 */
public class AdnDlTaskStatusView extends View {

    private @NonNull
    Paint paint;
    private float strokeWidth;
    private @Nullable
    RectF ringRect;
    private @Nullable
    RectF iconRect;
    /**
     * Arc length in degrees, from 0 to 360, derived from progress by setProgress.
     */
    private float sweepAngle;
    private @NonNull
    Bitmap pauseNightIcon;
    private @NonNull
    Bitmap downloadingNightIcon;
    private @NonNull
    Bitmap pauseDayIcon;
    private @NonNull
    Bitmap downloadingDayIcon;
    /**
     * Selects the pause icon when true and the downloading icon when false; starts false.
     */
    private boolean paused;
    private boolean darkMode;
    /**
     * updateProgress redraws only while this is true.
     */
    private boolean attached;
    private @Nullable
    WeakReference<AdnDlTask> taskRef;
    /**
     * Reads progress and then re-posts itself, so it repeats until it is removed.
     */
    private @NonNull
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            restartTimer();
        }
    };

    public AdnDlTaskStatusView(Context context) {
        super(context);
        initPaints();
    }

    public AdnDlTaskStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AdnDlTaskStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        strokeWidth = ScreenUtils.dip2px(getContext(), 1.2f);
        paint = new Paint();
        paint.setAntiAlias(true);
        pauseDayIcon = ResourceUtil.decodeBitmap("noah_ic_dl_status_pause_day");
        pauseDayIcon = ResourceUtil.decodeBitmap("noah_ic_dl_status_pause_day");
        pauseNightIcon = ResourceUtil.decodeBitmap("noah_ic_dl_status_pause_night");
        downloadingDayIcon = ResourceUtil.decodeBitmap("noah_ic_dl_status_downloading_day");
        downloadingNightIcon = ResourceUtil.decodeBitmap("noah_ic_dl_status_downloading_night");
    }

    /**
     * Removes any pending copy before posting, so repeated calls reset the 800 ms delay instead of
     * queuing extra runs.
     */
    private void restartTimer() {
        ThreadUtil.removeRunnable(refreshRunnable);
        ThreadUtil.postDelayed(2, refreshRunnable, 800);
    }

    private void updateProgress() {
        // Skipped when no task is set, the task has been collected, or the view is detached.
        if (taskRef != null && taskRef.get() != null && attached) {
            setProgress(taskRef.get().getProgress());
            postInvalidate();
        }
    }

    public void refreshProgress() {
        updateProgress();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartTimer();
        refreshProgress();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        ThreadUtil.removeRunnable(refreshRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        if (darkMode) {
            paint.setColor(Color.parseColor("#606060"));
        } else {
            paint.setColor(Color.parseColor("#CCCCCC"));
        }
        // The radius is half the width minus half the stroke, so the stroke's outer edge touches
        // the view's edge. For a 40px view with a 3px stroke the radius is 18.5px.
        canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, getMeasuredWidth() / 2f - strokeWidth / 2, paint);
        Bitmap icon = paused ? (darkMode ? pauseNightIcon : pauseDayIcon) : (darkMode ? downloadingNightIcon : downloadingDayIcon);
        if (iconRect != null) {
            canvas.drawBitmap(icon, null, iconRect, paint);
        }
        if (darkMode) {
            paint.setColor(Color.parseColor("#276359"));
        } else {
            paint.setColor(Color.parseColor("#56B085"));
        }
        // ringRect and iconRect stay null until the first onMeasure, so only the circle is drawn
        // before then. The arc starts at -90 degrees, the top, and runs clockwise by sweepAngle.
        if (ringRect != null) {
            canvas.drawArc(ringRect, -90, sweepAngle, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        if (ringRect == null) {
            // Inset by half the stroke on each side so the arc lines up with the circle. For a
            // 40px view and a 3px stroke this spans 1.5 to 38.5 on both axes.
            ringRect = new RectF(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2f, height - strokeWidth / 2f);
        } else {
            ringRect.right = width - strokeWidth / 2f;
            ringRect.bottom = height - strokeWidth / 2f;
        }
        // iconSize is a half-width, so the icon is a square twice this size, centred in the view.
        float iconSize = ScreenUtils.dip2px(getContext(), 2);

        if (iconRect == null) {
            iconRect = new RectF(width / 2 - iconSize, height / 2 - iconSize, width / 2 + iconSize, height / 2 + iconSize);
        } else {
            iconRect.left = width / 2 - iconSize;
            iconRect.top = height / 2 - iconSize;
            iconRect.right = width / 2 + iconSize;
            iconRect.bottom = height / 2 + iconSize;
        }
    }

    /**
     * @param progress 0-100
     */
    public void setProgress(float progress) {
        // Clamped to 0..100 and then scaled to degrees: 25 gives 90, 150 gives 360, and -5 gives
        // 0.
        if (progress <= 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        sweepAngle = progress / 100 * 360;
    }

    /**
     * Only sets the angle and does not invalidate; the card's binding follows it with
     * refreshProgress to redraw.
     */
    public void setTask(final @NonNull AdnDlTask task) {
        taskRef = new WeakReference<>(task);
        setProgress(task.getProgress());
    }

    public void showPaused() {
        ThreadUtil.removeRunnable(refreshRunnable);
        paused = true;
        postInvalidate();
    }

    /**
     * Does not invalidate; the new icon appears on the next redraw, such as the one the timer
     * triggers after 800 ms.
     */
    public void showDownloading() {
        restartTimer();
        paused = false;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        postInvalidate();
    }
}
