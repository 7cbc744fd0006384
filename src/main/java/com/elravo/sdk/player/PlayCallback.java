/*
 * Events that a VideoPlayer reports to its owner; TextureVideoView raises them and FeedVideoView
 * receives them.
 */
package com.elravo.sdk.player;

public interface PlayCallback {

    void onCompletion();

    void onBufferingUpdate(int percent);

    boolean onError(int what, int extra);

    void onPrepared();

    boolean onInfo(int what, int extra);

    void onVideoSizeChanged(int width, int height);

    void onSurfaceDestroyed();

    void onSurfaceUpdated();
}
