/*
 * Stand-in for the video player library repackaged into the mediation SDK: plays through the
 * platform MediaPlayer on a TextureView.
 */
package com.elravo.external.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.elravo.external.player.IMediaPlayer;

/**
 * A video view: the URI is prepared once the surface exists, the listeners hear the player's
 * events, and start/pause/resume/stop/release drive it.
 */
public class VideoView extends FrameLayout implements IMediaPlayer, TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private MediaPlayer player;
    private Surface surface;
    private Uri uri;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean muted;
    private boolean looping;
    private float aspectRatio;
    private boolean keepVideoRatio;
    private int bufferPercent;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** A file path or URL; the same as setVideoURI(Uri.parse(path)). */
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    /** Width / height of the video area; 0 or less fills the view. */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    /** Scale mode of the picture: 0 keeps the video's own width/height ratio, any other fills the view. */
    public void setAspectRatio(int mode) {
        keepVideoRatio = mode == 0;
        if (!keepVideoRatio) {
            setAspectRatio(0f);
        } else if (player != null && prepared && player.getVideoHeight() > 0) {
            setAspectRatio((float) player.getVideoWidth() / player.getVideoHeight());
        }
    }

    /** How much of the video has been buffered, in percent (0 before any buffering update). */
    public int getCurrentBufferPercent() {
        return bufferPercent;
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (player != null) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public boolean isMute() {
        return muted;
    }

    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        releasePlayer();
        bufferPercent = 0;
        player = new MediaPlayer();
        prepared = false;
        player.setSurface(surface);
        player.setLooping(looping);
        setMute(muted);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (keepVideoRatio && mp.getVideoHeight() > 0) {
                setAspectRatio((float) mp.getVideoWidth() / mp.getVideoHeight());
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            if (startWhenPrepared) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(this, what, extra));
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        });
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            if (onErrorListener != null) {
                onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @Override
    public void start() {
        startWhenPrepared = true;
        if (player == null) {
            openVideo();
        } else if (prepared) {
            player.start();
        }
    }

    /** Same as start: plays once prepared. */
    public void play() {
        start();
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        start();
    }

    @Override
    public void stop() {
        startWhenPrepared = false;
        if (player != null && prepared) {
            player.stop();
            releasePlayer();
        }
    }

    @Override
    public void release() {
        startWhenPrepared = false;
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /** Keeps the player while the view moves to another parent. */
    public void prepareForMove() {
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    @Override
    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null && prepared) {
            player.seekTo((int) positionMs);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player == null) {
            openVideo();
        } else {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
