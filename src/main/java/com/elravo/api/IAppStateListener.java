/*
 * Notified when the app's foreground state changes, with the new state as the flag.
 */
package com.elravo.api;

public interface IAppStateListener {
    void onForegroundStateChanged(boolean foreground);
}
