/*
 * Contract for an embedded video component that exposes its views and height, and lets callers
 * pause, play and destroy it.
 */
package com.elravo.adn.huichuan.webview.biz;

import android.view.View;

public interface IVideoProxy {

    View getView();

    View getVideoPlayer();

    int getVideoHeight();

    boolean isPause();

    void pauseVideo(boolean isClick);

    void playVideo();

    void onDestroy();
}
