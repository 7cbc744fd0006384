/*
 * Shows a countdown in whole seconds in a TextView, driven by a java.util.Timer. Each second the
 * timer thread sends message 0 to a CountDownHandler whose callback is handleMessage here, so
 * counting and text changes run on the handler's thread rather than the timer's. setDuration sets
 * the total and the first text, and startTimer begins ticking. A tick may fire onDelayShow once;
 * when the count reaches zero it stops the timer, shows the reward text and fires onFinish.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.utils.CountDownHandler;
import com.elravo.sdk.util.ResourceUtil;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class HCCountDownView extends TextView implements CountDownHandler.HandlerCallback {
    private static final String TAG = "HCCountDownView";

    /**
     * Seconds before onDelayShow fires unless setTimeForDelayShowBn sets another value.
     */
    private static final int DEFAULT_SECONDS = 5;
    private static final long INTERVAL_MS = 1000L;
    private CountDownHandler handler = new CountDownHandler(this);
    private String countDownDisplayStringFormat;
    private int totalSeconds;
    private int elapsedSeconds;
    private int delayShowSeconds = DEFAULT_SECONDS;
    private boolean delayShown;

    private boolean needSecond = true;

    @Nullable
    private CountDownListener countDownListener;
    @Nullable
    private Timer timer;
    @Nullable
    private TimerTask timerTask;

    public HCCountDownView(Context context) {
        this(context, null);
    }

    public HCCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call after setDuration. The first tick comes one second after this call, and counting
     * continues from the current elapsedSeconds, which this method never resets.
     */
    public void startTimer() {
        // 避免本方法重复调用
        if (timer != null) {
            stopTimer();
        }
        // 准备timer
        timer = new Timer();
        // The task only posts a message; the text changes in handleMessage, off the timer thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // 启动timer
        timer.schedule(timerTask, INTERVAL_MS, INTERVAL_MS);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // Removes a tick already queued on the handler, so none runs after stop.
        handler.removeMessages(0);
    }

    public void setDuration(long durationMs) {
        // Truncates to whole seconds and caps at 99: 30500 ms gives 30 and 150000 ms gives 99.
        // Under 1000 ms gives 0, which leaves the text unchanged and makes the first tick finish.
        this.totalSeconds = (int) (durationMs / 1000);
        if (totalSeconds > 99) {
            totalSeconds = 99;// 最多99s，两位数
        }
        if (totalSeconds > 0) {
            setText(formatText(totalSeconds));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Example with total 15 and delay 5: tick 5 fires onDelayShow and shows 10. Ticks 6 to 14
        // show 9 down to 1, and tick 15 reaches 0 and finishes.
        elapsedSeconds++;
        // delayShown is never cleared, so onDelayShow fires at most once per view, even across
        // restarts.
        if (elapsedSeconds >= delayShowSeconds && !delayShown) {
            delayShown = true;
            if (countDownListener != null) {
                countDownListener.onDelayShow();
            }
        }
        int remaining = totalSeconds - elapsedSeconds;
        if (remaining > 0) {
            setText(formatText(remaining));
        } else {
            stopTimer();
            notifyFinished();
        }
    }

    private void notifyFinished() {
        if (isFinished()) {
            showRewardText();
            if (countDownListener != null) {
                countDownListener.onFinish();
            }
        }
    }

    private boolean isFinished() {
        return totalSeconds - elapsedSeconds <= 0;
    }

    private String formatText(int currentSec) {
        // The format is a string resource name. With needSecond false only the bare number is
        // shown, so 7 becomes "7".
        String displayStringFormat = ResourceUtil.getFormattedString(getCountDownDisplayStringFormat(), currentSec);
        return needSecond ? displayStringFormat : String.valueOf(currentSec);
    }

    public void showRewardText() {
        setText(ResourceUtil.getString("noah_msg_rewardvideo_get"));
    }

    public void reset() {
        // Only totalSeconds is cleared; elapsedSeconds and delayShown keep their values.
        totalSeconds = 0;
    }

    public String getCountDownDisplayStringFormat() {
        if (TextUtils.isEmpty(countDownDisplayStringFormat)) {
            return "noah_msg_rewardvideo_tips";
        }
        return countDownDisplayStringFormat;
    }

    public int getTimeLeft() {
        // Goes negative once elapsedSeconds passes totalSeconds; for example, a tick after a total
        // of 0 gives -1.
        return totalSeconds - elapsedSeconds;
    }

    public void setCountDownDisplayStringFormat(String countDownDisplayStringFormat) {
        this.countDownDisplayStringFormat = countDownDisplayStringFormat;
    }

    public void setCountDownListener(@Nullable CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setNeedSecond(boolean need) {
        this.needSecond = need;
    }

    public final void setTimeForDelayShowBn(long skipButtonTimeForRewardVideo) {
        // Values of zero or less keep the current delay. Milliseconds truncate to seconds, so 3500
        // gives 3, and 500 gives 0, which fires onDelayShow on the first tick.
        if (skipButtonTimeForRewardVideo > 0) {
            delayShowSeconds = (int) (skipButtonTimeForRewardVideo / 1000);
        }
    }

    public interface CountDownListener {
        void onFinish();
        void onDelayShow();
    }
}
