package com.elravo.sdk.dg.floating.core;

import android.view.ViewGroup;

/**
 * Content of a floating window. The controller calls attach once the content view is created
 * and detach when the window goes; the other names are the hooks subclasses override.
 */
public abstract class FloatingPanel {

    public void attach(ViewGroup contentView, FloatingController controller) {
        onViewCreated(contentView, controller);
    }

    public void onViewCreated(ViewGroup contentView, FloatingController controller) {
        onBind(contentView, controller);
    }

    public void onBind(ViewGroup contentView, FloatingController controller) {
        onCreate(contentView, controller);
    }

    public void onCreate(ViewGroup contentView, FloatingController controller) {
        bind(contentView, controller);
    }

    public void bind(ViewGroup contentView, FloatingController controller) {
    }

    public void detach() {
        onDestroy();
    }

    public void onDestroy() {
    }

    public void pauseListener() {
    }

    public void resumeListener() {
    }

    /** The tab of this panel was chosen in the tab window. */
    public void onTabSelected(int tabIndex) {
    }

    public void saveConfig() {
    }
}
