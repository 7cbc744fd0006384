package com.elravo.adn.extend.view.multiplebtn;

import android.content.Context;

import com.elravo.adn.extend.InteractiveCallback;

/**
 * Inputs of the two/three-button interactive widget.
 */
public class MultipleBtnConfig {

    public static class Params {
        public Context context;
        public boolean isFullScreen;
        /** Title above the buttons. */
        public String title;
        /** Text of each button. */
        public String[] showTexts;
        /** Where each button leads (same order as showTexts). */
        public String[] jumpUrls;
        public int buttonCount;
        public InteractiveCallback callback;
    }
}
