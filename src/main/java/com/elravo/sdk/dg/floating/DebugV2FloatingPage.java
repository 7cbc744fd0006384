/*
 * Singleton floating page whose content is the noah_activity_noah_debug_v2 layout and whose panel
 * is a new DebugPanel. It differs from the first debug page only in that layout name and in
 * getType returning 2. toggle flips visibility through the controller, and the floating view and
 * the layout params are both returned as null.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.dg.floating.core.FloatingView;
import com.elravo.sdk.util.ResourceUtil;

public class DebugV2FloatingPage extends FloatingView {

    public static final DebugV2FloatingPage getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The instance is built when this holder is first touched through getInstance, and only once.
     * The private constructor keeps it the only one.
     */
    public static class InstanceHolder {
        public static final DebugV2FloatingPage INSTANCE = new DebugV2FloatingPage();

        private InstanceHolder() {
        }
    }


    @Override
    public View createFloatingView(Context context) {
        return null;
    }

    @Override
    public ViewGroup createContentView(Context context) {
        ViewGroup contentView = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "noah_activity_noah_debug_v2"), null);
        return contentView;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        return null;
    }

    @Override
    public int getType() {
        return 2;
    }

    private DebugV2FloatingPage() {
    }

    @Override
    public void toggle(FloatingController controller) {
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }

    @Override
    public FloatingPanel createPanel() {
        // A new panel object is created on every call.
        FloatingPanel floatingPanel = new DebugPanel();
        return floatingPanel;
    }
}
