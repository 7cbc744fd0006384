package com.elravo.sdk.dg.floating.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one FloatingView on an activity's window: its floating button (when it has one) and its
 * content view with the panel, which show/hide toggle. dismiss takes both off the window.
 */
public class FloatingController {
    private final FloatingView floatingView;
    private Context context;
    private View buttonView;
    private ViewGroup contentView;
    private FloatingPanel panel;
    private FloatingListener listener;
    private ViewGroup window;
    private boolean showing;
    private boolean detached;

    public FloatingController(FloatingView floatingView, Context context) {
        this.floatingView = floatingView;
        this.context = context;
    }

    public void setListener(FloatingListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    /** The panel of this window, created with its content view. */
    public FloatingPanel getContentView() {
        ensureContent(context);
        return panel;
    }

    public FloatingPanel getPanel() {
        return getContentView();
    }

    /** Creates the content view and the panel without adding them to a window. */
    public void attach(Context context) {
        this.context = context;
        if (detached && panel != null && contentView != null) {
            panel.attach(contentView, this);
        }
        detached = false;
        ensureContent(context);
    }

    /** Lets the panel go. */
    public void detach() {
        if (panel != null) {
            panel.detach();
            detached = true;
        }
    }

    /** Adds the floating button and the content to the activity's window; the content starts hidden unless shown before. */
    public void show(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        this.context = context;
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        if (window != root) {
            removeFromWindow();
            window = root;
        }
        if (buttonView == null) {
            buttonView = floatingView.buildFloatingView(context);
            if (buttonView != null) {
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingView.onFloatingClick(FloatingController.this);
                    }
                });
            }
        }
        if (buttonView != null && buttonView.getParent() == null) {
            FrameLayout.LayoutParams lp = floatingView.buildLayoutParams(context);
            if (lp == null) {
                root.addView(buttonView);
            } else {
                root.addView(buttonView, lp);
            }
        }
        ensureContent(context);
        if (contentView != null && contentView.getParent() == null) {
            root.addView(contentView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            contentView.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the content panel. */
    public void show() {
        showing = true;
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (panel != null) {
            panel.resumeListener();
        }
        if (listener != null) {
            listener.onShown(this);
        }
    }

    /** Hides the content panel; the floating button stays. */
    public void hide() {
        showing = false;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (panel != null) {
            panel.pauseListener();
        }
        if (listener != null) {
            listener.onUpdated(this);
        }
    }

    /** Takes the button and the content off the window. */
    public void dismiss() {
        showing = false;
        removeFromWindow();
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    /** Dismisses and lets the panel and views go. */
    public void release() {
        removeFromWindow();
        showing = false;
        detach();
        panel = null;
        contentView = null;
        buttonView = null;
        listener = null;
    }

    private void ensureContent(Context context) {
        if (contentView != null || context == null) {
            return;
        }
        contentView = floatingView.createContentView(context);
        panel = floatingView.buildPanel();
        if (panel != null && contentView != null) {
            panel.attach(contentView, this);
        }
    }

    private void removeFromWindow() {
        if (buttonView != null && buttonView.getParent() instanceof ViewGroup) {
            ((ViewGroup) buttonView.getParent()).removeView(buttonView);
        }
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        window = null;
    }

    /**
     * Controllers shown as tabs inside one container: switching to a tab shows that controller's
     * content there and hides the others.
     */
    public static class ControllerGroup {
        private final List<FloatingController> controllers;
        private final FrameLayout container;

        public ControllerGroup(List<FloatingController> controllers, FrameLayout container) {
            this.controllers = new ArrayList<>(controllers);
            this.container = container;
        }

        public boolean switchTo(int index) {
            if (index < 0 || index >= controllers.size() || container == null) {
                return false;
            }
            container.removeAllViews();
            for (int i = 0; i < controllers.size(); i++) {
                FloatingController controller = controllers.get(i);
                if (i == index) {
                    controller.ensureContent(container.getContext());
                    if (controller.contentView != null) {
                        if (controller.contentView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) controller.contentView.getParent()).removeView(controller.contentView);
                        }
                        container.addView(controller.contentView);
                    }
                    controller.show();
                    if (controller.panel != null) {
                        controller.panel.onTabSelected(index);
                    }
                } else if (controller.isShowing()) {
                    controller.hide();
                }
            }
            return true;
        }
    }
}
