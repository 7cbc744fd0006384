/*
 * Operations that FeedVideoView calls on its player, implemented by TextureVideoView; events come
 * back through the PlayCallback passed to setPlayCallback.
 */
package com.elravo.sdk.player;

import android.view.View;

public interface VideoPlayer {

    void start();

    void seekTo(int position);

    void setVolume(int leftVolume, int rightVolume);

    View getView(int width, int height, int scaleMode);

    void pause();

    boolean isPlaying();

    void reset();

    int getCurrentPosition();

    int getDuration();

    void setPath(String path);

    void setPlayCallback(PlayCallback callback);

    void release();

    void stop();

}
