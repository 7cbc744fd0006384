/*
 * Runs a full-screen reward video ad page: it inflates a layout with a top bar that holds a
 * count-down, a close button and a sound switch, then turns the count-down's finish into a single
 * reward callback. The constructor loads the reward action list from config, inflates and binds
 * the views, calls the onRewardViewReady hook, then adds the floating widget and dev logging.
 * setData stores the video length, then checkPlayable and setRewardTime set which top-bar views
 * show and how long the count-down runs. Closing, ad clicks and download progress all report to
 * the optional RewardVideoAdListener, and the flags rewarded and interacting change how a close
 * request is handled.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.utils.DownloadListenerHelper;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAdListener;
import com.elravo.adn.huichuan.view.rewardvideo.dialog.RewardVideoDialog;
import com.elravo.adn.huichuan.view.ui.widget.FloatingWidget;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.dev.LogCollectHelper;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.BaseAdView;
import com.elravo.sdk.business.ad.TouchHandler;
import com.elravo.sdk.download.HCDownloadAdListener;
import com.elravo.sdk.util.ResourceUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Base reward video view.
 */
public class BaseRewardVideoView extends FrameLayout implements View.OnClickListener, HCCountDownView.CountDownListener, IRewardVideoView {

    /**
     * Read once when the class loads, so a later change to ApiConfig.logEnabled has no effect on
     * this class.
     */
    private static final boolean logEnabled = ApiConfig.logEnabled;
    private static final String TAG = "HCRewardVideoViewBase";

    @NonNull
    public AdData adData;
    @NonNull
    public AdSlot adRequest;

    /**
     * May be null or set late through setRewardAdInteractionListener; every use checks for null
     * and skips the callback when it is missing.
     */
    @Nullable
    public RewardVideoAdListener interactionListener;

    /**
     * The context is cast to Activity, so it must be one or construction throws
     * ClassCastException. The order matters: adRequest must be set before loadRewardActions reads
     * config from it, inflation must come before bindViews looks up children, and topBar must be
     * bound before adjustTopBarMargin uses it. The floating widget is added after the inflated
     * children, so it draws above them.
     */
    public BaseRewardVideoView(Context context, @NonNull AdData adData, @NonNull AdSlot adRequest, @Nullable View view) {
        super(context, null);
        this.activity = (Activity) context;
        this.adData = adData;
        this.adRequest = adRequest;
        this.mainHandler = new Handler(Looper.getMainLooper());
        loadRewardActions();
        LayoutInflater.from(context).inflate(getLayoutId(context), this);
        bindViews(context);
        onRewardViewReady(context, adData, adRequest, view);
        setOnClickListener(this);
        adjustTopBarMargin();
        addFloatingWidget();
        setupDevLogging();
    }

    /**
     * Only when upload UI is enabled: the listener goes to the touch handler, and when its event
     * fires it opens the dev screen with the slot id, ad type, slot key and ad key.
     */
    private void setupDevLogging() {
        if (LogCollectHelper.isUploadUiEnabled()) {
            setBaseViewListener(new BaseAdView.BaseViewListener() {
                @Override
                public void onEvent() {
                    LogCollectHelper.showDevActivity(adRequest.getSlotId(), String.valueOf(adRequest.getSlotInfo().getAdType()), adRequest.getSlotInfo().getSlotKey(), adData.adKey);
                }
            });
        }
    }

    /**
     * Empty hook that the sound switch calls on each mute change; subclasses override it to mute
     * or unmute playback.
     */
    public void onSoundMuteChanged(boolean isMute) {

    }

    //--------------------- Sound -------------------
    public HCSoundSwitchButton soundSwitchButton;

    //--------------------- Count down ---------------------
    public ViewGroup topBar;
    public HCCountDownView countDownView;
    public View countDownContainer;
    public View closeButton;
    public View countDownSplit;

    /**
     * reward time of reward video. in millis
     */
    public long rewardTime;

    /**
     * total duration of video 视频总时长 millis
     */
    public long videoDuration;

    public ViewGroup container;
    public Activity activity;
    @Nullable
    public RewardVideoEndView endView;
    /**
     * Set true on the first ad click and never cleared in this class; once true, a close skips the
     * exit dialog.
     */
    public boolean interacting;
    /**
     * Set by notifyRewardOnce; while false on an interactive ad, the close button asks before
     * leaving.
     */
    public boolean rewarded;
    @Nullable
    public FloatingWidget floatingWidget;
    public Handler mainHandler;
    public List<String> actionList;
    public TouchHandler touchHandler = new TouchHandler();
    /**
     * Holds downX, downY, upX, upY in this view's coordinates, truncated to int. getTouchLocation
     * returns this same array, not a copy.
     */
    public final int[] touchPoints = new int[4];


    /**
     * The layout from getLayoutId must contain all these ids; a missing one leaves its field null,
     * and the calls below then fail. Ids are resolved by name at runtime through ResourceUtil.
     */
    public void bindViews(Context context) {
        topBar = findViewById(ResourceUtil.getIdRes("noah_ll_topbar"));
        countDownView = findViewById(ResourceUtil.getIdRes("noah_hc_countdown_view"));

        countDownContainer = findViewById(ResourceUtil.getIdRes("noah_hc_countdown_container"));
        closeButton = findViewById(ResourceUtil.getIdRes("noah_hc_close_button"));
        countDownSplit = findViewById(ResourceUtil.getIdRes("noah_hc_countdown_split"));

        countDownView.setCountDownListener(this);
        closeButton.setOnClickListener(this);

        setSoundSwitchButton(context);

        // The base format is null; subclasses supply their own format by overriding
        // getCountDownDisplayStringFormat.
        countDownView.setCountDownDisplayStringFormat(getCountDownDisplayStringFormat());
    }

    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_layout");
    }

    /**
     * Hook called from the constructor after the views are bound. Subclass field initializers have
     * not run yet at that point, so an override must not rely on them.
     */
    public void onRewardViewReady(Context context, AdData adData, AdSlot adRequest, @Nullable View view) {

    }

    /**
     * Shows the close button and the count down split bar.
     */
    @Override
    public void onDelayShow() {
        // Count-down callback that reveals the close control once its delay has passed.
        closeButton.setVisibility(VISIBLE);
        countDownSplit.setVisibility(VISIBLE);
    }

    /**
     * showCompleteState runs before the listener call, so the close button is already visible when
     * the listener hears onVideoComplete.
     */
    @Override
    public void onVideoPlayComplete() {
        showCompleteState();
        if (logEnabled) {
            HcLog.debug(TAG, "【HC】【RewardVideo】switch to play complete state");
        }
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
    }

    /**
     * Saves the down and up points; the touch handler may consume the event first.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Coordinates are recorded before the touch handler runs, so even consumed events update
        // touchPoints for later click reporting.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoints[0] = (int) ev.getX();
                touchPoints[1] = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchPoints[2] = (int) ev.getX();
                touchPoints[3] = (int) ev.getY();
                break;
        }
        // A consumed event never reaches the children; the close button and other widgets get no
        // click for it.
        if (touchHandler.handleTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void pauseCountDown() {
        countDownView.stopTimer();
    }

    @Override
    public void resumeCountDown() {
        countDownView.startTimer();
    }

    @Override
    public void pauseCountDownOnBackground() {
        countDownView.stopTimer();
    }

    public int getRequestCode() {
        // The result becomes info.adPosition in onAdActionClick.
        return adRequest.needRequestCode() ? 100 : -1;
    }

    public long getRewardAdRewardTimeMs() {
        // The config value is in seconds; multiplying by 1000L keeps the math in long, e.g. the
        // default 45 gives 45000 ms.
        return getConfigInt("noah_hc_rewardtime", 45) * 1000L;
    }

    public void clickAction(View view) {
        // Percent -1 is passed through to onAdClick.
        onAdActionClick(-1, view);
    }

    public int[] getTouchLocation() {
        return touchPoints;
    }

    /**
     * Three cases: an interactive ad that has not rewarded and has had no click shows the exit
     * dialog; after a click it closes directly; a non-interactive or already rewarded ad always
     * closes.
     */
    public void handleCloseClick() {
        if (adRequest.isInteractive() && !rewarded) {
            if (interacting) {
                closeAd();
            } else {
                showExitDialog();
                // The timer stops while the dialog is up; continueVideo restarts it.
                pauseCountDown();
            }
        } else {
            closeAd();
        }
    }

    public void showExitDialog() {
        // The dialog shows the count-down's remaining time. Cancel closes the ad through
        // onExitCancelled, and continue restarts the timer through continueVideo.
        RewardVideoDialog.showRewardDialog(activity, countDownView.getTimeLeft(),
                new RewardVideoDialog.RewardVideoCloseListener() {
                    @Override
                    public void onCancel() {
                        onExitCancelled();
                    }

                    @Override
                    public void onContinueVideo() {
                        continueVideo();
                    }
                });
    }

    public void continueVideo() {
        resumeCountDown();
    }

    public void onExitCancelled() {
        closeAd();
    }


    @Override
    public void closeAd() {
        // onAdClose fires on every call, whether or not the activity was already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }


    public void addFloatingWidget() {
        // create may return null. Then nothing is added, and setFloatingWidgetVisible does
        // nothing. When a widget exists, it is placed at the top left with margins of 54dp and
        // 42dp.
        floatingWidget = FloatingWidget.create(getContext(), adRequest);
        if (floatingWidget != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.leftMargin = ScreenUtils.dp2px(getContext(), 54.0F);
            params.topMargin = ScreenUtils.dp2px(getContext(), 42.0F);
            addView(floatingWidget, params);
        }
    }

    @Override
    public void onClick(View v) {
        // This handler is set on both the root view and the close button. Only the close button id
        // triggers anything, so taps on the root alone do nothing here.
        int id = v.getId();

        if (id == ResourceUtil.getIdRes("noah_hc_close_button")) {
            handleCloseClick();
        }

    }

    public void adjustTopBarMargin() {
        // The layout params are changed in place with no requestLayout. This works because the
        // call comes from the constructor, before the first layout pass. A height of 0 keeps the
        // layout's own margin.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        if (statusBarHeight > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topBar.getLayoutParams();
            params.topMargin = statusBarHeight;
        }
    }

    @Override
    public void onAdShown() {
        if (interactionListener != null) {
            interactionListener.onAdShow(adData);
        }
        // Feedback is reported even when there is no listener.
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(adData)
                .setType(2)
                .setScene(1)
                .build());
    }

    /**
     * Makes the whole top bar visible and resets the count-down when playback ends.
     */
    public void showCompleteState() {
        closeButton.setVisibility(VISIBLE);
        countDownSplit.setVisibility(VISIBLE);
        countDownView.setVisibility(VISIBLE);
        countDownView.reset();
    }

    @Override
    public void onAdResume() {
        // restoreRewardState first reapplies durations, then the timer starts only when a positive
        // reward time was set.
        restoreRewardState();
        if (rewardTime > 0) {
            countDownView.startTimer();
        }
    }

    /**
     * Fades out or in with alpha, then runs the end action.
     */
    private void animateFade(@NonNull final ViewPropertyAnimator animator, @NonNull final Runnable endAction, boolean isFadeOut) {
        // The old listener is cleared before cancel. Cancelling would otherwise fire the previous
        // onAnimationEnd and run its stale end action.
        animator.setListener(null);
        animator.cancel();
        float targetAlpha = isFadeOut ? 0f : 1.0f;
        animator.alpha(targetAlpha)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator is shared, so the listener is removed before
                        // endAction runs, keeping it from firing on later animations.
                        animator.setListener(null);
                        animator.cancel();
                        endAction.run();
                    }
                }).start();
    }

    @Override
    public void setData(long rewardTime) {
        // The argument is in seconds and is stored as the video length in millis, e.g. 30 becomes
        // 30000. The base checkPlayable returns null, so the error branch runs only when a
        // subclass reports an error.
        videoDuration = rewardTime * 1000; // secs to millis
        final ErrorCode error = checkPlayable(adData);
        if (error != null) {
            if (logEnabled) {
                HcLog.error(TAG, "【HC】【RewardVideo】playVideo error, error code=" + error.getCode() + ",error msg=" + error.getMessage());
            }

            // Error feedback is always sent, but the listener call and closeAd happen only when a
            // listener is attached.
            showPlayError(error);

            if (interactionListener != null) {
                interactionListener.onError(error.getCode(), error.getMessage());
                closeAd();
            }
        }
    }

    /**
     * Download progress in percent, 0 to 100.
     */
    public void setProgress(int progress) {

    }

    public String getCountDownDisplayStringFormat() {
        return null;
    }


    /**
     * Checks whether the ad can be played and sets up the count down with the current reward time.
     *
     * @param adData The Ad Model
     * @return Null if no error, return ErrorCode if exception occur.
     */
    @Override
    @Nullable
    public ErrorCode checkPlayable(AdData adData) {
        // The current rewardTime field is passed back in, so this call only refreshes top-bar
        // visibility and the count-down duration.
        setRewardTime(rewardTime);
        return null;
    }

    @Override
    public void setRewardAdInteractionListener(@Nullable RewardVideoAdListener listener) {
        interactionListener = listener;
    }

    @Override
    public void setCustomDownLoadListener(@Nullable IDownloadConfirmListener listener) {

    }


    public void setSoundSwitchButton(Context context) {
        // The starting mute state comes from ApiConfig, and each toggle goes to
        // onSoundMuteChanged.
        soundSwitchButton = (HCSoundSwitchButton) findViewById(ResourceUtil.getIdRes("noah_hc_sound_switch_button"));
        boolean isDefaultMute = ApiConfig.isSoundDefaultMute();
        soundSwitchButton.setSoundDefaultMute(isDefaultMute);
        soundSwitchButton.setSoundSwitchStatusChangedListener(new HCSoundSwitchButton.SoundSwitchListener() {
            @Override
            public void onStatusChanged(boolean isMute) {
                onSoundMuteChanged(isMute);
            }
        });
    }

    public void setSoundSwitchButtonVisible(boolean visible) {
        if (visible) {
            soundSwitchButton.setVisibility(VISIBLE);
        } else {
            soundSwitchButton.setVisibility(GONE);
        }
    }

    public void restoreRewardState() {
        countDownView.setVisibility(VISIBLE);
        setSoundSwitchButtonVisible(true);
        countDownContainer.setVisibility(VISIBLE);
        // isShown also checks ancestors, so the split appears only when the close button is really
        // on screen.
        if (closeButton.isShown()) {
            countDownSplit.setVisibility(VISIBLE);
        }
        // Caps the stored video length at the reward time and overwrites the field. With 60000 and
        // 45000 it becomes 45000; with 30000 and 45000 it stays 30000. A zero length skips the
        // delay-show setup.
        if (videoDuration > 0) {
            videoDuration = Math.min(videoDuration, rewardTime);
            countDownView.setTimeForDelayShowBn(videoDuration);
        }
        countDownView.setDuration(rewardTime);
    }

    public boolean isRewardAction(String action) {
        return AdConstants.isRewardType(action);
    }

    @Override
    public void onFinish() {
        // Count-down callback. Unlike the other logs in this class, it is not gated on logEnabled.
        HcLog.debug(TAG, "【HC】【RewardVideo】count down finish");
        notifyRewardOnce();
    }

    /**
     * Since rewarded is never cleared in this class, onReward fires at most once per view.
     */
    private void notifyRewardOnce() {
        // rewarded is set even with no listener, so a listener attached later gets no onReward.
        if (interactionListener != null && !rewarded) {
            interactionListener.onReward();
        }
        rewarded = true;
    }

    /**
     * The int default is widened to float. Every getter here reads values by slot id and returns
     * the default when the slot has no config provider.
     */
    public float getConfigFloat(@NonNull String key, int defaultValue) {
        if (adRequest.getConfigProvider() != null) {
            return adRequest.getConfigProvider().get(adRequest.getSlotId(), key, (float) defaultValue);
        }
        return defaultValue;

    }

    public int getConfigInt(@NonNull String key, int defaultValue) {
        if (adRequest.getConfigProvider() != null) {
            return adRequest.getConfigProvider().get(adRequest.getSlotId(), key, defaultValue);
        }
        return defaultValue;
    }

    public long getConfigLong(@NonNull String key, long defaultValue) {
        if (adRequest.getConfigProvider() != null) {
            return adRequest.getConfigProvider().get(adRequest.getSlotId(), key, defaultValue);
        }
        return defaultValue;
    }

    public String getConfigString(@NonNull String key, String defaultValue) {
        if (adRequest.getConfigProvider() != null) {
            return adRequest.getConfigProvider().get(adRequest.getSlotId(), key, defaultValue);
        }
        return defaultValue;
    }

    private void loadRewardActions() {
        try {
            // The default "2,5,7" splits into the list ["2", "5", "7"]. Arrays.asList returns a
            // fixed-size list, so add or remove would throw. If the config returns null, split
            // throws and is caught, and actionList stays null.
            String rewardAdConfig = getConfigString("noah_hc_rewardaction", "2,5,7");
            String[] list = rewardAdConfig.split(",");
            actionList = Arrays.asList(list);
        } catch (Exception e) {
            NHLogger.sendException(e);
        }
        RunLog.i(TAG, "mConfigSwitchList = " + actionList);
    }

    @Override
    public void setFloatingWidgetVisible(boolean b) {
        if (floatingWidget != null) {
            floatingWidget.setVisibility(b ? VISIBLE : GONE);
        }
    }

    /**
     * 创建激励视频结束页
     */
    public RewardVideoEndView createEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData data, @Nullable RewardVideoEndView.EndViewListener listener) {
        // The container is removed from its parent, and the end view is inserted at index 0 of
        // that same parent, below its other children. If the container has no ViewGroup parent,
        // the end view is returned without being attached.
        RewardVideoEndView view = new RewardVideoEndView(context, data);
        view.setOnRewardVideoEndListener(listener);

        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parent;
            root.removeView(container);


            int statusHeight = ScreenUtils.getStatusBarHeight(context);
            FrameLayout.LayoutParams params;
            // Unlock actions fill the screen below 57dp plus the status bar height; other actions
            // get a wrap-content view centered vertically.
            if (isUnlockAction(data.actionType)) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = ScreenUtils.dp2px(context, 57.0F) + statusHeight;
            } else {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            }
            root.addView(view, 0, params);
        }
        return view;
    }

    public boolean isUnlockAction(String actionType) {
        return AdConstants.isUnlockType(actionType);
    }


    /**
     * The count-down and sound switch start hidden. With a known video length, the close button
     * also hides until onDelayShow or showCompleteState shows it. With no length, close and split
     * show at once, so the user can leave right away.
     */
    public void setRewardTime(long rewardTime) {
        this.rewardTime = rewardTime;
        countDownView.setVisibility(GONE);
        setSoundSwitchButtonVisible(false);
        if (videoDuration > 0) {
            countDownContainer.setVisibility(GONE);
            closeButton.setVisibility(GONE);
        } else {
            countDownContainer.setVisibility(VISIBLE);
            closeButton.setVisibility(VISIBLE);
            countDownSplit.setVisibility(VISIBLE);
        }
        countDownView.setDuration(rewardTime);

    }

    /**
     * interacting is set before the click is handled, so any later close goes straight to closeAd.
     * The click info carries the recorded touch points, the request code and the slot's download
     * settings.
     */
    public void onAdActionClick(final int percent, final View clickView) {
        interacting = true;
        AdViewClickUtil.ClickInfo info = new AdViewClickUtil.ClickInfo();
        info.context = getContext();
        info.view = clickView;
        info.adData = adData;
        info.updateViewMetrics(this, touchPoints);
        info.adPosition = getRequestCode();
        info.adApi = adRequest;
        info.downloadMode = adRequest.getDownloadMode();
        info.adType = "rewardvideo";
        info.downloadSilently = adRequest.isDownloadSilently();
        info.downloadListener = DownloadListenerHelper.wrap(new HCDownloadAdListener() {
            @Override public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                setProgressPercent(totalBytes, currBytes);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                setProgressPercent(totalBytes, currBytes);
            }

            @Override
            public void onDownloadFailed(String url, int id, long totalBytes, long currBytes, String fileName, String appName) {
                setProgressPercent(totalBytes, currBytes);
                if (interactionListener != null) {
                    interactionListener.onApkDownloadFailed(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                setProgressPercent(totalBytes, totalBytes);
                if (interactionListener != null) {
                    interactionListener.onApkDownloadFinished(totalBytes, fileName, appName);
                }
            }

            @Override public void onInstalled(String fileName, String appName) {

            }

            // An idle download resets the shown progress to 0 and tells the listener.
            @Override public void onIdle() {
                resetRewardTime();
                if (interactionListener != null) {
                    interactionListener.onApkDownloadIdle();
                }
            }
        });
        AdViewClickUtil.handleClickAction(info);
        // The listener hears onAdClick only after handleClickAction has run.
        if (interactionListener != null) {
            interactionListener.onAdClick(adData, percent);
        }
    }

    /**
     * Converts downloaded bytes to a percent capped at 100.
     */
    private void setProgressPercent(long totalBytes, long currBytes) {
        // Float math, e.g. 500000 of 2000000 bytes gives 25. A zero or negative total leaves 0 and
        // avoids dividing by zero, and the result is capped at 100 before setProgress.
        int percent = 0;
        if (totalBytes > 0 && currBytes > 0) {
            percent = (int) (currBytes * 100.0F / totalBytes);
        }
        if (percent > 100) {
            percent = 100;
        }
        setProgress(percent);
    }

    private void resetRewardTime() {
        // Sets download progress back to 0; the reward time is not touched.
        setProgress(0);
    }

    /**
     * The listener goes to touchHandler, which dispatchTouchEvent asks before the children see
     * each event.
     */
    @Override public void setBaseViewListener(BaseAdView.BaseViewListener listener) {
        touchHandler.setListener(listener);
    }

    private void showPlayError(ErrorCode error) {
        // Reports play-error feedback with scene 3 and the error code; no UI changes here.
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(adData)
                .setScene(3)
                .setErrorCode(error)
                .build());
    }

    /**
     * Empty hook for subclasses to release their resources.
     */
    @Override
    public void onAdViewDestroyed() {
    }
}
