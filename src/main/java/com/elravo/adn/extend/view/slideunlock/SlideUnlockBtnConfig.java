package com.elravo.adn.extend.view.slideunlock;

import android.content.Context;

import com.elravo.adn.extend.InteractiveCallback;

/**
 * Inputs of the slide-up button widget.
 */
public class SlideUnlockBtnConfig {

    public static class Params {
        public Context context;
        public String verticalSlideArea;
        /** Text on the button. */
        public String bannerText;
        public boolean isFullScreen;
        public boolean bannerCanClick;
        /** Slide distance (dp) that counts as an unlock. */
        public int slideThreshold;
        public InteractiveCallback callback;
    }
}
