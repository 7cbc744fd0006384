package com.elravo.sdk.business.ad;

/**
 * Callbacks of the native view helpers.
 */
public class ClickCallbacks {

    /** A click on one of the views registered for the ad. */
    public interface Listener {
        void onClick();
    }
}
