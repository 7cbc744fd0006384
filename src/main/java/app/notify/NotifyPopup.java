/*
 * Shows a notification-style popup at the top centre of the current activity, driven by the
 * NotifyConfig singleton. Callers set fields on NotifyConfig.getInstance() and call show(). That
 * fetches the current activity from the application, dismisses any earlier popup, builds a
 * NotifyPopup around a PopupWrapper inflated from the notify layout, copies the config into its
 * views and shows it. The popup is shown right away, or after 200 ms when the window is not
 * attached yet. A main-thread Handler runs the delayed show and the auto-close after the
 * configured duration. dismiss cancels both posts and releases the singleton, so the next
 * getInstance starts from defaults; with no usable activity the show is deferred through
 * pendingShow and showPending.
 */
package app.notify;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.sdk.SdkApplication;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.application.CommonApplication;

public class NotifyPopup {
    private final String TAG = NotifyPopup.class.getSimpleName();

    private View rootView;
    private ImageView logoImage;
    private ImageView mainPicImage;
    private TextView contentText;
    private TextView titleText;

    private PopupWrapper popup;
    /**
     * Bound to the main looper so the delayed show and auto-close run on the UI thread; dismiss
     * removes every pending post from it.
     */
    private final Handler handler;
    /**
     * Copied from the config in applyConfig; zero or a negative value means the popup never closes
     * on its own.
     */
    private long duration;

    private NotifyPopup(Context context) {
        handler = new Handler(Looper.getMainLooper());
        // Any exception while inflating is printed and leaves popup null, which NotifyConfig.show
        // checks right after construction.
        try {
            popup = new PopupWrapper(context, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.dialog_common_notify);
            // Overrides PopupWrapper's focusable and outside-touchable defaults; applyConfig later
            // sets both from the config before the popup is shown.
            popup.getPopupWindow().setFocusable(false);
            popup.getPopupWindow().setOutsideTouchable(false);
            popup.getPopupWindow().setAnimationStyle(R.style.QfqTopEnterAnim);
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        rootView = findView(R.id.root_view);
        logoImage = findView(R.id.iv_logo);
        mainPicImage = findView(R.id.iv_main_pic);
        titleText = findView(R.id.tv_title);
        contentText = findView(R.id.tv_content);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return popup.contentView.findViewById(id);
    }

    /**
     * A new NotifyPopup is built for every show, so views hidden here start visible again the next
     * time. A resource id of 0 hides the image, and an empty title or content keeps the layout's
     * own text.
     */
    private void applyConfig(NotifyConfig config) {
        duration = config.getDuration();
        // 设置Logo
        if (config.getLogoRes() != 0) {
            logoImage.setImageResource(config.getLogoRes());
        } else {
            logoImage.setVisibility(View.GONE);
        }

        // 设置主图
        if (config.getPicRes() != 0) {
            mainPicImage.setImageResource(config.getPicRes());
        } else {
            mainPicImage.setVisibility(View.GONE);
        }

        // 设置标题和内容
        if (!TextUtils.isEmpty(config.getTitle())) {
            titleText.setText(config.getTitle());
        }

        if (!TextUtils.isEmpty(config.getContent())) {
            contentText.setText(config.getContent());
        }

        // 设置点击事件
        View.OnClickListener onClickListener = config.getOnClickListener();
        // With a listener, a tap on the whole popup runs it and then dismisses through
        // onButtonClick; without one, any click listener on the root is cleared.
        if (onClickListener != null) {
            QfqFunctionUtil.setClickEvent(rootView, () -> onButtonClick(config));
        } else {
            rootView.setOnClickListener(null);
        }

        // 设置焦点
        popup.getPopupWindow().setFocusable(NotifyConfig.isFocusable(config));
        popup.getPopupWindow().setOutsideTouchable(NotifyConfig.isFocusable(config));
    }

    /**
     * Order matters only for cleanup: hiding the window, cancelling the pending delayed show and
     * auto-close, then clearing the singleton so later getInstance calls return a fresh default
     * config.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        NotifyConfig.getInstance().release();
    }

    public void show(Activity activity) {
        View decorView = activity.getWindow().getDecorView();

        // 检查窗口是否就绪
        if (decorView.getWindowToken() == null) {
            // A decor view without a window token is not attached yet; one retry is made after 200
            // ms, and showWhenReady gives up quietly if the token is still missing or the activity
            // is finishing.
            handler.postDelayed(() -> showWhenReady(decorView, activity), 200);
        } else {
            popup.showAtTopCenter(decorView, 0, 0);
        }

        // 设置自动关闭
        if (duration > 0) {
            // Counted from this call, not from when the popup appears: with the default 5000 ms
            // and the 200 ms retry, the popup stays up for about 4.8 s.
            handler.postDelayed(this::dismiss, duration);
        }
    }

    private void showWhenReady(View rootView, Activity activity) {
        if (rootView.getWindowToken() != null && !activity.isFinishing()) {
            popup.showAtTopCenter(rootView, 0, 0);
        }
    }

    private void onButtonClick(NotifyConfig config) {
        // The listener receives the root view, and the popup is dismissed after it returns.
        config.getOnClickListener().onClick(rootView);
        dismiss();
    }

    /**
     * Chainable settings plus the show logic; the static instance carries values between calls
     * until release clears it.
     */
    public static class NotifyConfig {
        private static NotifyConfig instance;

        /**
         * Set when there is no current activity or it is finishing; the shown code only ever sets
         * it to true, so showPending repeats show on each call once a show has been deferred.
         */
        private boolean pendingShow;

        /**
         * The popup built by the last show; dismissing it clears this field through release.
         */
        private NotifyPopup dialog;

        /**
         * Default logo; setting 0 hides the logo view.
         */
        @DrawableRes
        private int logoRes = R.mipmap.ic_wechat_logo;

        @DrawableRes
        private int picRes = R.mipmap.ic_wechat_notify;

        private String title;
        private String content;
        private View.OnClickListener clickListener;
        /**
         * Auto-close delay in milliseconds.
         */
        private long duration = 5000; // 默认5秒后关闭
        /**
         * False by default, so the popup neither takes focus nor accepts outside touches.
         */
        private boolean focusable;

        public static NotifyConfig getInstance() {
            if (instance == null) {
                synchronized (NotifyConfig.class) {
                    if (instance == null) {
                        instance = new NotifyConfig();
                    }
                }
            }
            return instance;
        }

        public static boolean isFocusable(NotifyConfig config) {
            return config.focusable;
        }

        /**
         * Restores the images, texts and listener, but keeps duration and focusable as they are.
         */
        private void reset() {
            logoRes = R.mipmap.ic_wechat_logo;
            picRes = R.mipmap.ic_wechat_notify;
            title = "";
            content = "";
            clickListener = null;
        }

        public void showPending() {
            if (pendingShow) show();
        }

        public int getLogoRes() {
            return logoRes;
        }

        /**
         * Drops the popup reference and the static instance; a caller still holding this object
         * keeps its values, while getInstance creates a new one.
         */
        public void release() {
            dialog = null;
            instance = null;
        }

        public NotifyConfig setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public NotifyConfig setOnClickListener(View.OnClickListener onClickListener) {
            this.clickListener = onClickListener;
            return this;
        }

        public long getDuration() {
            return duration;
        }

        public int getPicRes() {
            return picRes;
        }

        public void show() {
            // The current activity comes from the application object, which must be a
            // CommonApplication; null means nothing can host the popup yet.
            Activity activity = ((CommonApplication) SdkApplication.application).getCurrentActivity();
            if (activity == null) {
                pendingShow = true;
                return;
            }

            if (dialog != null) {
                // When this object is the current instance, dismissing the previous popup also
                // runs release, so this config keeps working but getInstance returns a new object
                // afterwards.
                dialog.dismiss();
            }

            dialog = new NotifyPopup(activity);

            // A null popup means inflation failed in the constructor; dismiss then only cancels
            // posts and releases the singleton.
            if (dialog.popup == null) {
                dialog.dismiss();
                return;
            }

            dialog.applyConfig(this);
            // A finishing activity gets a configured popup that is never shown; the request is
            // marked pending instead.
            if (activity.isFinishing()) {
                pendingShow = true;
            } else {
                dialog.show(activity);
            }
        }

        public NotifyConfig setLogoRes(int logoRes) {
            this.logoRes = logoRes;
            return this;
        }

        public String getContent() {
            return content;
        }

        public NotifyConfig setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public NotifyConfig setContent(String content) {
            this.content = content;
            return this;
        }

        public View.OnClickListener getOnClickListener() {
            return clickListener;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public String getTitle() {
            return title;
        }

        public NotifyConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public NotifyConfig setPicRes(int picRes) {
            this.picRes = picRes;
            return this;
        }
    }
}
