/*
 * Shows a non-cancelable translucent dialog over an activity, with an image plus upgrade and ad
 * buttons whose visibility comes from ImageVipManager. When ads apply, showWithImage starts a
 * five-second countdown that ends by clicking the ad button, which loads a rewarded video through
 * AdDispatcher. The video callback then dismisses the dialog, disables the button or reports
 * failure. The countdown timer and the visibility of its label together gate dismiss(), so the
 * paths that end the countdown either cancel it or hide the label first.
 */
package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.dispatch.AdDispatcher;

import app.core.ImageIntentRouter;

import app.device.ToastUtils;
import app.device.AdHelper;

import app.vip.ImageVipManager;

import app.ads2.VideoShowCodeCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.image.R;

public class AdLoadingDialog extends Dialog {

    /**
     * Held weakly; isActivityInvalid() treats a cleared reference as an invalid activity, which
     * turns dismiss() and showWithImage() into no-ops.
     */
    private final WeakReference<Activity> activityRef;
    private ImageView imageView;
    private CountDownTimer countDownTimer;
    private TextView timeView;
    private TextView vipView;
    private TextView actionView;
    private TextView emptyView;
    private String title;
    private String actionText;
    /**
     * When false, a successful reward ad or a finished countdown leaves the dialog open instead of
     * dismissing it.
     */
    private boolean dismissOnFinish = true;

    public AdLoadingDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        activityRef = new WeakReference<>(activity);
    }

    private boolean isActivityInvalid() {
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @Override
    public void dismiss() {
        if (isActivityInvalid()) {
            return;
        }
        // Dismiss requests are ignored while a countdown exists and its label is visible, so the
        // dialog stays up until the countdown is cancelled or its label hidden.
        if (countDownTimer != null && timeView != null && timeView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.dismiss();
        cancelCountDown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img_loading);
        imageView = findViewById(R.id.image);
        vipView = findViewById(R.id.tv_vip);
        emptyView = findViewById(R.id.tv_empty);
        actionView = findViewById(R.id.tv_action);
        timeView = findViewById(R.id.tv_time);

        // 根据开关状态显示/隐藏按钮
        boolean showVip = ImageVipManager.getInstance().getLaunchHandled()
                && !ImageVipManager.getInstance().isImageVip();
        vipView.setVisibility(showVip ? View.VISIBLE : View.GONE);

        boolean showAction = ImageVipManager.getInstance().getLaunchHandled()
                && ImageVipManager.getInstance().shouldShowAds();
        actionView.setVisibility(showAction ? View.VISIBLE : View.GONE);

        timeView.setVisibility(ImageVipManager.getInstance().getLaunchHandled()
                && ImageVipManager.getInstance().shouldShowAds() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(vipView, () -> onPreviewClick());
        QfqFunctionUtil.setClickEvent(actionView, () -> onActionClick());

        if (!AdHelper.canShow(activityRef.get(), "camera_preview_jili")) {
            AdHelper.showInterstitialAd(activityRef.get(), "camera_preview_jili");
        }
    }

    private void onPreviewClick() {
        // Cancelling and hiding the countdown first lets a later dismiss() get past its guard.
        cancelCountDown();
        timeView.setVisibility(View.GONE);
        ImageIntentRouter.getInstance().openSubscribe(activityRef.get(), "预览页按钮跳转");
    }

    private void onActionClick() {
        cancelCountDown();
        timeView.setVisibility(View.GONE);
        loadRewardAd();
    }

    private void loadRewardAd() {
        AdDispatcher.loadRewardVideoByCode(activityRef.get(), "camera_preview_jili", new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    // On success the dialog either closes or, when dismissOnFinish is false, the
                    // button takes the title text and is disabled so the ad cannot be requested
                    // again.
                    if (dismissOnFinish) {
                        AdLoadingDialog.this.dismiss();
                    } else {
                        actionView.setText(emptyView.getText());
                        actionView.setEnabled(false);
                    }
                    return;
                }
                // On failure the dialog closes, the router is told with an empty message, and a
                // short toast is shown.
                AdLoadingDialog.this.dismiss();
                ImageIntentRouter.getInstance().notifyAdFailed(activityRef.get(), "");
                ToastUtils.showShortToast(activityRef.get(), "广告加载失败");
            }

            @Override
            public void onVideoShow(String message) {
            }
        });
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field matters because dismiss() checks it for null to decide whether a
            // countdown is still running.
            countDownTimer = null;
        }
    }

    public void setDismissOnFinish(boolean dismissOnFinish) {
        this.dismissOnFinish = dismissOnFinish;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void showWithImage(String imgUrl) {
        if (isActivityInvalid()) {
            return;
        }
        // show() comes first because the views are looked up in onCreate, which runs on the first
        // show; before that they are null.
        super.show();
        if (!TextUtils.isEmpty(title)) {
            emptyView.setText(title);
        }
        if (!TextUtils.isEmpty(actionText)) {
            actionView.setText(actionText);
        }
        QfqImageUtil.load(imageView, imgUrl);
        if (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().shouldShowAds()) {
            // The label is made visible only when no countdown exists yet; a new timer is then
            // created and started either way.
            if (countDownTimer == null) timeView.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding one rounds the seconds up: 4999 ms left shows 5, and 999 ms shows 1.
                    timeView.setText(String.format(Locale.getDefault(), "%d秒后进入广告", millisUntilFinished / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    // Hiding the label before the click and the dismiss lets dismiss() pass its
                    // guard even though countDownTimer may still be set.
                    timeView.setVisibility(View.GONE);
                    actionView.performClick();
                    if (dismissOnFinish){
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }
}
