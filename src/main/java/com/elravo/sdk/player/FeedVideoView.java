/*
 * Plays a video through a TextureVideoView and adds playback state on top of it. It receives the
 * player's events as its PlayCallback and forwards them to an optional Listener. Control calls
 * (setPath, startAd, pauseAd, stopAd, releasePlayer) and player callbacks both write the shared
 * state field. startAd and pauseAd do nothing until setPath has handed a source to the player. A
 * runnable that reschedules itself reports progress and is cancelled on pause, stop, completion
 * and release. Player IllegalStateExceptions are caught and logged, and the method then returns
 * false or 0.
 */
package com.elravo.sdk.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.ThreadUtil;

public class FeedVideoView implements PlayCallback {

    /**
     * Values for state: IDLE at construction and after releasePlayer or onError, PLAYING after
     * startAd or onPrepared, PAUSED, STOPPED and COMPLETED after pauseAd, stopAd and onCompletion.
     */
    public final static int STATE_IDLE = 0;
    public final static int STATE_PLAYING = 1;
    public final static int STATE_PAUSED = 2;
    public final static int STATE_STOPPED = 3;
    public final static int STATE_COMPLETED = 4;
    private static final String TAG = "NoahSDKHCFeedVideoView";
    @NonNull
    private VideoPlayer player;
    @Nullable
    private Listener listener;
    private int state = STATE_IDLE;

    /**
     * Set once setDataSource finishes without throwing, before the asynchronous preparation
     * completes, and cleared by a successful releasePlayer; onPrepared does not touch it.
     */
    private boolean prepared = false;

    // Reports progress every 500 ms until playback is paused, stopped or completed.
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgress();
            }
            // Only IDLE and PLAYING keep the chain going, so progress also keeps firing before
            // playback starts.
            if (state != STATE_PAUSED && state != STATE_STOPPED && state != STATE_COMPLETED) {
                ThreadUtil.schedule(2, updateRunnable, 500);
            }
        }
    };

    public FeedVideoView(@NonNull Context context) {
        initPlayer(context);
    }

    private void stopProgressUpdates() {
        ThreadUtil.cancel(updateRunnable);
    }

    private void startProgressUpdates() {
        // Cancelling first makes each call restart the chain from one immediate run instead of
        // adding a second pending one.
        stopProgressUpdates();
        ThreadUtil.schedule(2, updateRunnable);
    }

    @Override
    public void onSurfaceUpdated() {
        if (listener != null) {
            listener.onSurfaceUpdated();
        }
        startProgressUpdates();
    }

    public int getCurrentState() {
        return state;
    }

    public void resetPlayer() {
        try {
            RunLog.i(TAG, "reset ");
            player.reset();
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "reset exp : " + e.getMessage());
        }
    }

    /**
     * Returns true when already playing or when start did not throw. If the player is not yet
     * prepared, TextureVideoView.start only asks for asynchronous preparation with auto-start, so
     * true does not mean frames are showing.
     */
    public boolean startAd() {
        if (!prepared) {
            return false;
        }
        try {
            if (player.isPlaying()) {
                RunLog.i(TAG, "startAd but is playing, return.");
                return true;
            }
            player.start();
            state = STATE_PLAYING;
            RunLog.i(TAG, "startAd play called ");
            startProgressUpdates();
            if (listener != null) {
                listener.onStart();
            }
            return true;
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "startAd exp : " + e.getMessage());
            return false;
        }
    }

    public boolean pauseAd() {
        if (!prepared) {
            return false;
        }
        try {
            // TextureVideoView.pause also clears its autoStart, so a pause made during preparation
            // keeps onPrepared from starting playback.
            player.pause();
            state = STATE_PAUSED;
            stopProgressUpdates();
            RunLog.i(TAG, "pauseAd play");
            if (listener != null) {
                listener.onPause();
            }
            return true;
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "Player pauseAd IllegalStateException");
            return false;
        }
    }

    public int getPlaybackPosition() {
        try {
            // Returns 0 when the player throws.
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "getCurrentPosition IllegalStateException");
            return 0;
        }
    }

    /**
     * Has no prepared check. The inner stop also clears the player's autoStart and prepared flags,
     * so a later startAd goes through prepareAsync again.
     */
    public boolean stopAd() {
        try {
            player.stop();
            state = STATE_STOPPED;
            stopProgressUpdates();
            RunLog.i(TAG, "stop play");
            return true;
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "Player stop IllegalStateException");
            return false;
        }
    }

    /**
     * State always returns to IDLE, but prepared is cleared only when release did not throw.
     */
    public void releasePlayer() {
        try {
            // TextureVideoView hands the MediaPlayer and Surface release to another thread and
            // drops its surface listener. This object never recreates the player.
            player.release();
            prepared = false;
            stopProgressUpdates();
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "player release IllegalStateException");
        }
        state = STATE_IDLE;
        RunLog.i(TAG, "player release called");
    }

    public int getDuration() {
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "getDuration IllegalStateException");
            return 0;
        }
    }

    public boolean isPlaying() {
        // No exception handling here; TextureVideoView returns false until its own onPrepared has
        // run.
        return player.isPlaying();
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    private void initPlayer(@NonNull Context context) {
        // Registering this object as the callback routes every MediaPlayer and surface event
        // through the overrides below.
        this.player = new TextureVideoView(context.getApplicationContext());
        this.player.setPlayCallback(this);
    }

    @Override
    public boolean onInfo(int what, int extra) {
        RunLog.i(TAG, "onInfo what:" + what + " status:" + state);
        if (listener != null) {
            return listener.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onSurfaceDestroyed() {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
    }

    public View getView(int width, int height, int scaleMode) {
        return player.getView(width, height, scaleMode);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onCompletion() {
        // A completion that arrives after release or an error is ignored, so state stays IDLE and
        // the listener is not told.
        if (state == STATE_IDLE) {
            return;
        }
        RunLog.e(TAG, "onCompletion callback");
        state = STATE_COMPLETED;
        stopProgressUpdates();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public void onPrepared() {
        // TextureVideoView calls this before it sets its own prepared flag and auto-starts, so
        // PLAYING is set here even if autoStart was cleared and no start follows.
        state = STATE_PLAYING;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void seekTo(int position) {
        try {
            RunLog.i(TAG, "seekTo : " + position);
            player.seekTo(position);
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "seekTo exp : " + e.getMessage());
        }

    }

    private void setDataSource(@NonNull String path) {
        try {
            RunLog.i(TAG, "player setDataSource, path = " + path);
            // TextureVideoView.setPath resets again and starts prepareAsync. An IOException there
            // becomes an onError callback and never reaches this catch, so prepared still becomes
            // true. Argument, security or state exceptions skip the flag.
            player.reset();
            player.setPath(path);
            prepared = true;
        } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            RunLog.e(TAG, "Player setDataSource failed ");
        }

    }

    @Override
    public boolean onError(int what, int extra) {
        // With a listener, its result is returned directly. Without one, updates are cancelled and
        // true is returned, which MediaPlayer takes as handled, so it does not also call
        // onCompletion.
        state = STATE_IDLE;
        if (this.listener != null) {
            return this.listener.onError(what, extra);
        }
        stopProgressUpdates();
        return true;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (this.listener != null) {
            this.listener.onBufferingUpdate(percent);
        }
    }


    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setPath(String videoPath) {
        // A null or empty path is logged and ignored, and the previous source and prepared flag
        // stay as they were.
        if (TextUtils.isEmpty(videoPath)) {
            RunLog.e(TAG, "invalidate file path, set data source failed");
            return;
        }

        setDataSource(videoPath);
    }

    /**
     * Sets both channels to full volume 1 or to silence 0. The return value echoes muted whether
     * or not setVolume threw.
     */
    public boolean setMuted(boolean muted) {
        try {
            if (!muted) {
                player.setVolume(1, 1);
            } else {
                player.setVolume(0, 0);
            }
        } catch (IllegalStateException e) {
            RunLog.e(TAG, "setVolume IllegalStateException");
        }
        return muted;
    }


    /**
     * onStart, onPause and onProgress come from this class's own control calls and timer. The
     * other events are forwarded from the player.
     */
    public interface Listener {

        void onBufferingUpdate(int percent);

        boolean onError(int what, int extra);

        boolean onInfo(int what, int extra);

        void onPrepared();

        void onCompletion();

        void onStart();

        void onPause();

        void onProgress();

        void onSurfaceDestroyed();

        void onSurfaceUpdated();

    }

}
