/*
 * A single floating debug window shown as a small "DEBUG" badge at the bottom-right corner. When
 * its content is created, it inflates the debug layout by resource name and initializes three
 * providers. It then groups the two tab controllers into the layout's tab container, and
 * DebugTabPanel manages the tab titles. Tab switching goes through selectTab, which hands the
 * index to the base class's switchTo.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.dg.floating.core.FloatingView;
import com.elravo.sdk.dg.view.HoverView;
import com.elravo.sdk.util.DisplayUtil;
import com.elravo.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class DebugFloatingView extends FloatingView {
    /**
     * Fixed value reported through getPriority.
     */
    private static final int PRIORITY = 624;

    /**
     * Private so that the holder below is the only place an instance is created.
     */
    private DebugFloatingView() {
        super();
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first touched, which is the first
     * getInstance call, and the JVM's class initialization makes that creation happen once even
     * across threads.
     */
    public static class InstanceHolder {
        public static final DebugFloatingView INSTANCE = new DebugFloatingView();

        private InstanceHolder() {
        }
    }

    public static final DebugFloatingView getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the badge at the bottom-right, 20 dp from the right edge and 80 dp from the
        // bottom, with both margins converted through DisplayUtil.dp2px.
        lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        lp.rightMargin = DisplayUtil.dp2px(context, 20f);
        lp.bottomMargin = DisplayUtil.dp2px(context, 80f);
        return lp;
    }

    @Override
    public ViewGroup createContentView(Context context) {
        // The layout is found by name at run time, and the controllers are bound before returning
        // so the tab container already holds its group when the view is shown.
        ViewGroup contentView = (ViewGroup) View.inflate(context, ResourceUtil.getLayoutId(context, "noah_activity_tab_debug"), null);
        bindControllers(context, contentView);
        return contentView;
    }

    @Override
    public FloatingPanel createTabPanel() {
        // Each call builds a new panel, so panel state does not carry over between creations.
        return new DebugTabPanel();
    }

    @Override
    public View createBadgeView(Context context) {
        TextView tv = new HoverView(context);
        tv.setBackgroundResource(ResourceUtil.getDrawableId(context, "noah_shape_log"));
        tv.setText("DEBUG");
        int padding = DisplayUtil.dp2px(context, 5.0f);
        tv.setPadding(padding, padding, padding, padding);
        // ARGB opaque white.
        tv.setTextColor(0xffffffff);
        return tv;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void toggleController(FloatingController controller) {
        // Flips the controller between shown and hidden on each call.
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }

    @Override
    public int getPriority() {
        return PRIORITY;
    }

    /**
     * All three providers are initialized before any getController call, because the controllers
     * are read right after. The log provider is initialized but not put in the tab list, since
     * DebugTabPanel attaches and detaches it separately.
     */
    private void bindControllers(Context context, ViewGroup contentView) {
        // bind nativeAdTab
        DebugFloatingPage.getInstance().init(context);
        // bind HCTab
        HcDebugFloatingProvider.getInstance().init(context);
        // bind log Controller
        LogFloatingProvider.getInstance().init(context);

        // List order fixes the tab indices: index 0 is the ad-test page and index 1 is the HC
        // page.
        List<FloatingController> controllers = new ArrayList<>();
        // 1-1. 默认显示 广告测试 tab
        controllers.add(DebugFloatingPage.getInstance().getController());
        // 1-2. 显示 HC debug tab
        controllers.add(HcDebugFloatingProvider.getInstance().getController());
        // 2. 使用当前的controller初始化tab_fragment
        FrameLayout tabFragmentContainer = contentView.findViewById(
                ResourceUtil.getIdRes(context, "noah_layoutDebugTab"));
        setControllerGroup(new FloatingController.ControllerGroup(controllers, tabFragmentContainer));
    }

    /**
     * Returns switchTo's result, and DebugTabPanel moves its selection only when this is true.
     */
    public boolean selectTab(int tabIndex) {
        return switchTo(tabIndex);
    }
}
