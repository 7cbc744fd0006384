/*
 * Plays an ad's video muted as a splash screen, and reports the ad as shown once even when the
 * video is missing, offline, slow or failing. The constructor reads the video address from the ad
 * data, checks for a cached local copy and calls prepareVideo. prepareVideo picks the local file
 * or the remote address and wires the player listeners into the static call methods. Those methods
 * route to private handlers that advance playState, feed playTracker and report numbered video
 * events. Window attach, visibility changes and detach drive resume, pause and destroy, and the
 * stopped flag keeps stop and release from running twice.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.NetworkUtils;
import com.elravo.adn.extend.utils.ImageUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.VideoInfo;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.external.player.IMediaPlayer;
import com.elravo.external.player.view.VideoView;
import com.elravo.sdk.player.PlayProgressTracker;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HCVideoSplashView extends HcSplashView {
    public static final String TAG4 = "HCVideoSplashView";

    /**
     * Decided once in the constructor; when false, attaching to the window reports the show right
     * away.
     */
    private final boolean shouldPlay;
    private final PlayProgressTracker playTracker = new PlayProgressTracker();
    private final int displayMode;
    /**
     * Set by the first stopAndReleaseAsync task to run, so later tasks skip stop and release.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * 素材视频远地址
     */
    @Nullable
    private final String videoUrl;
    /**
     * Computed before prepareVideo, which relies on it to choose the cached file.
     */
    private final boolean localFileExists;
    @Nullable
    private VideoView videoView;
    /**
     * 开始准备播放的时刻
     */
    private long prepareStartTime;
    private PlayState playState = PlayState.playStateIdle;

    /**
     * 正在播放的地址，本地路径或远地址
     */
    @Nullable
    private String playingUrl;

    public HCVideoSplashView(@NonNull Context context, int displayMode, @Nullable SplashViewListener adListener, @NonNull AdData adData, String slotId, @NonNull AdSlot adSlot) {
        super(context, adListener, adData, slotId, adSlot);
        this.displayMode = displayMode;

        // Must be set before hasLocalVideoFile and prepareVideo, because both read videoUrl.
        videoUrl = getVideoUrl();

        this.localFileExists = hasLocalVideoFile();
        this.shouldPlay = prepareVideo();
    }

    @Nullable
    private String getVideoUrl() {
        // Null content or a null video both give null, which prepareVideo treats as no video.
        final AdContent appInfo = adData.content;
        if (appInfo == null) {
            return null;
        }
        VideoInfo videoModel = appInfo.getVideo();
        return videoModel != null ? videoModel.url : null;
    }

    @Override
    public void onContextReady(Context context) {
        this.videoView = new VideoView(context);
        final FrameLayout.LayoutParams videoViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(videoView, videoViewParams);
        videoView.setAspectRatio(1);
        setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addSkipArea(getContext(), displayMode, localFileExists);
        if (!shouldPlay) {   // 无视频地址，或者断网了，直接上报展示
            notifyAdShow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops and releases the player and reports the final played progress.
        handleDestroy();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE, including INVISIBLE and GONE, pauses playback.
        if (visibility == View.VISIBLE) {
            handleResume();
        } else {
            handlePause();
        }
    }

    @Nullable
    public ViewGroup detachVideoView() {
        if (videoView != null) {
            videoView.setOnPreparedListener(null);
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnInfoListener(null);
            videoView.setOnBufferingUpdateListener(null);
            videoView.setOnSeekCompleteListener(null);
            videoView.setOnClickListener(null);
            if (videoView.getParent() != null) {
                final ViewGroup parent = (ViewGroup) videoView.getParent();
                parent.removeView(videoView);
            }
            final VideoView result = videoView;
            videoView = null;
            return result;
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public VideoView getVideoView() {
        return videoView;
    }

    private void onVideoRenderStart() {
        if (videoView == null) {
            return;
        }
        long renderStartTime = System.currentTimeMillis();
        // The wait is measured from prepareStartTime, so it covers both preparing and the first
        // frame. Example: with a wait time of 3000 and 3500 ms elapsed, the show is reported, but
        // playback is dropped and the player released.
        long interval = renderStartTime - prepareStartTime;
        String msg = "onInfo, media render start, wait time = " + interval;
        if (interval > ApiConfig.getVideoWaitTime()) {
            String msg1 = "onVideoRenderStart, render wait time timeout, play cancel! config wait time = " + ApiConfig.getVideoWaitTime();
            notifyAdShow();
            // 超时不播了，停止并释放播放器
            stopAndReleaseAsync(videoView);
            return;
        }

        // Only a first frame that arrives in time counts the video as played and hides the
        // background.
        playState = PlayState.playStatePlaying;
        videoAdPlayed = true;
        backgroundView.setVisibility(View.GONE);
        notifyAdShow();
    }

    private void onVideoPrepared() {
        if (videoView == null) {
            return;
        }
        long prepareTime = System.currentTimeMillis() - prepareStartTime;
        String msg = "onVideoPrepared, prepare start video, prepare wait time = " + prepareTime;

        // 准备耗时超过配置的等待时间，那么就不播了，并上报展示
        if (prepareTime > ApiConfig.getVideoWaitTime()) {
            notifyAdShow();
            String msg1 = "onVideoPrepared, prepare wait time timeout, play cancel! config wait time = " + ApiConfig.getVideoWaitTime();
            return;
        }
        // Playback starts here, but playState becomes Playing only when the first frame renders.
        startVideo(videoView);
        playState = PlayState.playStatePrepare;

        if (videoView != null) {
            playTracker.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        }

        // Progress tracking starts and event 4 is reported after the start call.
        playTracker.start();
        reportVideoEvent(4);
    }

    private void onVideoCompleted() {
        playState = PlayState.playStateCompleted;

        if (videoView == null) {
            return;
        }
        playTracker.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        // Marks the tracker complete before reporting event 7.
        playTracker.complete();
        reportVideoEvent(7);
    }

    private void onVideoError(int what, int extra) {
        if (videoView == null) {
            return;
        }

        String msg = "onVideoError, what : " + what + ", extra : " + extra;
        playState = PlayState.playStateError;
        // 出错后，视频View隐藏
        videoView.setVisibility(View.GONE);
        // Stop and release run later on a posted task, so the progress update below can still read
        // the view.
        stopAndReleaseAsync(videoView);
        if (adListener != null) {
            adListener.onShowError(what, "VideoError:" + extra);
        }
        playTracker.setError(what, extra);
        if (videoView != null) {
            playTracker.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        }
        reportVideoEvent(8);

    }

    @Override
    public List<View> getDecorateViews() {
        // Collects every child except the background and video views.
        List<View> decorateViews = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != backgroundView && child != videoView) {
                decorateViews.add(child);
            }
        }
        return decorateViews;
    }

    // onResume
    private void handleResume() {
        if (videoView == null) {
            return;
        }

        String msg = "onResume, mPlayState = " + playState;
        // A new tracker segment starts on every change to visible, even when nothing resumes.
        playTracker.markSegmentStart();

        // Only a paused video resumes, and only while its view is visible.
        if (playState == PlayState.playStatePause) {
            if (videoView.getVisibility() == View.VISIBLE) {
                playState = PlayState.playStatePlaying;
                startVideo(videoView);
            }

        }
    }

    // onPause
    private void handlePause() {
        if (videoView == null) {
            return;
        }
        String msg = "onPause, mPlayState = " + playState;

        // Only a playing video is paused and reported, so hiding before the first frame reports
        // nothing.
        if (playState == PlayState.playStatePlaying) {
            pauseVideo(videoView);
            playTracker.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
            playTracker.accumulatePlayed();
            reportVideoEvent(6);
            playState = PlayState.playStatePause;
        }

    }

    private void handleDestroy() {
        String msg = "onDestroy, prepare stop video. mPlayState = " + playState;
        // Completed is set first, so a later visibility change cannot resume playback, since
        // resume requires Pause.
        playState = PlayState.playStateCompleted;

        stopAndReleaseAsync(videoView);

        // After detachVideoView the field is null, so nothing is released here and no event is
        // reported.
        if (videoView != null) {
            playTracker.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
            playTracker.flushPlayed();
            reportVideoEvent(8);
        }

    }

    /**
     * 设置视频源并初始化播放需要的各种监听
     * @return true-表示要播放视频  false-不播了
     */
    private boolean prepareVideo() {
        // The view is created in onContextReady; while it is null nothing is prepared and false is
        // returned.
        if (videoView == null) {
            return false;
        }
        // 视频地址为空，不播放视频
        if (StringUtils2.isEmpty(videoUrl)) {
            return false;
        }

        String filePath = ImageUtils.getLocalPath(context, videoUrl);
        // 素材已经下载成功
        if (StringUtils2.isNotEmpty(filePath) && localFileExists) {
            String msg1 = "play video file exist, user local. path = " + filePath;
            playVideo(filePath);
            return true;
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            // 有网
            String msg1 = "prepare video online, url = " + videoUrl;
            playVideo(videoUrl);
            return true;

        } else {
            // 没网，也没有本地素材文件，隐藏视频View
            videoView.setVisibility(View.GONE);
            return false;
        }
    }

    // 本地是否已有缓存的视频文件
    private boolean hasLocalVideoFile() {
        if (StringUtils2.isEmpty(videoUrl)) {
            return false;
        }
        String filePath = ImageUtils.getLocalPath(context, videoUrl);
        // True only for a non-empty mapped path whose file exists.
        if (StringUtils2.isNotEmpty(filePath) && new File(filePath).exists()) {
            return true;
        }
        return false;
    }

    private void playVideo(@NonNull String videoUrl) {
        if (videoView == null) {
            return;
        }
        //1.设置播放地址
        //2.静音
        //3.设置播放器监听
        prepareStartTime = System.currentTimeMillis();
        this.playingUrl = videoUrl;
        try {
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.setMute(true);
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(IMediaPlayer player) {
                    callOnVideoPrepared(HCVideoSplashView.this);
                }
            });
            videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {

                @Override
                public boolean onInfo(IMediaPlayer player, int what, int extra) {
                    // 3: 首帧开始渲染
                    if (what == 3) {
                        callOnRenderStart(HCVideoSplashView.this);

                    }
                    return false;
                }
            });
            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(IMediaPlayer player, int what, int extra) {
                    callOnError(HCVideoSplashView.this, what, extra);
                    return false;
                }
            });

            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(IMediaPlayer player) {
                    callOnCompleted(HCVideoSplashView.this);
                }
            });
        } catch (Exception exp) {
            String msg = "playVideo exp. message = " + exp.getMessage();
        }
        int interactTime = ApiConfig.getVideoWaitTime();
        // A negative configured wait falls back to 2000 ms; for example, -1 becomes 2000 and 0
        // stays 0.
        if (interactTime < 0) {
            interactTime = 2000;
        }
        // 等待时间到后，确保上报展示
        ThreadUtil.postDelayed(2, new Runnable() {

            @Override
            public void run() {
                callShowAd(HCVideoSplashView.this);
            }
        }, interactTime);
    }

    private void notifyAdShow() {
        // isReady makes the show callback and show report happen once, whichever of render start,
        // the timeouts, the delayed task or attach gets here first.
        if (!isReady) {
            isReady = true;
            if (adListener != null) {
                adListener.onAdShow();
            }
            // 上报展示
            FeedbackReporter.report(new FeedbackBuilder()
                    .setAdData(adData)
                    .setType(2)
                    .setEvent(1)
                    .build());
        }
    }

    /**
     * This helper and the three after it catch and drop player exceptions, so lifecycle code
     * continues.
     */
    private static void startVideo(@NonNull VideoView videoView) {
        try {
            videoView.start();
        } catch (Exception exp) {
            String msg = "video start exp, message = " + exp.getMessage();
        }
    }

    private static void pauseVideo(@NonNull VideoView videoView) {
        try {
            videoView.pause();
        } catch (Exception exp) {
            String msg = "video pause exp, message = " + exp.getMessage();
        }
    }

    private static void stopVideo(@NonNull VideoView videoView) {
        try {
            videoView.stop();
        } catch (Exception exp) {
            String msg = "video stop exp, message = " + exp.getMessage();
        }
    }

    private static void releaseVideo(@NonNull VideoView videoView) {
        try {
            videoView.release();
        } catch (Exception exp) {
            String msg = "video release exp, message = " + exp.getMessage();
        }
    }

    private void stopAndReleaseAsync(@Nullable VideoView videoView) {
        // Posts stop and release through ThreadUtil with argument 0 instead of running them in
        // place.
        ThreadUtil.post(0, new Runnable() {
            @Override
            public void run() {
                // 只release一次
                if (!stopped.getAndSet(true)) {
                    if (videoView != null) {
                        stopVideo(videoView);
                        releaseVideo(videoView);
                    }
                }
            }
        });
    }

    /**
     * 上报视频播放事件
     *
     * @param state 事件类型
     */
    private void reportVideoEvent(final int state) {
        // Each video event carries the tracker's current state and the ad data; state selects the
        // event.
        FeedbackBuilder builder = new FeedbackBuilder().setPlayTracker(playTracker).setAdData(adData).setEvent(state);
        FeedbackReporter.report(builder.build());
    }

    @Nullable
    public String getPlayingUrl() {
        return playingUrl;
    }

    /**
     * The player listeners in playVideo use these static entry points to reach the private
     * handlers.
     */
    public static void callOnVideoPrepared(HCVideoSplashView splashView) {
        splashView.onVideoPrepared();
    }

    public static void callOnRenderStart(HCVideoSplashView splashView) {
        splashView.onVideoRenderStart();
    }

    public static void callOnCompleted(HCVideoSplashView splashView) {
        splashView.onVideoCompleted();
    }

    public static void callOnError(HCVideoSplashView splashView, int what, int extra) {
        splashView.onVideoError(what, extra);
    }

    public static void doRelease(VideoView videoView) {
        releaseVideo(videoView);
    }

    public static void callStopVideo(VideoView videoView) {
        stopVideo(videoView);
    }

    /**
     * Returns the instance's release-once flag itself, so a caller can read or set it.
     */
    public static AtomicBoolean getStopped(HCVideoSplashView splashView) {
        return splashView.stopped;
    }

    public static void callShowAd(HCVideoSplashView splashView) {
        splashView.notifyAdShow();
    }

    /**
     * The handlers move a video from Idle through Prepare, Playing and Pause to Completed or
     * Error.
     */
    public enum PlayState {
        playStateIdle, playStatePrepare, playStatePlaying, playStatePause, playStateCompleted, playStateError
    }
}
