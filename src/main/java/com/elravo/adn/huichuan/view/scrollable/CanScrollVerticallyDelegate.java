package com.elravo.adn.huichuan.view.scrollable;

/**
 * Tells the ScrollableLayout whether its inner content can still scroll itself.
 */
public interface CanScrollVerticallyDelegate {

    /** direction &lt; 0: up, &gt; 0: down, as View.canScrollVertically. */
    boolean canScrollVertically(int direction);
}
