package com.elravo.sdk.dg.floating.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One floating debug window: a floating button (optional) and a content view holding a panel.
 * Subclasses supply the views and the panel; init creates the FloatingController that puts them
 * on an activity's window.
 */
public abstract class FloatingView {
    private FloatingController controller;
    private FloatingController.ControllerGroup controllerGroup;
    private Context context;

    /** The content view the panel binds to. */
    public abstract ViewGroup createContentView(Context context);

    /** The floating button; null when the window has none. */
    public View createFloatingView(Context context) {
        return null;
    }

    public View createFloatingButton(Context context) {
        return null;
    }

    public View createBadgeView(Context context) {
        return null;
    }

    /** Where the floating button sits; null for the default. */
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        return null;
    }

    public FrameLayout.LayoutParams getButtonLayoutParams(Context context) {
        return null;
    }

    public FloatingPanel createPanel() {
        return null;
    }

    public FloatingPanel createTabPanel() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public int getViewId() {
        return 0;
    }

    public int getPriority() {
        return 0;
    }

    /** A click on the floating button: shows the panel when hidden and hides it when shown. */
    public void onFloatingClick(FloatingController controller) {
        toggle(controller);
    }

    public void toggle(FloatingController controller) {
        toggleController(controller);
    }

    public void toggleController(FloatingController controller) {
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }

    View buildFloatingView(Context context) {
        View view = createFloatingView(context);
        if (view == null) {
            view = createFloatingButton(context);
        }
        if (view == null) {
            view = createBadgeView(context);
        }
        return view;
    }

    FrameLayout.LayoutParams buildLayoutParams(Context context) {
        FrameLayout.LayoutParams lp = createLayoutParams(context);
        return lp != null ? lp : getButtonLayoutParams(context);
    }

    FloatingPanel buildPanel() {
        FloatingPanel panel = createPanel();
        return panel != null ? panel : createTabPanel();
    }

    /** Creates the controller once. */
    public void init(Context context) {
        this.context = context;
        if (controller == null) {
            controller = new FloatingController(this, context);
        }
    }

    public void attach(Context context) {
        init(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public FloatingController getController() {
        return controller;
    }

    public FloatingController getFloatingWindow() {
        if (controller == null && context != null) {
            init(context);
        }
        return controller;
    }

    public FloatingController getFloatingView() {
        return getFloatingWindow();
    }

    /** Creates the controller and builds the content for this activity. */
    public void onAttach(Context context) {
        init(context);
        controller.attach(context);
    }

    /** Puts the floating window on the activity's window. */
    public void show(Context context) {
        init(context);
        controller.show(context);
    }

    public void onDetach() {
        if (controller != null) {
            controller.dismiss();
        }
    }

    public void setControllerGroup(FloatingController.ControllerGroup controllerGroup) {
        this.controllerGroup = controllerGroup;
    }

    /** Shows tab index of the controller group. */
    public boolean switchTo(int index) {
        return controllerGroup != null && controllerGroup.switchTo(index);
    }

    /** Takes the window away and forgets the controller. */
    public void release() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
        controllerGroup = null;
        context = null;
    }
}
