package com.elravo.sdk.dg.floating.core;

/**
 * Callbacks of a FloatingController. Callers override the ones they need.
 */
public interface FloatingListener {
    /** The panel was shown. */
    default void onShown(FloatingController controller) {
        onShow(controller);
    }

    /** The floating window was dismissed (removed from its window). */
    default void onDismissed(FloatingController controller) {
        onDestroy(controller);
    }

    /** The panel was hidden. */
    default void onUpdated(FloatingController controller) {
        onHide(controller);
    }

    default void onShow(FloatingController controller) {
    }

    default void onHide(FloatingController controller) {
    }

    default void onDestroy(FloatingController controller) {
    }
}
