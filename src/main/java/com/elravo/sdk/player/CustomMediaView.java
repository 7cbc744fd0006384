/*
 * Plays one feed video over its cover image, with a play button, a loading indicator and an
 * optional progress bar, by driving a FeedVideoView. The constructor builds the view tree and may
 * start a VideoCacheManager preload. startPlayback attaches the player view on first use, then
 * either plays, sets the data source, or sets playPending so the preload callback applies the
 * source later. FeedVideoView reports through the Listener methods here, which toggle the overlay
 * views, feed positions into a PlayProgressTracker and forward to the optional eventListener.
 * Hiding the view, detaching it and its Activity pausing all lead to onPause.
 */
package com.elravo.sdk.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.ActivityLifecycleMonitor;
import com.elravo.sdk.ui.VideoLoadingView;
import com.elravo.sdk.ui.VideoProgressView;
import com.elravo.sdk.util.DisplayUtil;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;

@SuppressLint("ViewConstructor")
public class CustomMediaView extends FrameLayout implements AspectRatioContainer.HideListener, FeedVideoView.Listener {
    public static final String TAG = "CustomMediaView";

    @Nullable
    private final String coverUrl;
    @Nullable
    private final String videoUrl;
    private boolean muted = false;
    /**
     * True once applyDataSource has given the player a path; after that startPlayback calls
     * startAd instead of setting the path again.
     */
    private boolean dataSourceSet;
    /**
     * Set when startPlayback runs while the preload is still going; the preload callback applies
     * the source and clears it.
     */
    private boolean playPending;
    private boolean preloadStarted;
    private Handler mainHandler;
    /**
     * attachPlayerView sets it; it also gates the delayed resume in onVisibilityChanged.
     */
    private boolean initialized = false;
    private final int videoWidth;
    private final int videoHeight;
    private FeedVideoView.Listener eventListener;
    private HCNetImageView netImageView;
    private VideoLoadingView loadingView;
    private ImageView coverView;
    private AspectRatioContainer videoContainer;
    @Nullable
    private VideoProgressView progressView;
    private final PlayProgressTracker playTimer = new PlayProgressTracker();
    @Nullable
    private MotionEvent downEvent;
    private int touchSlop;
    /**
     * Set when the view is hidden mid-preparation, so that becoming visible again resumes
     * playback.
     */
    private boolean resumeOnVisible = false;
    private Context appContext;
    /**
     * True after onSurfaceDestroyed shows the cover; onStart then keeps it up and onSurfaceUpdated
     * clears it.
     */
    private boolean coverShown;
    /**
     * Set by autoStart when the player is not preparing, so that onPrepared pauses once
     * preparation ends.
     */
    private boolean autoPaused;
    private boolean clickToPlay;
    private final FeedVideoView player;
    private final VideoCacheManager cacheManager;
    /**
     * Cached file from the preload; null after a failed or unfinished preload, in which case the
     * remote url is used.
     */
    @Nullable
    private String localPath;
    private ActivityLifecycleMonitor.ActivityListener adListener;
    private boolean hidePlayButton;
    private boolean showProgress;

    /**
     * videoWidth/videoHeight give the video size used for the aspect ratio. The cache preload
     * only starts when preloadVideo or hidePlayButton is set.
     */
    public CustomMediaView(
            Context context,
            @Nullable String videoUrl,
            @Nullable String coverUrl,
            int videoWidth,
            int videoHeight,
            boolean clickToPlay,
            boolean hidePlayButton,
             boolean preloadVideo,
            boolean showProgress) {
        super(context);
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.clickToPlay = clickToPlay;
        this.appContext = context;
        this.hidePlayButton = hidePlayButton;
        this.showProgress = showProgress;
        player = new FeedVideoView(context);
        // 初始化视图
        initViews(context);
        // Must follow initViews, which creates netImageView.
        preloadCover();


        // Without a preload the cache state never reaches READY. startPlayback then applies the
        // remote url directly.
        cacheManager = new VideoCacheManager();
        if (preloadVideo || hidePlayButton) {
            preloadStarted = true;
            // A failed or empty result leaves localPath null, so applyDataSource falls back to
            // videoUrl.
            cacheManager.preloadAsync(context, videoUrl, new VideoCacheManager.DownloadCallback() {
                public void onResult(boolean success, @Nullable String localFilePath) {
                    if (success && StringUtils2.isNotEmpty(localFilePath)) {
                        localPath = localFilePath;
                    } else {
                        RunLog.d(TAG, "onDownloadFinished fail " + videoUrl);
                        localPath = null;
                    }
                    // The source is applied only when the view is on screen, but playPending is
                    // cleared either way, so an off-screen view needs another startPlayback call.
                    if (playPending) {
                        if (isOnScreen()) {
                            applyDataSource();
                        }
                        playPending = false;
                    }
                }
            });
        }

        // Matches only the Activity given as context, so other Activities pausing are ignored.
        this.adListener = new ActivityLifecycleMonitor.ActivityListener() {
            public void onActivityPaused(Activity activity) {
                if (activity == CustomMediaView.this.appContext) {
                    onPause();
                }
            }
        };
    }


    private void preloadCover() {
        if (TextUtils.isEmpty(this.coverUrl)) {
            return;
        }
        netImageView.loadUrl(this.coverUrl);
    }

    @Override
    public void onHide() {

    }

    /**
     * Index 0 puts the player view under netImageView, which then acts as the cover over the
     * video.
     */
    private void attachPlayerView() {
        this.player.setMuted(this.muted);
        this.player.setListener(this);


        this.initialized = true;
        if (this.videoContainer != null) {

            View playerView = player.getView(0, 0, 0);
            FrameLayout.LayoutParams Lps =
                    new FrameLayout.LayoutParams(-1, -1);
            Lps.gravity = Gravity.CENTER;
            this.videoContainer.addView(playerView, 0, Lps);
        }
    }

    private void applyDataSource() {
        if (this.player == null) {
            return;
        }
        if (StringUtils2.isEmpty(this.localPath)) {
            if (StringUtils2.isNotEmpty(this.videoUrl)) {
                RunLog.d(TAG, "setVideoDataSource " + this.videoUrl);
                this.player.setPath(this.videoUrl);
            }
        } else {
            RunLog.d(TAG, "setVideoDataSource " + this.localPath);
            this.player.setPath(Uri.fromFile(new File(this.localPath)).toString());
        }
        this.dataSourceSet = true;
    }

    /**
     * 2 is VideoCacheManager.STATE_READY, which that class sets after a failed attempt as well, so
     * this means the preload has finished, not that a file exists.
     */
    private boolean isCacheReady() {
        return this.cacheManager.getState() == 2;
    }


    /**
     * Children stack bottom to top: videoContainer with netImageView, the loading view, the 60dp
     * play button, and the progress bar when showProgress is set.
     */
    private void initViews(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.videoContainer = new AspectRatioContainer(context, videoWidth, videoHeight);
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(-2, -2);
        lps.gravity = Gravity.CENTER;
        addView(this.videoContainer, lps);
        this.netImageView = new HCNetImageView(context);
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(-1, -1);
        this.videoContainer.addView(this.netImageView, ip);
        this.loadingView = new VideoLoadingView(context);
        FrameLayout.LayoutParams Lp =
                new FrameLayout.LayoutParams(-2, -2);
        Lp.gravity = 17;
        addView(this.loadingView, Lp);
        this.coverView = new ImageView(context);
        Drawable drawable = ResourceUtil.getDrawable("noah_adn_player_start");
        this.coverView.setImageDrawable(drawable);
        this.coverView.setVisibility(this.hidePlayButton ? GONE : VISIBLE);
        FrameLayout.LayoutParams Lp2 =
                new FrameLayout.LayoutParams(DisplayUtil.dip2px(context, 60.0f), DisplayUtil.dip2px(context, 60.0f));
        Lp2.gravity = Gravity.CENTER;
        addView(this.coverView, Lp2);
        if (showProgress) {
            this.progressView = new VideoProgressView(context);
            FrameLayout.LayoutParams progressParams =
                    new FrameLayout.LayoutParams(-1, -2);
            progressParams.gravity = Gravity.BOTTOM;
            addView(this.progressView, progressParams);
        }
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentPosition() {
        return this.player.getPlaybackPosition();
    }

    public long getDuration() {
        return this.player == null ? 0L : this.player.getDuration();
    }



    /**
     * The play button always hides; the cover and loading view stay when a lost surface put the
     * cover up, until onSurfaceUpdated clears them.
     */
    @Override
    public void onStart() {
        this.coverView.setVisibility(GONE);
        if (!this.coverShown) {
            this.loadingView.hide();
            this.netImageView.setVisibility(GONE);
        }
    }

    /**
     * autoStart pauses a preparing player or marks autoPaused; then the tracker records the
     * position and adds the open segment to the total played time.
     */
    @Override
    public void onPause() {
        autoStart();
        this.playTimer.updateProgress(this.player.getPlaybackPosition(), getDuration());
        this.playTimer.accumulatePlayed();
        if (this.eventListener != null) {
            this.eventListener.onPause();
        }
    }

    @Override
    public void onProgress() {
        if (this.progressView != null) {
            this.progressView.show();
            int playbackPosition = this.player.getPlaybackPosition();
            int duration = (int)getDuration();
            if (duration > 0) {
                // Widened to long so max times position cannot overflow int: with a max of 100,
                // position 3000 and duration 12000 the bar gets 25. A zero duration leaves the bar
                // as it was.
                this.progressView.setProgress((int)(((long)this.progressView.getMax() * ((long)playbackPosition)) / ((long)duration)));
            }
        }
        if (this.eventListener != null && !isCompleted()) {
            this.eventListener.onProgress();
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        this.netImageView.setVisibility(VISIBLE);
        this.coverShown = true;
    }

    @Override
    public void onSurfaceUpdated() {
        // While paused the cover stays over the frame; it and the loading view are cleared only
        // when the surface updates during playback.
        if (this.player.isPaused()) {
            return;
        }
        if (this.coverShown) {
            this.netImageView.setVisibility(GONE);
            this.coverShown = false;
        }
        this.loadingView.hide();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActivityLifecycleMonitor.getInstance().addListener(this.adListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
        ActivityLifecycleMonitor.getInstance().removeListener(this.adListener);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.clickToPlay) {
            return super.onTouchEvent(motionEvent);
        }
        // 0 is ACTION_DOWN: the event is kept for isTapGesture and consumed so the matching up
        // event comes to this view; 1 is ACTION_UP.
        if (motionEvent.getAction() == 0) {
            this.downEvent = motionEvent;
            return true;
        } else if (motionEvent.getAction() == 1) {
            if (!isTapGesture(motionEvent)) {
                return super.onTouchEvent(motionEvent);
            }
            // A tap starts playback when the player is paused (2) or completed (4), and pauses it
            // through autoStart while preparing (1); other states ignore it.
            if (this.player.getCurrentState() == 2 || this.player.getCurrentState() == 4) {
                startPlayback();
            } else if (this.player.getCurrentState() == 1) {
                autoStart();
            }
            return super.onTouchEvent(motionEvent);
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Hidden: remember to resume if the player was still preparing, then pause.
        if (visibility != VISIBLE) {
            if (isPreparing()) {
                this.resumeOnVisible = true;
            }
            onPause();
            return;
        }
        // Visible: after 200 ms resume only if the player view is attached, a resume was flagged
        // and the view is on screen; the flag is then cleared.
        postDelayed(new Runnable() {
            public void run() {
                if (CustomMediaView.this.initialized && CustomMediaView.this.resumeOnVisible && CustomMediaView.this.isOnScreen()) {
                    CustomMediaView.this.resumePlayback();
                    CustomMediaView.this.resumeOnVisible = false;
                }
            }
        }, 200);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public boolean isCompleted() {
        return this.player.getCurrentState() ==  4;
    }



    public void resumePlayback() {
        this.player.startAd();
        this.playTimer.markSegmentStart();
    }

    /**
     * Records the position, releases the player and adds the open segment to the total played
     * time.
     */
    public void pausePlayback() {
        this.playTimer.updateProgress(this.player.getPlaybackPosition(), getDuration());
        player.releasePlayer();
        this.playTimer.flushPlayed();
    }



    public void setMute(boolean muted) {
        this.muted = muted;
        this.player.setMuted(muted);
    }

    public void setVideoEventListener(@NonNull FeedVideoView.Listener Listener) {
        this.eventListener = Listener;
    }

    

    /**
     * While preparing, shows the play button and pauses the player at once; in any other state
     * only sets autoPaused so onPrepared pauses later.
     */
    public void autoStart() {
        if (isPreparing()) {
            this.autoPaused = false;
            this.coverView.setVisibility(VISIBLE);
            this.player.pauseAd();
            return;
        }
        this.autoPaused = true;
    }

    /**
     * An idle player goes through startPlayback; otherwise the tracker position returns to 0, a
     * new segment starts there and the player seeks to 0 and starts.
     */
    public void replay() {
        this.autoPaused = false;
        if (isIdle()) {
            startPlayback();
            return;
        }
        this.playTimer.stop();
        this.playTimer.markSegmentStart();
        this.player.seekTo(0);
        this.player.startAd();
    }

    /**
     * True only when the preload finished without a local path, that is, it failed; onError then
     * tells the listener and releases the player.
     */
    public boolean retryWithCache() {
        if (StringUtils2.isEmpty(localPath) && isCacheReady()) {
            onError(-1, -111);
            return true;
        }
        return false;
    }


    public boolean isIdle() {
        return this.player.getCurrentState() ==  0;
    }

    public boolean isPreparing() {
        return this.player.getCurrentState() ==  1;
    }

    public boolean isPaused() {
        return this.player.getCurrentState() ==  2;
    }

    /**
     * The play button is made visible whatever hidePlayButton says, and tapping it hides it and
     * starts playback; playback is also started right away.
     */
    public void loadVideo() {
        preloadCover();
        if (TextUtils.isEmpty(this.videoUrl)) {
            return;
        }
        this.coverView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                CustomMediaView.this.coverView.setVisibility(GONE);
                CustomMediaView.this.startPlayback();
            }
        });
        this.coverView.setVisibility(VISIBLE);
        startPlayback();
    }

    /**
     * The first call attaches the player view. With no preload, or once it has finished, the first
     * call only sets the path and later calls run startAd, seeking to 0 and restarting the tracker
     * after completion. While the preload is running the call only sets playPending, and the
     * preload callback applies the source.
     */
    public void startPlayback() {
        this.autoPaused = false;
        if (!this.initialized) {
            attachPlayerView();
        }
        this.loadingView.show();
        if (!this.preloadStarted || this.isCacheReady()) {
            if (this.dataSourceSet) {
                if (this.player.getCurrentState()== 4) {
                    this.player.seekTo(0);
                    this.playTimer.stop();
                    this.playTimer.markSegmentStart();
                }
                this.player.startAd();
            } else {
                applyDataSource();
            }
        } else {
            this.playPending = true;
        }
    }

    private boolean isTapGesture(@NonNull MotionEvent motionEvent) {
        if (this.downEvent == null) {
            return false;
        }
        // Tap if the finger moved no further than the touch slop: with a slop of 24, a move of 10
        // by 20 pixels is about 22.4, so it counts; with no stored down event it never does.
        return ((double)this.touchSlop) >= Math.sqrt(Math.pow(((double)(motionEvent.getRawX() - this.downEvent.getRawX())), 2.0d) + Math.pow(((double)(motionEvent.getRawY() - this.downEvent.getRawY())), 2.0d));
    }

    /**
     * The error codes go into the tracker with the position; the cover image is shown, the
     * listener told, and the player released through pausePlayback.
     */
    @Override
    public boolean onError(int what, int extra) {
        this.playTimer.setPosition(what, extra);
        this.playTimer.updateProgress(this.player.getPlaybackPosition(), getDuration());
        this.netImageView.setVisibility(VISIBLE);
        this.loadingView.hide();
        if (this.eventListener != null) {
            this.eventListener.onError(what, extra);
        }
        pausePlayback();
        return false;
    }

    @Override
    public void onPrepared() {
        this.mainHandler.postDelayed(new Runnable() {
            public void run() {
                CustomMediaView.this.loadingView.hide();
                CustomMediaView.this.netImageView.setVisibility(GONE);
            }
        }, 400);
        getDuration();
        this.playTimer.updateProgress(this.player.getPlaybackPosition(), getDuration());
        this.playTimer.start();
        if (this.eventListener != null) {
            this.eventListener.onPrepared();
        }
        // A pause requested during preparation, or a view off screen, leads to autoStart, which
        // pauses if the player still reports preparing; autoPaused is then cleared.
        if (this.autoPaused || !isOnScreen()) {
            autoStart();
            this.autoPaused = false;
        }
    }

    @Override
    public void onCompletion() {
        this.loadingView.hide();
        this.playTimer.updateProgress(this.player.getPlaybackPosition(), getDuration());
        // The tracker's resume moves the tracked position to the duration and counts the final
        // segment.
        this.playTimer.resume();
        this.netImageView.setVisibility(VISIBLE);
        if (this.progressView != null) {
            this.progressView.setProgress(100);
        }
        if (this.eventListener != null) {
            this.eventListener.onCompletion();
        }
        this.coverView.setVisibility(VISIBLE);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (this.player.getCurrentState() == 2) {
            return;
        }
        this.loadingView.show();
    }

    @Override
    public boolean onInfo(int what, int extra) {
        this.coverView.setVisibility(GONE);
        this.netImageView.setVisibility(GONE);
        // Any info event hides the play button and cover; code 3 hides the loading view, any other
        // code shows it.
        if (what == 3) {
            this.loadingView.hide();
            return false;
        }
        this.loadingView.show();
        return false;
    }

    private boolean isOnScreen() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        int screenHeight = DisplayUtil.getScreenHeight(getContext());
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        // Off screen when the screen size is unknown or the visible rect lies wholly above, below,
        // right or left of the screen: on a 1080 by 1920 screen, a rect from top 2000 to bottom
        // 2400 is below it.
        if (screenHeight <= 0 || screenWidth <= 0 || ((rect.top <= 0 && rect.bottom <= 0) || ((rect.top >= screenHeight && rect.bottom >= screenHeight) || rect.left >= screenWidth || rect.right <= 0))) {
            return false;
        }
        return true;
    }
}
