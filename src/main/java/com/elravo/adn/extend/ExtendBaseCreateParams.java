package com.elravo.adn.extend;

import android.content.Context;

/**
 * Inputs for building a slide-unlock widget.
 */
public class ExtendBaseCreateParams {
    public Context context;
    /** Area of the ad that takes vertical slides, as the slot config gives it. */
    public String verticalSlideArea;
    /** Area of the ad that takes horizontal slides, as the slot config gives it. */
    public String horizontalSlideArea;
    public boolean isFullScreen;
    /** Slide distance (dp) that counts as an unlock. */
    public int slideThreshold;
    /** Interaction style value of the ad (vertical, horizontal, landing-page slide). */
    public String slideUnlockType;
    public boolean bannerCanClick;
    public InteractiveCallback callback;
}
