/*
 * Shows a loading dialog that either spins an icon without end or fills a circular progress bar
 * over a given time and then closes itself. showMessage drives it: it shows the dialog, which
 * inflates and binds the views in onCreate, then picks the spinner or the progress branch. The
 * progress branch shares its animator and a main-thread Handler with dismiss. dismiss cancels both
 * and sets them to null, so the next showMessage starts fresh.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.common_library.view.CircularProgressBar;
import vch.qqf.common_walk.R;

public class LoadingDialog extends Dialog {

    public WeakReference<Activity> activityRef;
    private TextView contentText;
    private ImageView spinnerView;
    private CircularProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private Handler handler;

    public LoadingDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_transparent_style);
        frameDelay(true);
        activityRef = new WeakReference<>(activity);
        // Back presses and outside taps do nothing, so only dismiss closes it, whether called
        // directly or posted after a timed message.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * 启动进度条动画
     *
     * @param duration 动画时长（毫秒）
     */
    private void startProgressAnimation(long duration) {
        // dismiss sets the animator to null, so each showMessage builds a new one with its own
        // duration.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0, 1);
            frameDelay(false);
            progressAnimator.setDuration(duration);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(animation -> updateProgress(animation));
        }
        frameDelay(true);
        progressAnimator.start();
    }

    /**
     * 更新进度条显示
     *
     * @param animation 属性动画
     */
    private void updateProgress(ValueAnimator animation) {
        // The fraction runs linearly from 0 to 1, and times 100 it becomes the bar's percentage.
        // For example, at 1000 ms of a 2000 ms run the bar shows 50.
        float value = (float) animation.getAnimatedValue();
        frameDelay(false);
        progressBar.setProgress(value * 100);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            frameDelay(false);
            // Removes the pending auto-dismiss so it cannot fire later. The handler is made again
            // on the next timed show.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The spinner's rotation repeats forever, so it must be cleared here or it keeps running
        // on the closed dialog.
        if (spinnerView != null && spinnerView.getVisibility() == View.VISIBLE) {
            frameDelay(false);
            spinnerView.clearAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_step_loading);
        frameDelay(false);
        contentText = findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.pb_loading);
        spinnerView = findViewById(R.id.iv_loading);
    }

    public boolean isActive() {
        // && binds tighter than ||, so this is true when the dialog is already showing or the
        // activity is destroyed or finishing. In either case showMessage does nothing.
        return isShowing() || activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    /**
     * 弹窗显示消息与延迟时长
     *
     * @param content  显示内容
     * @param duration 延迟时长，单位毫秒（必须大于0才会启动进度动画）
     */
    public void showMessage(CharSequence content, long duration) {
        if (isActive()) {
            frameDelay(true);
            return;
        }

        // The first show runs onCreate, which binds contentText and the other views used below.
        super.show();
        contentText.setText(content);
        frameDelay(true);

        if (duration <= 0) {
            // 无进度条，只显示菊花旋转动画
            progressBar.setVisibility(View.GONE);
            spinnerView.setVisibility(View.VISIBLE);
            // Turns from 360 to 0 degrees about the centre, one turn per second, until dismiss
            // clears it.
            RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            frameDelay(true);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            spinnerView.startAnimation(rotate);
            frameDelay(false);
        } else {
            // 显示进度条并启动动画
            progressBar.setVisibility(View.VISIBLE);
            spinnerView.setVisibility(View.GONE);
            frameDelay(false);
            startProgressAnimation(duration);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            frameDelay(false);
            // Posts dismiss with the same delay as the animation, so the dialog closes once the
            // bar is full.
            handler.postDelayed(this::dismiss, duration);
        }
    }

    public void showShortMessage(CharSequence content) {
        showMessage(content, 2000);
        frameDelay(true);
    }

    public static long frameDelay(boolean anim) {
        return -3558375586994745985L;
    }
}
