/*
 * Returns the same scroll duration for every request and ignores the layout and all three velocity
 * arguments passed to getDuration.
 */
package com.elravo.adn.huichuan.view.scrollable;

public class FixedDuration implements ScrollDurationProvider {

    private final long duration;

    public FixedDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public long getDuration(ScrollableLayout layout, int velocityDipX, int velocityDipY, int velocityPx) {
        return duration;
    }
}
