package com.elravo.adn.extend.view.slidelp;

import android.content.Context;

import com.elravo.adn.extend.InteractiveCallback;

/**
 * Inputs of the slide-to-landing-page widget.
 */
public class SlideLpConfig {

    public static class Params {
        public Context context;
        public boolean isFullScreen;
        public String verticalSlideArea;
        /** Slide distance (dp) that opens the page. */
        public int slideThreshold;
        public boolean bannerCanClick;
        /** Load the page before the slide. */
        public boolean preload;
        public String landingUrl;
        public String title;
        public String description;
        public String iconUrl;
        /** Extra settings of the slot, as JSON text. */
        public String extraConfig;
        public InteractiveCallback callback;
        public LpCallback lpCallback;
    }

    public interface LpCallback {
        void onPageLoadFinished(boolean isSuc, long preloadCost, long loadCost);

        void onSlideLpOpen(float scaleFactor);
    }
}
