// Stand-in for the Sigmob (WindAd) SDK: ClientMetadata, what the SDK knows of the device (the screen orientation of the app's context).
package com.czhj.sdk.common;

import android.content.res.Configuration;

import com.sigmob.sdk.ActivityTracker;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    /** 1 portrait, 2 landscape (portrait when no context is known). */
    public int getOrientationInt() {
        android.content.Context context = ActivityTracker.getContext();
        if (context == null) {
            return 1;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }
}
