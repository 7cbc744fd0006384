/*
 * Turns a custom video player's events into feedback reports for one ad. Each event updates a
 * shared PlayProgressTracker, then builds a report from the tracker and the ad data with an action
 * type. reportVideoStart must come first, since it records the start position that later progress
 * updates use as their base.
 */
package com.elravo.adn.huichuan;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.api.CustomizeVideo;
import com.elravo.sdk.player.PlayProgressTracker;

public class CustomVideoReporter implements CustomizeVideo {
    private final PlayProgressTracker player = new PlayProgressTracker();

    private final AdData adData;
    private final String videoUrl;

    /**
     * Zero until reportVideoStart stores the start position.
     */
    private long videoStartTime;


    public CustomVideoReporter(AdData adData, String videoURI) {
        this.adData = adData;
        this.videoUrl = videoURI;
    }

    /**
     * Each report reads the tracker's current state, so callers update the tracker before
     * reporting.
     */
    private void reportEvent(int actType) {
        FeedbackReporter.report(new FeedbackBuilder().setPlayTracker(player).setAdData(adData).setActionType(actType).build());
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public void reportVideoPreload() {

    }

    @Override
    public void reportVideoCompleted(long playProgress) {
        player.updateProgress(playProgress, videoStartTime);
        player.complete();
        reportEvent(7);
    }

    @Override
    public void reportVideoError(long playProgress, int extra, int code) {
        player.setError(extra, code);
        player.updateProgress(playProgress, videoStartTime);
        // Error and quit both report action 8; only error records extra and code on the tracker.
        reportEvent(8);
    }

    @Override
    public void reportVideoPause(long playProgress) {
        player.updateProgress(playProgress, videoStartTime);
        player.accumulatePlayed();
        reportEvent(6);
    }

    @Override
    public void reportVideoQuit(long playProgress) {
        player.updateProgress(playProgress, videoStartTime);
        player.flushPlayed();
        reportEvent(8);
    }

    @Override
    public void reportVideoResume(long playProgress) {
        // Only marks a new segment; nothing is reported.
        player.markSegmentStart();
    }

    @Override
    public void reportVideoStart(boolean autoStart, long playProgress) {
        this.videoStartTime = playProgress;

        // Progress resets to 0 against the start position; autoStart picks action 4, and a manual
        // start picks 5.
        player.updateProgress(0L, playProgress);
        player.start();
        reportEvent(autoStart ? 4 : 5);
    }
}
