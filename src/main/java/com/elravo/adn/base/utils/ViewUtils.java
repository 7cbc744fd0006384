package com.elravo.adn.base.utils;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewUtils {

    /** Sets the visibility of a view that may be missing from its layout. */
    public static void setVisibility(@Nullable View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
