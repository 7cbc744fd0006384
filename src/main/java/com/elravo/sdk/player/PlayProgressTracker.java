/*
 * Holds playback bookkeeping: last reported position and duration, the furthest position seen,
 * error codes and total played time built from segments. A segment opens at markSegmentStart,
 * start or resume and is closed by accumulatePlayed, flushPlayed, resume or complete, each adding
 * positionMillis minus segmentStart to totalPlayed. Callers call updateProgress first, since the
 * sum uses the stored position.
 */
package com.elravo.sdk.player;

public class PlayProgressTracker {
    private boolean playing;
    private boolean started = false;
    private boolean hasInfo = false;
    private int lastDuration;
    private int lastPosition;
    private long durationMillis;
    private long positionMillis;
    private long maxPositionSeen;
    private long startTimeMillis;
    private long totalPlayed;
    private long segmentStart;
    private int errorWhat;
    private int errorExtra;

    public boolean isPlaying() {
        return this.playing;
    }

    public void start() {
        this.started = true;
        // Wall-clock start time, returned as text by getStartTimeText.
        this.startTimeMillis = System.currentTimeMillis();
        this.segmentStart = 0;
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean hasProgressInfo() {
        return this.hasInfo;
    }

    public void setPosition(int what, int extra) {
        this.hasInfo = true;
        this.lastPosition = what;
        this.lastDuration = extra;
    }

    public void updateProgress(long newPosition, long newDuration) {
        this.positionMillis = newPosition;
        this.durationMillis = newDuration;
        // Only grows, so stop and seeks back do not lower it.
        if (this.maxPositionSeen < newPosition) {
            this.maxPositionSeen = newPosition;
        }
    }

    public long getTotalPlayed() {
        return this.totalPlayed;
    }

    public long getMaxPositionSeen() {
        return this.maxPositionSeen;
    }

    /**
     * segmentStart 2000 and position 5000 add 3000; segmentStart stays put, so a later call adds
     * from the same start.
     */
    public void accumulatePlayed() {
        this.totalPlayed += this.positionMillis - this.segmentStart;
    }

    public void markSegmentStart() {
        this.segmentStart = this.positionMillis;
    }

    /**
     * Jumps to the end: with duration 15000 and segmentStart 5000 the total gains 10000 and the
     * next segment starts at 15000.
     */
    public void resume() {
        this.positionMillis = this.durationMillis;
        this.playing = true;
        this.totalPlayed += this.positionMillis - this.segmentStart;
        this.segmentStart = this.positionMillis;
    }

    /**
     * Only the position returns to 0; callers follow with markSegmentStart to move the segment
     * start there too.
     */
    public void stop() {
        this.playing = false;
        this.positionMillis = 0;
    }

    public String getStartTimeText() {
        return String.valueOf(this.startTimeMillis);
    }

    public int getLastPosition() {
        return this.lastPosition;
    }

    public int getLastDuration() {
        return this.lastDuration;
    }

    public long getPositionMillis() {
        return this.positionMillis;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public void flushPlayed() {
        this.totalPlayed += this.positionMillis - this.segmentStart;
    }

    public void complete() {
        // The last segment counts up to the final position; playback then stops.
        this.totalPlayed += this.positionMillis - this.segmentStart;
        this.segmentStart = this.positionMillis;
        this.playing = false;
    }

    public void setError(int what, int extra) {
        // An error ends playback; the codes are kept with the tracker.
        this.playing = false;
        this.errorWhat = what;
        this.errorExtra = extra;
    }
}
