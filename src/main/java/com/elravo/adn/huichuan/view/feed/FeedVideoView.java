package com.elravo.adn.huichuan.view.feed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The video of a Huichuan feed ad. It can be moved onto the landing page (BrowserActivityImp) and
 * back; playback goes through the SDK's player.
 */
public class FeedVideoView extends FrameLayout {

    private final com.elravo.sdk.player.FeedVideoView mPlayer;

    public FeedVideoView(@NonNull Context context) {
        super(context);
        mPlayer = new com.elravo.sdk.player.FeedVideoView(context);
        View surface = mPlayer.getView(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0);
        if (surface != null) {
            addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** This view plays in place only; it never goes full screen. */
    public boolean isFullScreen() {
        return false;
    }

    /** Pauses before the view leaves its parent; resume() starts it again in the new one. */
    public void prepareForMove() {
        if (mPlayer.isPlaying()) {
            mPlayer.pauseAd();
        }
    }

    public void resume() {
        mPlayer.startAd();
    }

    /** Playing now, so it should pause when scrolled away. */
    public boolean shouldPause() {
        return mPlayer.isPlaying();
    }

    /** Paused, so it should play when back in view. */
    public boolean shouldResume() {
        return !mPlayer.isPlaying();
    }

    /** The play/pause switch: pauses a playing video, plays a paused one. */
    public void play() {
        if (mPlayer.isPlaying()) {
            mPlayer.pauseAd();
        } else {
            mPlayer.startAd();
        }
    }
}
