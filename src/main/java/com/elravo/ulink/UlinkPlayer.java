/*
 * Contract for a media player that builds its own View, takes a source, and is driven by prepare,
 * play, pause, stop and reset.
 */
package com.elravo.ulink;

import android.view.View;

public interface UlinkPlayer {

    View createView(int surfaceType, int screenWidth, int screenHeight);

    void setSize(int width, int height);

    void setSource(String source);

    void seekTo(int position);

    void setListener(UlinkListener listener);

    int getPosition();

    int getDuration();

    boolean isPlaying();

    void prepare();

    void play();

    void pause();

    void stop();

    void reset();
}
