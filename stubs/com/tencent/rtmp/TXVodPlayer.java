// Stand-in for the Tencent LiteAV player SDK (not served): the on-demand player, handed on to android's
// VideoView / MediaPlayer inside its TXCloudVideoView.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.VideoView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private TXCloudVideoView playerView;
    private boolean loop;
    private boolean mute;
    private MediaPlayer mediaPlayer;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            float v = mute ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    /** Starts playing a file path or URL; 0 when started, -1 without a view or address. */
    public int startPlay(String url) {
        if (playerView == null || TextUtils.isEmpty(url)) {
            return -1;
        }
        final VideoView view = playerView.getVideoView();
        mediaPlayer = null;
        view.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setLooping(loop);
            if (mute) {
                mp.setVolume(0f, 0f);
            }
        });
        view.setOnCompletionListener(mp -> {
            if (loop) {
                view.seekTo(0);
                view.start();
            }
        });
        view.setVideoPath(url);
        view.start();
        return 0;
    }

    public void pause() {
        if (playerView != null) {
            playerView.getVideoView().pause();
        }
    }

    public void resume() {
        if (playerView != null) {
            playerView.getVideoView().start();
        }
    }

    /** Stops; clearLastFrame also takes the video's surface away. */
    public int stopPlay(boolean clearLastFrame) {
        if (playerView != null) {
            VideoView view = playerView.getVideoView();
            view.stopPlayback();
            if (clearLastFrame) {
                playerView.onDestroy();
            }
        }
        mediaPlayer = null;
        return 0;
    }

    public boolean isPlaying() {
        return playerView != null && playerView.getVideoView().isPlaying();
    }
}
