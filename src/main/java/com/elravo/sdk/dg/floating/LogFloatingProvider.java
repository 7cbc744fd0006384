/*
 * Supplies the floating framework with a log console through a single shared provider. Its button
 * is a HoverView labelled LOG at the bottom-left corner, and each click shows or hides the panel.
 * Each createPanel call gives a new LogConsoleFloating, whose content is inflated from a layout
 * looked up by name.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingView;
import com.elravo.sdk.dg.view.HoverView;
import com.elravo.sdk.util.DisplayUtil;
import com.elravo.sdk.util.ResourceUtil;

public class LogFloatingProvider extends FloatingView {
    /**
     * Fixed id that getViewId returns.
     */
    private static final int LOG_VIEW_ID = 361;

    public static final LogFloatingProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public FrameLayout.LayoutParams getButtonLayoutParams(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Anchored bottom-left, 20 dp from the left edge and 80 dp from the bottom, both converted
        // to pixels for the given context.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.leftMargin = DisplayUtil.dp2px(context, 20);
        layoutParams.bottomMargin = DisplayUtil.dp2px(context, 80);
        return layoutParams;
    }


    @Override
    public ViewGroup createContentView(final Context context) {
        return (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "noah_log_show_layout"), null);
    }

    @Override
    public View createFloatingButton(final Context context) {
        HoverView hoverView = new HoverView(context);
        hoverView.setBackgroundResource(ResourceUtil.getDrawableId(context, "noah_shape_log"));
        hoverView.setText("LOG");
        // The same 5 dp padding is applied to all four sides.
        int padding = DisplayUtil.dp2px(context, 5f);
        hoverView.setPadding(padding, padding, padding, padding);
        hoverView.setTextColor(Color.WHITE);
        return hoverView;
    }

    @Override
    public int getViewId() {
        return LOG_VIEW_ID;
    }

    @Override
    public FloatingPanel createPanel() {
        return new LogConsoleFloating();
    }

    private LogFloatingProvider() {

    }

    @Override
    public void onFloatingClick(final FloatingController controller) {
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }


    public static class Holder {
        /**
         * Created on the first getInstance call, when Holder is initialized; the private
         * constructor keeps it the only instance.
         */
        public static final LogFloatingProvider INSTANCE = new LogFloatingProvider();

        private Holder() {
        }
    }
}
