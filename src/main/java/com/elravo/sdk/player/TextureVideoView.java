/*
 * Plays video in a TextureView using one MediaPlayer. It listens for all of the MediaPlayer's
 * events and forwards them to a PlayCallback. When the view's SurfaceTexture becomes available, it
 * wraps it in a Surface for the MediaPlayer to draw on. setPath resets the player and prepares it
 * asynchronously. onPrepared then marks the player prepared and starts it if autoStart is still
 * set. start sets autoStart, while pause, stop and release clear it. The prepared flag gates
 * isPlaying and the direct path in start.
 */
package com.elravo.sdk.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.ThreadUtil;

import java.io.IOException;

public class TextureVideoView extends TextureView implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, VideoPlayer {
    private static final String TAG = "NoahSDKHCFeedVideoView";
    @Nullable
    public PlayCallback callback;
    @NonNull
    private MediaPlayer mediaPlayer;
    @Nullable
    private Surface surface;

    /**
     * True only from onPrepared until the next reset, setPath or stop.
     */
    private boolean prepared;
    // Whether playback should begin as soon as the player is prepared.
    private boolean autoStart = true;

    private SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            try {
                // The Surface made here is released in release.
                surface = new Surface(texture);
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                RunLog.e(TAG, "onSurfaceTextureAvailable setSurface exp : " + e.getMessage());
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (callback != null) {
                callback.onSurfaceDestroyed();
            }
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            if (callback != null) {
                callback.onSurfaceUpdated();
            }
        }
    };

    public TextureVideoView(Context context) {
        super(context);
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        // The catch covers only MediaPlayer creation and listener setup; the surface listener is
        // registered either way.
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            this.mediaPlayer.setOnBufferingUpdateListener(this);
        } catch (Exception e) {
            RunLog.e(TAG, "createMediaPlayer exp : " + e.getMessage());
        }
        setSurfaceTextureListener(this.surfaceListener);
    }

    @Override
    public void stop() {
        // MediaPlayer needs a new prepare after stop. Clearing prepared sends a later start
        // through prepareAsync, and clearing autoStart keeps an in-flight onPrepared from starting
        // playback.
        this.autoStart = false;
        this.prepared = false;
        this.mediaPlayer.stop();
    }

    @Override
    public void release() {
        // Player and surface are released off the calling thread.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer.release();
                } catch (Throwable e) {
                }
                if (surface != null) {
                    surface.release();
                }
            }
        });
        setSurfaceTextureListener(null);
        this.autoStart = false;
    }

    @Override
    public boolean isPlaying() {
        // Returns false before preparation rather than querying the MediaPlayer.
        if (this.prepared) {
            return this.mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void reset() {
        this.prepared = false;
        this.mediaPlayer.reset();
    }

    @Override
    public int getCurrentPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        if (this.callback != null) {
            this.callback.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        RunLog.e(TAG, "onCompletion");
        if (this.callback != null) {
            this.callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        RunLog.e(TAG, "onError, what : " + what);
        // With no callback, returns true so MediaPlayer treats the error as handled and does not
        // follow it with onCompletion.
        return this.callback != null ? this.callback.onError(what, extra) : true;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (this.callback != null) {
            return this.callback.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The callback runs before prepared is set, so the owner sees onPrepared while isPlaying
        // still returns false.
        if (this.callback != null) {
            this.callback.onPrepared();
        }
        this.prepared = true;
        // Starts automatically unless pause, stop or release cleared autoStart.
        if (this.autoStart) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                RunLog.e(TAG, "onPrepared startAd exp : " + e.getMessage());
            }
        }

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        if (this.callback != null) {
            this.callback.onVideoSizeChanged(width, height);
        }
    }


    /**
     * reset puts the MediaPlayer back in the idle state that setDataSource requires, and
     * prepareAsync returns at once, with onPrepared arriving later. An IOException is reported
     * through onError as MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_IO. Other exceptions reach the
     * caller.
     */
    @Override
    public void setPath(@NonNull String path) {
        RunLog.i(TAG, "player setDataSource, path = " + path);
        try {
            this.prepared = false;
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(path);
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void setPlayCallback(PlayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void pause() {
        // Clearing autoStart means a pause during preparation keeps onPrepared from starting
        // playback.
        this.autoStart = false;
        this.mediaPlayer.pause();
    }

    @Override
    public void seekTo(int position) {
        RunLog.i(TAG, "seekTo : " + position);
        // Exceptions from MediaPlayer reach the caller.
        this.mediaPlayer.seekTo(position);
    }

    @Override
    public void start() {
        // Once prepared, this starts directly. Exceptions from the MediaPlayer reach the caller.
        if (this.prepared) {
            this.mediaPlayer.start();
        } else {
            // When not yet prepared, playback is requested through autoStart and the player is
            // prepared asynchronously here unless preparation is already under way.
            this.autoStart = true;

            try {
                this.mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                RunLog.e(TAG, "start prepare exp : " + e.getMessage());
            }
        }

    }

    @Override
    public void setVolume(int leftVolume, int rightVolume) {
        this.mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public View getView(int width, int height, int scaleMode) {
        // The size and scale arguments are ignored and the same view is returned each time.
        return this;
    }

}
