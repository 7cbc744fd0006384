package com.elravo.adn.base.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * Window set-up of the SDK's full-screen ad activities.
 */
public class ActivityUtils {

    /**
     * Takes the title bar away and keeps the screen on while the ad plays; call before
     * setContentView.
     */
    public static void setupActivity(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
