/*
 * Provides an overlay view for a given context and follows night-mode theme changes.
 */
package com.elravo.api;

import android.content.Context;
import android.view.View;

public interface ISdkWebOverlayService {
    View getOverlay(Context context);

    void changeTheme(boolean isNightMode);
}
