/*
 * Callbacks a player sends on preparation, touches, long presses and size changes.
 */
package com.elravo.ulink;

public interface UlinkListener {

    void onPrepared();

    boolean onTouch(final int x, final int y);

    boolean onLongPress(final int x, final int y);

    void onSizeChanged(final int width, final int height);
}
