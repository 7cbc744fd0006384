/*
 * Runs the reward-video ad page: checkPlayable validates the ad data, picks the video URL, loads a
 * first-frame image, works out the reward time and wires up the player through setupVideo. The
 * player's prepared callback starts playback, reports it and may schedule a falling-rain effect
 * popup. Pause, resume, completion and error each update mPlayState, the shared
 * PlayProgressTracker and feedback reports, and completion swaps the video for an end view.
 * mPlayState decides which lifecycle callbacks act. onRewardViewReady must find the views before
 * checkPlayable or setupVideo touch them.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.VideoInfo;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.rewardvideo.dialog.RewardVideoDialog;
import com.elravo.adn.huichuan.view.ui.widget.FallingRainView;
import com.elravo.external.player.IMediaPlayer;
import com.elravo.sdk.business.ad.BaseAdView;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.player.HCNetImageView;
import com.elravo.sdk.player.PlayProgressTracker;
import com.elravo.sdk.player.SdkVideoView;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

/**
 * 激励视频页面 UI 交互类
 */
public class RewardVideoView extends BaseRewardVideoView {
    
    private static final String TAG2 = "HCRewardVideoView";
    /**
     * Gates the optional debug logs; the player callbacks in setupVideo log whatever its value.
     */
    private static final boolean DEBUG = ApiConfig.DEBUG;
    
    /**
     * Turns config values given in seconds into milliseconds, e.g. the default reward time 45
     * becomes 45000.
     */
    private static final long SECOND_MS = 1000;

    /**
     * Shown before the first video frame renders, hidden on render start or error, and shown again
     * after completion if it loaded.
     */
    public HCNetImageView mFirstFrameImage;
    /**
     * Set only after a successful image load; onVideoPlayComplete reads it to decide whether to
     * show the image again.
     */
    private boolean mFirstFrameShown;

    public SdkVideoView mVideoView;
    public View mBannerView;
    /**
     * Holds the effect widget while it shows; dismissRainContainer removes it from this view, so
     * later code checks getParent before dismissing again.
     */
    private ViewGroup mRainContainer;
    /**
     * The same view as mBannerView, cast in onRewardViewReady; setProgress writes to it, so it
     * must exist before any progress update.
     */
    private RewardBannerView mCover;

    /**
     * Created only when mHasEffect is true, otherwise stays null.
     */
    @Nullable
    private FallingRainView mEffectWidget;
    /**
     * Worked out once in onRewardViewReady from notifyRewardOnce and not read from config again.
     */
    private boolean mHasEffect;

    private View mTipsView;
    private View mTipsCloseView;
    /**
     * Replaced on each showTipsAnimation call; releaseVideo and dismissRainContainer cancel
     * whichever one is current.
     */
    private Runnable mTipsTimeoutTask;

    /**
     * 播放状态
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    /**
     * Marks pauses made by this page (exit dialog, effect popup); resumeCountDown and
     * loadRewardActions only treat STATE_PAUSED as resumable, so these stay paused until their own
     * dismiss path resumes them.
     */
    private static final int STATE_PAUSED_MANUAL = 4;
    private static final int STATE_COMPLETE = 5;
    private int mPlayState = STATE_IDLE;

    /**
     * Collects played time; it is updated at start, pause, completion, exit and error, and
     * attached to every report from reportFeedback.
     */
    private final PlayProgressTracker mPlayTracker = new PlayProgressTracker();


    public RewardVideoView(Context context, @NonNull AdData adData,
                           @NonNull AdSlot adRequest, @Nullable View videoView) {
        super(context, adData, adRequest, videoView);
    }

    private void resetProgress() {
        setProgress(0);
    }

    /**
     * A fixed instance so it can be posted and later cancelled by identity; when it runs, the
     * popup fades out and the video resumes.
     */
    private final Runnable mHideTipsTask = new Runnable() {
        @Override
        public void run() {
            dismissRainContainer(true);
        }
    };

    /**
     * 是否被打断过时恢复播放
     *
     * @return 打断时是否重新播放
     */
    private boolean isResumePlayWhenTip() {
        // Only the value 1 turns this on: tapping the effect then resumes the video at once.
        // Otherwise the video resumes later, when the tips view is dismissed.
        return getConfigInt("noah_hc_reward_resume_play_when_tip", 0) == 1;
    }

    /**
     * 提示弹出后到自动消失的时间
     */
    private long getRewardAdEffectPopUpTimeMs() {
        // Default 15 s, i.e. 15000 ms, before the tips timeout dismisses the tips view.
        return getConfigInt("noah_hc_reward_effectpopup", 15) * SECOND_MS;
    }

    /**
     * 从start到展示激励弹窗的时间
     */
    private long getRewardAdEffectStartTimeMs() {
        // Default 5 s after playback starts before the rain container fades in.
        return getConfigInt("noah_hc_reward_effectstart", 5) * SECOND_MS;
    }

    /**
     * 激励效果展示后到自动收起的时间
     */
    private long getRewardAdRewardEffectTimeMs() {
        // How long the falling effect stays up before mHideTipsTask dismisses it and resumes the
        // video; default 15000 ms.
        return getConfigInt("noah_hc_reward_effecttime", 15) * SECOND_MS;
    }

    /**
     * 开始播放视频并上报
     */
    private void resetRewardTime() {
        // Called from onPrepared. The player starts before the state and tracker are set, so the
        // tracker records the position the player reports once it is running.
        mVideoView.start();
        if (DEBUG) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo startVideo");
        }
        mPlayState = STATE_PLAYING;
        mPlayTracker.updateProgress(mVideoView.getCurrentPosition(), rewardTime);
        mPlayTracker.start();

        // Sends the play-start report with the tracker just started.
        reportFeedback(4);

        showEffectView();

        // After one second, onAdShown fires only if the video is playing or paused by the
        // lifecycle; a manual pause or an error in that second means it is never called.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadRewardActions()) {
                    onAdShown();
                }
            }
        }, SECOND_MS);
    }

    /**
     * With default config, the container fades in 5 s after start; then the video pauses as a
     * manual pause, the effect falls, and 15 s later mHideTipsTask dismisses it and resumes the
     * video.
     */
    private void showEffectView() {
        if (mHasEffect) {
            ThreadUtil.postDelayed(2, () -> {
                // The layout lookup can leave the container null, so the delayed task bails out
                // rather than crashing.
                if (mRainContainer == null) {
                    return;
                }

                mRainContainer.setVisibility(VISIBLE);
                mRainContainer.setAlpha(0f);
                animateFade(mRainContainer.animate(), () -> {
                    if (mEffectWidget != null) {
                        // A manual pause, so a lifecycle resumeCountDown cannot restart the video
                        // behind the effect.
                        pauseVideo(true);
                        mEffectWidget.startFalling(12, 76);
                        ThreadUtil.postDelayed(2, mHideTipsTask, getRewardAdRewardEffectTimeMs());
                    }
                }, false);
            }, getRewardAdEffectStartTimeMs());
        }
    }

    private void releaseVideo() {
        // Setting STATE_COMPLETE first makes a later completion callback, resumeCountDown or
        // pauseCountDown do nothing.
        mPlayState = STATE_COMPLETE;
        ThreadUtil.removeCallbacks(mTipsTimeoutTask);
        mVideoView.stop();
        mVideoView.release();
    }

    /**
     * Runs when the falling-rain widget is tapped: it cancels the auto-hide, optionally resumes,
     * removes the widget and shows the tips view.
     */
    private void dismissEffectPopup() {
        ThreadUtil.removeCallbacks(mHideTipsTask);
        boolean resume = isResumePlayWhenTip();
        if (resume) {
            resumeVideo();
        }
        if (mRainContainer != null) {
            mRainContainer.removeView(mEffectWidget);
            // Passing resume as autoHide makes the tips timeout resume the video only when it was
            // not resumed here.
            showTipsAnimation(resume);
        }
    }

    private void resumeVideo() {
        if (DEBUG) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo resume");
        }
        mPlayState = STATE_PLAYING;
        mVideoView.start();
        // Starts a new tracker segment so the paused gap is not counted as played time.
        mPlayTracker.markSegmentStart();
        countDownView.startTimer();
    }

    @Override
    public void resumeCountDown() {
        // Only lifecycle pauses are resumed; manual pauses and the complete state are left as they
        // are.
        if (mPlayState == STATE_PAUSED) {
            resumeVideo();
        }
    }

    @Override
    public void pauseCountDownOnBackground() {
        super.pauseCountDownOnBackground();
        // Releasing sets STATE_COMPLETE, so coming back from the background never restarts
        // playback.
        releaseVideo();
    }

    /**
     * 激励时长 单位ms
     */
    @Override
    public long getRewardAdRewardTimeMs() {
        // Upper bound for the reward time; calculateDuration returns the smaller of this and the
        // video length.
        return getConfigInt("noah_hc_rewardtime", 45) * SECOND_MS;
    }

    /**
     * 处理点击关闭按钮的事件
     */
    @Override
    public void handleCloseClick() {

        // 播放完成状态直接关闭
        if (mPlayState == STATE_COMPLETE) {
            // The `interacting` flag set elsewhere marks a click that already happened; with it,
            // or once rewarded, or with confirmation off, the page closes at once.
            closeAd();
        } else if (adRequest.isCloseConfirmEnabled() && !rewarded) {
            // 播放未完成时 当支持弹出二次确认框&未达成激励状态时 弹出二次确认框
            if (interacting) {//如果已发生过交互——点击
                closeAd();
            } else {//如果没有发生交互——点击
                // A manual pause keeps the video stopped while the dialog shows, whatever
                // lifecycle callbacks arrive.
                pauseVideo(true);
                showExitDialog();
            }

        } else {
            closeAd();
        }
    }

    /**
     * 页面弹出二次确认框
     */
    @Override
    public void showExitDialog() {
        // The dialog is given the countdown's remaining time so it can show how long is left to
        // the reward.
        RewardVideoDialog.showCloseDialog(activity, countDownView.getTimeLeft(),new RewardVideoDialog.RewardVideoCloseListener() {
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

    /**
     * 用户点击二次确认框 继续观看
     */
    @Override
    public void continueVideo() {
        resumeVideo();
    }

    /**
     * 用户点击二次确认框 关闭页面
     */
    @Override
    public void onExitCancelled() {
        // 弹窗的过程中点击了关闭
        mPlayTracker.updateProgress(mVideoView.getCurrentPosition(), rewardTime);
        mPlayTracker.flushPlayed();
        reportFeedback(8);
        super.onExitCancelled();
    }

    @Override
    public void closeAd() {
        // The player is stopped and released before the base class closes the page.
        releaseVideo();
        super.closeAd();
    }

    /**
     * 显示尾帧页
     */
    public void setupDevLogging() {
        // Builds the end view shown after completion; unlock styles also get a white top bar. Taps
        // on the action button report 41; taps on the rest of the end view report 42, and only if
        // the slot allows it.
        if (isUnlockAction(adData.adStyle)) {
            topBar.setBackgroundColor(Color.WHITE);
        }

        endView = createEndView(activity, container, adData, new RewardVideoEndView.EndViewListener() {
            @Override
            public void onActionBnClick(View view) {
                onAdActionClick(41, view);
            }

            @Override
            public void onEndViewClick(View view) {
                if (adRequest.isEndViewClickable()) {
                    onAdActionClick(42, view);
                }
            }
        });
    }

    public boolean notifyRewardOnce() {
        // Both the slot config value 1 and an app effectSwitch of "1" are needed; a missing
        // appInfo means no effect.
        boolean allowNotify = getConfigInt("noah_hc_reward_effect", 0) == 1;
        if (allowNotify) {
            AdAppInfo app = adData.appInfo;
            if (app != null && "1".equals(app.effectSwitch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The first matching branch wins; the tips views and the effect widget only get this
        // listener when the effect is on.
        int id = v.getId();
        if (v == this) {
            //视频区域都触发监控
            if (adRequest.isVideoAreaClickable()) {
                // Taps on bare page areas count as clicks only if the slot makes the video area
                // clickable.
                clickAction(v);
            }

        } else if (id == ResourceUtil.getIdRes("noah_hc_rewardvideo_banner_view")) {
            // Banner taps are accepted if either the banner or the video area is clickable.
            if (adRequest.isBannerClickable() || adRequest.isVideoAreaClickable()) {
                onAdActionClick(6, v);
            }
        } else if (id == ResourceUtil.getIdRes("noah_hc_download_tips")) {
            onAdActionClick(4, v);
        } else if (id == ResourceUtil.getIdRes("noah_hc_close_button")) {
            handleCloseClick();

        } else if (v == mTipsCloseView) {
            // Closing the tips resumes the video and sends interaction event 47.
            dismissRainContainer(true);
            if (interactionListener != null) {
                interactionListener.onAdEvent(47, null);
            }

        } else if ("icon_falling_rain".equals(v.getTag())) {
            dismissEffectPopup();

        } else if (v == mTipsView) {
            // Resumes only if dismissEffectPopup did not already do so, then reports the tips
            // click as action 600.
            dismissRainContainer(!isResumePlayWhenTip());
            onAdActionClick(600, v);

        }
    }

    @Override
    public void setBaseViewListener(BaseAdView.BaseViewListener listener) {
        // The listener goes to the touch handler, not to the base view.
        touchHandler.setListener(listener);
    }

    @Override
    public void setData(long resId) {
        // mCover is set in onRewardViewReady, so that must have run before this binding.
        super.setData(resId);
        mCover.bindData(adData, adRequest);
    }

    @Override
    public void onVideoPlayComplete() {
        // Guards against a second completion, including one after releaseVideo or handleError have
        // set STATE_COMPLETE.
        if (mPlayState == STATE_COMPLETE) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011already in complete state, do not handle again");
            return;
        }

        showCompleteState();
        mPlayState = STATE_COMPLETE;

        if (DEBUG) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011switch to play complete state");
        }
        mPlayTracker.updateProgress(mVideoView.getCurrentPosition(), rewardTime);
        mPlayTracker.resume();

        reportFeedback(7);

        //视频播放完成后，需要恢复首屏图最后一帧，直到进入尾帧页
        if (mFirstFrameShown) {
            mFirstFrameImage.setVisibility(VISIBLE);
        }
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
        mBannerView.setVisibility(GONE);
        // Only stopped here, not released; closeAd later releases it.
        mVideoView.stop();
        mVideoView.setVisibility(GONE);
        // Skips the dismissal if the container was already removed, and passes false so a finished
        // video is not restarted.
        if (mRainContainer != null && mRainContainer.getParent() != null) {
            dismissRainContainer(false);
        }

        // The end view is built last, after the video view is hidden.
        setupDevLogging();
    }

    @Override
    public void pauseCountDown() {
        // A lifecycle pause (not manual), so resumeCountDown can resume it later.
        if (mPlayState == STATE_PLAYING) {
            pauseVideo(false);
        }
    }

    /**
     * Cancels both pending timers so neither fires after this, then fades the container out over
     * 300 ms and removes the widget and the container from this view.
     */
    private void dismissRainContainer(boolean resumeVideo) {
        ThreadUtil.removeCallbacks(mHideTipsTask);
        ThreadUtil.removeCallbacks(mTipsTimeoutTask);
        if (resumeVideo) {
            resumeVideo();
        }
        if (mRainContainer != null) {
            animateFade(mRainContainer.animate(), () -> {
                if (mRainContainer != null) {
                    mRainContainer.removeView(mEffectWidget);
                    RewardVideoView.this.removeView(mRainContainer);
                }
            }, true);
        }
    }

    public void setupVideo(String url, boolean vertical) {
        //init video
        if (vertical) {
            // Vertical styles get aspect ratio 1; other styles keep the view's own ratio.
            mVideoView.setAspectRatio(1);
        }
        mVideoView.setVisibility(VISIBLE);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.setMute(ApiConfig.isVideoMute());
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo: onPrepared called");
                // On prepare, onAdResume runs before playback starts and the start is reported.
                onAdResume();
                resetRewardTime();
            }
        });
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo: onCompletion called");
                onVideoPlayComplete();
            }
        });
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo: onError called, what = " + what);
                // Errors end the ad through handleError, which also closes the page.
                handleError(what, extra);
                return false;
            }
        });
        mVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // 首帧开始渲染后隐藏首帧图
                if (what == 3) {
                    mFirstFrameImage.setVisibility(GONE);
                }
                return false;
            }
        });
    }

    /**
     * The flag picks the state: true (exit dialog, effect popup) gives STATE_PAUSED_MANUAL, false
     * (pauseCountDown) gives STATE_PAUSED, which resumeCountDown can resume.
     */
    private void pauseVideo(boolean manualPause) {
        if (DEBUG) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo pause,isManualPause=" + manualPause);
        }
        mPlayState = manualPause ? STATE_PAUSED_MANUAL : STATE_PAUSED;
        mVideoView.pause();
        mPlayTracker.updateProgress(mVideoView.getCurrentPosition(), rewardTime);
        // Adds the segment just played to the tracker before the pause report is sent.
        mPlayTracker.accumulatePlayed();
        reportFeedback(6);
        countDownView.stopTimer();
    }

    @Override
    public void onRewardViewReady(Context context, AdData adData, AdSlot adSlot, @Nullable View videoView) {
        // Finds every view the rest of the class uses; checkPlayable, setupVideo and setData
        // depend on these fields being set.
        mVideoView = findViewById(ResourceUtil.getIdRes("noah_hc_rewardvideo_video_view"));
        mFirstFrameImage = findViewById(ResourceUtil.getIdRes("noah_hc_rewardvideo_img_first_frame"));
        mBannerView = findViewById(ResourceUtil.getIdRes("noah_hc_rewardvideo_banner_view"));
        container = findViewById(ResourceUtil.getIdRes("noah_fl_view_container"));
        mRainContainer = findViewById(ResourceUtil.getIdRes("noah_fl_falling_rain_container"));

        mTipsView = findViewById(ResourceUtil.getIdRes("noah_hc_reward_tips_view"));
        mTipsCloseView = findViewById(ResourceUtil.getIdRes("noah_hc_reward_tips_bn_close"));

        mHasEffect = notifyRewardOnce();
        if (mHasEffect) {
            mEffectWidget = new FallingRainView(getContext(), true);
            // The effect widget is 338 dp tall, placed 222 dp below the container's top.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 338));
            params.topMargin = ScreenUtils.dp2px(getContext(), 222);
            mRainContainer.addView(mEffectWidget, params);
            // A clickable container takes the taps, so touches on the effect area do not reach
            // this view's video-area click.
            mRainContainer.setClickable(true);
            mEffectWidget.setOnClickListener(this);
            mTipsView.setOnClickListener(this);
            mTipsCloseView.setOnClickListener(this);
        }


        setOnClickListener(this);
        closeButton.setOnClickListener(this);
        mBannerView.setOnClickListener(this);
        // The banner view must be a RewardBannerView or this cast throws.
        mCover = (RewardBannerView) mBannerView;
        View downloadTipsTv = findViewById(ResourceUtil.getIdRes("noah_hc_download_tips"));
        if (downloadTipsTv != null) {
            downloadTipsTv.setOnClickListener(this);
        }
        if (videoView != null) {
            // A caller-supplied player view goes inside mVideoView.
            mVideoView.addView(videoView);
        }

    }

    /**
     * 时间转换 秒数转为毫秒数
     */
    private static long parseDurationMs(String time) {
        // "30" gives 30000 ms; a null or non-numeric string throws NumberFormatException and gives
        // 0, which calculateDuration then ignores.
        long duration = 0;
        try {
            duration = Long.parseLong(time) * SECOND_MS;
        } catch (NumberFormatException e) {
            if (ApiConfig.DEBUG) {
                e.printStackTrace();
            }
        }
        return duration;
    }


    /**
     * 视频是否正在播放或处于非手动暂停状态
     */
    public boolean loadRewardActions() {
        // False when idle, manually paused or complete; used to decide whether the one-second
        // check reports the ad as shown.
        return mVideoView.isPlaying() || mPlayState == STATE_PAUSED;
    }

    // 子类实现，设置进度更新
    @Override
    public void setProgress(int percent) {
        mCover.updateProgress(percent);
        // The end view exists only after completion, so it is skipped until then.
        if (endView != null) {
            endView.updateProgress(percent);
        }
    }

    private void showTipsAnimation(boolean autoHide) {
        // 从 0 缩放到原大小，缩放中心为自身中点
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置时间
        scaleAnimation.setDuration(300);
        // 设置插值器
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        // 停留在动画结束的位置
        scaleAnimation.setFillAfter(true);
        if (mTipsView != null) {
            mTipsView.startAnimation(scaleAnimation);
            mTipsView.setVisibility(VISIBLE);
            // This runnable is cancelled by dismissRainContainer and releaseVideo; otherwise it
            // runs after the popup time (15 s by default). It resumes the video only when
            // dismissEffectPopup did not already resume it.
            mTipsTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    dismissRainContainer(!autoHide);
                }
            };
            ThreadUtil.postDelayed(2, mTipsTimeoutTask, getRewardAdEffectPopUpTimeMs());
        }
    }

    @Override
    public int getLayoutId(Context context) {
        // Only the REWARD_V1 template gets the v1 layout; every other template uses the default
        // one.
        boolean isV1 = adRequest.getTemplateType() == ServerConfig.TemplateType.REWARD_V1;

        if (isV1) {
            return ResourceUtil.getLayoutId("noah_adn_rewardvideo_layout_v1");

        }
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_layout");
    }

    /**
     * 判断用于展示全屏激励视频广告的数据是否可用
     *
     * @param adData 全屏激励视频广告数据，如果返回值为 null 说明数据可用
     * @return 具体错误信息
     */
    @Override
    @Nullable
    public ErrorCode checkPlayable(AdData adData) {
        // A null return means the data can be played; on that path this also loads the first
        // frame, sets the reward time and sets up the player.
        super.checkPlayable(adData);
        if (adData == null) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        String style = adData.adStyle;
        if (DEBUG) {
            HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo adStyle = " + style + ",styleName = " + AdConstants.getStyleName(style));
        }
        if (!isRewardAction(style)) {
            return ErrorCode.AD_STYLE_NOT_SUPPORT;
        }

        AdAppInfo appInfo = adData.appInfo;
        if (appInfo == null) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        VideoInfo videoMaterial = appInfo.getVideoInfo();
        if (videoMaterial == null) {
            return ErrorCode.AD_DATA_INCOMPLETE;
        }

        String url;
        // The alternate URL is used only when the feature is on and that URL is non-empty;
        // otherwise the primary URL is used.
        if (ApiConfig.isAlternateVideoUrlEnabled() && !TextUtils.isEmpty(videoMaterial.alternateUrl)) {
            url = videoMaterial.alternateUrl;
        } else {
            url = videoMaterial.url;
        }
        if (TextUtils.isEmpty(url)) {
            return ErrorCode.AD_URL_EMPTY;
        }
        boolean vertical = AdConstants.isVerticalStyle(adData.adStyle);
        loadFirstFrame(appInfo.firstFrameUrl, vertical);
        // Before prepare the player's length is usually unknown, so the ad's seconds value is
        // used, e.g. "30" gives min(30000, 45000) = 30000 ms.
        setRewardTime(calculateDuration(parseDurationMs(appInfo.videoDurationSec)));
        setupVideo(url, vertical);

        return null;
    }

    public void loadFirstFrame(String firstFrameUrl, boolean vertical) {
        // With no URL no image loads and mFirstFrameShown stays false.
        if (TextUtils.isEmpty(firstFrameUrl)) {
            return;
        }
        if (!vertical) {
            mFirstFrameImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            mFirstFrameImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        mFirstFrameImage.setNetImageLoaderListener(new HCNetImageView.CompletionListener() {
            @Override
            public void onComplete(boolean isSuccess, Bitmap bitmap) {
                if (isSuccess) {
                    // A late load does not cover a video that is already playing, but success is
                    // still recorded for the image to show again after completion.
                    if (!mVideoView.isPlaying()) {
                        mFirstFrameImage.setVisibility(VISIBLE);
                    }
                }
                if (isSuccess) {
                    mFirstFrameShown = true;
                }
            }
        });
        mFirstFrameImage.loadUrl(firstFrameUrl);
    }

    private void handleError(int what, int extra) {
        // Marked complete first, so the completion guard and the lifecycle callbacks ignore this
        // player from now on.
        mPlayState = STATE_COMPLETE;
        mPlayTracker.setPosition(what, extra);
        if (DEBUG) {
            HcLog.e(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011playVideo error=what=" + what + ",extra=" + extra);
        }
        ErrorCode errorCode = ErrorCode.AD_PLAY_ERROR;
        // Sends an error report (type 3) with the error code; the progress report that follows
        // carries the tracker.
        showPlayError(errorCode);
        mPlayTracker.updateProgress(mVideoView.getCurrentPosition(), rewardTime);
        reportFeedback(8);
        mFirstFrameImage.setVisibility(GONE);
        if (interactionListener != null) {
            // The listener gets the error's code, then its message followed by what and extra,
            // separated by commas.
            interactionListener.onError(errorCode.getCode(), errorCode.getMessage() + "," + what + "," + extra);
        }
        closeAd();
    }

    /**
     * If the player's length is 0 or unknown and the ad gives 60000, the result is min(60000,
     * 45000) = 45000 ms with default config.
     */
    public long calculateDuration(long videoDurationFromAdContentMs) {
        //边界情况下，video信息缺失，会使用videoDurationFromAdContentMs修正
        long videoDuration = mVideoView.getDuration();
        if (videoDuration <= 0 && videoDurationFromAdContentMs > 0) {
            videoDuration = videoDurationFromAdContentMs;
        }
        long hcRewardTimeMs = getRewardAdRewardTimeMs();
        HcLog.d(TAG2, "\u3010HC\u3011\u3010RewardVideo\u3011updateDuration, video duration: " + videoDuration
                + " ,videoDurationFromAdContentMs: " + videoDurationFromAdContentMs
                + " ,hcRewardTimeMs:  " + hcRewardTimeMs);
        return Math.min(videoDuration, hcRewardTimeMs);
    }

    private void animateFade(@NonNull ViewPropertyAnimator anim, @NonNull Runnable act, boolean fadeOut) {
        // view.animate() returns the same animator for the view, and cancel fires the end callback
        // of the current listener, so clearing it first stops an earlier fade's action from
        // running.
        anim.setListener(null);
        anim.cancel();
        anim.alpha(fadeOut ? 0f : 1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches again before running the action, so the shared animator cannot run this
                // action a second time.
                anim.setListener(null);
                anim.cancel();
                act.run();
            }
        }).start();
    }

    @Override
    public RewardVideoEndView createEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoEndView.EndViewListener callback) {
        // The end view takes the container's place in the container's parent at index 0, below its
        // siblings; if that parent is not a ViewGroup, the end view is never added.
        RewardVideoEndView endView = new RewardVideoEndView(context, adData);
        endView.setOnRewardVideoEndListener(callback);
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(container);
            int titleBottomMargin = ScreenUtils.getStatusBarHeight(context);
            FrameLayout.LayoutParams params;
            if (isUnlockAction(adData.adStyle)) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Unlock styles fill the screen below a 57 dp bar plus the status bar height;
                // other styles wrap their content and are centred vertically.
                params.topMargin = ScreenUtils.dp2px(context, 57) + titleBottomMargin;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            }
            group.addView(endView, 0, params);
        }
        endView.setBackgroundColor(Color.GREEN);
        return endView;
    }

    private void setProgressPercent(long duration, long currentPosition) {
        int progress = 0;
        // 15000 ms of 30000 gives 50; a non-positive length or position gives 0, and anything past
        // the end is capped at 100.
        if (duration > 0 && currentPosition > 0) {
            progress = (int) (currentPosition * 100.0f / duration);
        }
        if (progress > 100) {
            progress = 100;
        }
        setProgress(progress);

    }

    public void reportFeedback(int type) {
        // Each report carries the shared tracker's current state, the ad data and the type code
        // the caller gives.
        FeedbackReporter.report(new FeedbackBuilder().setPlayTracker(mPlayTracker)
            .setAdData(adData)
            .setType(type)
            .build());
    }

    //上报播放错误
    private void showPlayError(ErrorCode errorCode) {
        FeedbackReporter.report(new FeedbackBuilder().setAdData(adData).setType(3).setErrorCode(errorCode).build());
    }

    @Override
    public int getConfigInt(String key, int defaultValue) {
        // Values are looked up per slot key; with no config the caller's default is used.
        if (adRequest.getConfig() != null) {
            return adRequest.getConfig().getIntValue(adRequest.getSlotKey(), key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void onSoundMuteChanged(boolean isMute) {
        super.onSoundMuteChanged(isMute);
        mVideoView.setMute(!isMute);
    }

}
