/*
 * Implements the SdkVideoView interface without playing anything. Every player control does
 * nothing, and every query reports an idle, empty player: duration, position and buffer are 0 and
 * isPlaying is false. The only active member is setOnPreparedListener, which lets code waiting for
 * preparation carry on as if media had loaded.
 */
package com.elravo.adn.huichuan.view.rewardvideo.pic;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.elravo.external.player.IMediaPlayer;
import com.elravo.sdk.player.SdkVideoView;
import com.elravo.sdk.util.ThreadUtil;

public class HCRewardPicContainer extends SdkVideoView {

    public HCRewardPicContainer(@NonNull Context context) {
        this(context, null);
    }

    public HCRewardPicContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCRewardPicContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Seek, start, stop, pause and release have no player state to change, so they return at once.
     */
    @Override
    public void seekTo(long msec) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void release() {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public int getCurrentBufferPercent() {
        return 0;
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setVideoPath(String path) {
    }

    @Override
    public void setVideoURI(Uri videoUri) {
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener) {
    }

    @Override
    public void setOnPreparedListener(final IMediaPlayer.OnPreparedListener onPreparedListener) {
        // The callback is posted through ThreadUtil rather than run inline, so it arrives after
        // registration returns. It receives a null player, so listeners must not dereference it.
        // Path and URI are ignored, so preparation is reported whatever source was set.
        ThreadUtil.post(2, new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(null);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
    }

    @Override
    public void setMute(boolean isMute) {
    }
}
