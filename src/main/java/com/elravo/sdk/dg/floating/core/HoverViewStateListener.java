package com.elravo.sdk.dg.floating.core;

/**
 * Told when a HoverView is attached to or detached from its window.
 */
public interface HoverViewStateListener {
    void onAttachStateChanged(boolean attached);
}
