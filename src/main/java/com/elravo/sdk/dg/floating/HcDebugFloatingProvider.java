/*
 * Supplies the floating framework with the HC debug panel through a single shared provider. Each
 * createPanel call gives a new HcDebugPanel, its content view is inflated from a layout looked up
 * by name, and each click toggles the panel.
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

public class HcDebugFloatingProvider extends FloatingView {


    private HcDebugFloatingProvider() {
    }

    public static final HcDebugFloatingProvider getInstance() {
        // Holder's INSTANCE is created when Holder is first initialized, which happens on the
        // first call here.
        return Holder.INSTANCE;
    }

    @Override
    public View createFloatingButton(final Context context) {
        return null;
    }

    @Override
    public int getViewId() {
        return 0;
    }

    @Override
    public FrameLayout.LayoutParams getButtonLayoutParams(Context context) {
        return null;
    }

    @Override
    public FloatingPanel createPanel() {
        return new HcDebugPanel();
    }

    @Override
    public ViewGroup createContentView(Context context) {
        return (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "noah_activity_hc_debug_v2"), null);
    }

    @Override
    public void onFloatingClick(final FloatingController controller) {
        // A click hides a showing panel and shows a hidden one.
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }


    public static class Holder {
        public static final HcDebugFloatingProvider INSTANCE = new HcDebugFloatingProvider();

        private Holder() {
        }
    }
}
