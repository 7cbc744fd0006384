/*
 * Creates a UlinkPlayer that reports its events to the given listener.
 */
package com.elravo.ulink;

public interface UlinkFactory {

    UlinkPlayer createPlayer(UlinkListener listener);
}
