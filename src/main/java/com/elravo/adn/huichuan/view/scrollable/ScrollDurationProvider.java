package com.elravo.adn.huichuan.view.scrollable;

/**
 * How long the ScrollableLayout takes to settle ("close up") after a drag or fling.
 */
public interface ScrollDurationProvider {

    long getDuration(ScrollableLayout layout, int velocityDipX, int velocityDipY, int velocityPx);
}
