package com.elravo.sdk.business.detective;

import androidx.annotation.NonNull;

/**
 * Takes the touch events of ad views: each one marks a user touch for the auto-click check, and
 * the last one is kept.
 */
public class DetectiveManager {

    private static final DetectiveManager sInstance = new DetectiveManager();

    private volatile DetectiveEvent lastEvent;

    public static DetectiveManager getInstance() {
        return sInstance;
    }

    public void submit(@NonNull DetectiveEvent event) {
        lastEvent = event;
        AutoClickDetector.getInstance().onTouch();
    }

    public DetectiveEvent getLastEvent() {
        return lastEvent;
    }
}
