/*
 * Counts steps toward a target and records the uptime milliseconds from construction until the
 * count first equals it.
 */
package com.elravo.sdk.common.glide;

import android.os.SystemClock;

public class StepTimer {

    private int count;

    private int target;

    private long startTime;

    private long elapsedMs;

    public StepTimer(int target) {
        this.target = target;
        this.startTime = SystemClock.uptimeMillis();
    }

    public boolean isReached() {
        return count >= target;
    }

    public long getElapsedMs() {
        return elapsedMs;
    }

    /**
     * Later increments keep elapsedMs. A target of zero or less never sets it, leaving 0.
     */
    public void increment() {

        if (++count == target) {
            elapsedMs = SystemClock.uptimeMillis() - startTime;
        }
    }
}
