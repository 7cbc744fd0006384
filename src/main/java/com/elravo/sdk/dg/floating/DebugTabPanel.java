/*
 * Header panel for the debug window, with three title tabs that each have an underline indicator,
 * plus a back button. attach reads the debug flags, wires the views, and replays a click on the
 * second tab if that was the last saved tab. detach restores the navigation bar, unregisters the
 * keyboard listener and saves the current tab. A tab click goes through switchTab to
 * DebugFloatingView.selectTab, and the underlines move only when that succeeds.
 * registerLogCallback makes settings changes in both tab panels call updateDebugState, which
 * attaches or detaches the log window when the combined debug flag flips.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingListener;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.HCDebugUtil;
import com.elravo.sdk.debug.util.KeyboardUtil;
import com.elravo.sdk.util.ResourceUtil;

public class DebugTabPanel extends FloatingPanel implements View.OnClickListener {
    private Context context;
    private View titleDiv;
    private View titleDiv2;
    private View backView;
    private View titleParent2;
    private View titleParent;
    private KeyboardUtil.KeyboardLayoutListener layoutListener;
    private FloatingController controller;
    /**
     * True only when a navigation bar existed at setup and was hidden, so detach knows to show it
     * again.
     */
    private boolean navBarShown = false;
    /**
     * Index into the controller list, kept in step with the visible underline.
     */
    private int currentTab = 0;

    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;


    private View titleParentV2;
    private View titleDivV2;
    /**
     * Cached OR of the DebugConfig debug flag and HC native test mode; updateDebugState compares
     * against it to detect a flip.
     */
    private boolean debugEnabled;

    @Override
    public void attach(ViewGroup contentView, FloatingController controller) {
        context = contentView.getContext();
        currentTab = TAB_FIRST;
        debugEnabled = DebugConfig.getInstance().isDebugEnable() || HCDebugUtil.isEnableHCNativeTestMode();
        setupViews(contentView, controller);

        // Only TAB_SECOND is restored. performClick runs onClick, so the underline moves only if
        // the switch succeeds, and any other saved index leaves TAB_FIRST.
        if (DebugConfig.getInstance().getLastSelectTabIndex() == TAB_SECOND) {
            titleParent2.performClick();
        }
    }

    @Override
    public void detach() {
        if (navBarShown) {
            // Both the cast and the keyboard call require the content view's context to be an
            // Activity.
            ActivityUtil.showNavigationBar((Activity) context);
        }
        KeyboardUtil.unRegisterGlobalLayoutListener((Activity) context, layoutListener);
        // The tab is saved before the references are cleared, so the next attach can restore it.
        DebugConfig.getInstance().setLastSelectTabIndex(currentTab);
        // Drops the Activity and controller so the panel does not keep them after detach.
        context = null;
        controller = null;
    }

    @Override
    public void pauseListener() {
        // Pairs with resumeListener and uses the same listener instance so unregistering matches
        // registering.
        KeyboardUtil.unRegisterGlobalLayoutListener((Activity) context, layoutListener);
    }

    @Override
    public void resumeListener() {
        KeyboardUtil.registerGlobalLayoutListener((Activity) context, layoutListener);
    }

    @Override
    public void onClick(View v) {
        RunLog.d("Tag", "mCurrentTabIndex : " + currentTab);
        // Views are matched by id, so the four clickable views need distinct ids, and a click with
        // an unmatched id does nothing.
        if (v.getId() == titleParent.getId()) {
            RunLog.d("Tag", "click : " + 0);
            // Clicking the tab that is already selected makes switchTab return false and leaves
            // the underlines as they are.
            if (switchTab(TAB_FIRST)) {
                titleDiv.setVisibility(View.VISIBLE);
                titleDiv2.setVisibility(View.INVISIBLE);
                titleDivV2.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == titleParent2.getId()) {
            RunLog.d("Tag", "click : " + 1);
            if (switchTab(TAB_SECOND)) {
                titleDiv.setVisibility(View.INVISIBLE);
                titleDiv2.setVisibility(View.VISIBLE);
                titleDivV2.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == backView.getId()) {
            // Only hides the controller; references stay until detach.
            controller.hide();
        } else if (v.getId() == titleParentV2.getId()) {
            RunLog.d("Tag", "click : " + 2);
            if (switchTab(TAB_THIRD)) {
                titleDiv.setVisibility(View.INVISIBLE);
                titleDiv2.setVisibility(View.INVISIBLE);
                titleDivV2.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupViews(ViewGroup contentView, FloatingController controller) {
        this.controller = controller;
        View titleLayout = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_flTitleLayout"));
        titleLayout.setBackgroundColor(0xffffffff);
        // 第一个tab，即nativeAdTab
        bindFirstTab(contentView);
        // 第二个tab，即HCTab
        bindSecondTab(contentView);
        // 第三个tab，即 2.0 版本的tab
        bindThirdTab(contentView);

        backView = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_viewBack"));
        backView.setOnClickListener(this);
        // Created here but registered only in resumeListener.
        layoutListener = new KeyboardUtil.KeyboardLayoutListener();
        Activity activity = (Activity) context;
        navBarShown = ActivityUtil.isNavigationBarExist(activity);
        if (navBarShown) {
            ActivityUtil.hidNavigationBar(activity);
        }
    }

    private void bindFirstTab(ViewGroup contentView) {
        //第一个tab，即nativeAdTab
        titleParent = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_parent"));
        titleParent.setOnClickListener(this);
        titleDiv = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_div"));
        // The starting indicator state, with only the first underline visible, matches currentTab
        // = TAB_FIRST set in attach.
        titleDiv.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle"));
        tvTitle.setText("Noah");
    }

    private void bindSecondTab(ViewGroup contentView) {
        //第二个tab，即HCTab
        titleParent2 = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle2_parent"));
        titleParent2.setVisibility(View.VISIBLE);
        titleParent2.setOnClickListener(this);
        titleDiv2 = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_div2"));
        titleDiv2.setVisibility(View.INVISIBLE);
        TextView tvTitle2 = (TextView) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle2"));
        tvTitle2.setText("HC");
    }

    private void bindThirdTab(ViewGroup contentView) {
        //第三个tab，即 2.0 版本的tab
        titleParentV2 = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_parent_v2"));
        titleParentV2.setOnClickListener(this);
        titleParentV2.setVisibility(View.VISIBLE);
        titleDivV2 = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_div_v2"));
        titleDivV2.setVisibility(View.INVISIBLE);
        TextView tvTitleV2 = (TextView) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle_v2"));
        tvTitleV2.setText("NoahV2");

    }

    /**
     * Example: with currentTab 0 and target 1, selectTab(1) returning true sets currentTab to 1
     * and returns true; clicking tab 1 again then returns false straight away.
     */
    private boolean switchTab(int targetTabIndex) {
        if (currentTab == targetTabIndex) {
            return false;
        }
        if (DebugFloatingView.getInstance().selectTab(targetTabIndex)) {
            currentTab = targetTabIndex;
            return true;
        }
        return false;
    }

    private void refreshDebugState() {
        updateDebugState(context);
    }

    /**
     * Writes the DebugConfig debug flag and commits it at once.
     */
    public void setNativeTestMode(boolean allow) {
        DebugConfig.getInstance().setDebugEnabled(allow);
        DebugConfig.getInstance().commitPreferences();
    }

    /**
     * Writes the DebugConfig encrypt-request flag and commits it at once.
     */
    public void setDebugMode(boolean allow) {
        DebugConfig.getInstance().setEncryptRequest(allow);
        DebugConfig.getInstance().commitPreferences();
    }

    public void registerLogCallback(final boolean isNativeApiLog, final String noahApiLogKeyWords) {
        // Bound to this panel and shared by both tab panels, so a change on either tab reruns
        // updateDebugState with the stored context.
        Runnable r = this::refreshDebugState;

        FloatingController fc = DebugFloatingPage.getInstance().getController();
        if (fc != null) {
            // Requires the ad-test page's panel to be a DebugPanel.
            final DebugPanel debugPanel = (DebugPanel) fc.getPanel();
            debugPanel.setChangeListener(r);

            fc.setListener(new FloatingListener() {
                @Override
                public void onShow(FloatingController controller) {
                    // Keywords are applied each time the page shows, but only for native API logs
                    // with a non-empty keyword string.
                    if (isNativeApiLog && !TextUtils.isEmpty(noahApiLogKeyWords)) {
                        debugPanel.applyConfig(noahApiLogKeyWords);
                    }
                }

                @Override
                public void onDestroy(FloatingController controller) {
                    // Clears the listener on destroy so the controller stops holding this listener
                    // and the panel it captured.
                    controller.setListener(null);
                }

                @Override
                public void onHide(FloatingController controller) {

                }
            });
        }

        FloatingController fc2 = HcDebugFloatingProvider.getInstance().getController();
        if (fc2 != null) {
            // The HC panel gets only the change listener, with no show hook.
            final HcDebugPanel singleDebugPanel = (HcDebugPanel) fc2.getPanel();
            singleDebugPanel.setChangeListener(r);
        }
    }

    public void updateDebugState(Context context) {
        boolean oldDebugStatus = debugEnabled;
        // Commits before reading so the flags reflect the latest edits.
        DebugConfig.getInstance().commitPreferences();
        boolean debugEnable = DebugConfig.getInstance().isDebugEnable();
        boolean enableHCNativeTestMode = HCDebugUtil.isEnableHCNativeTestMode();
        debugEnabled = debugEnable || enableHCNativeTestMode;
        DebugConfig.getInstance().setEnableLog(debugEnabled);
        // debugEnabled is already updated before this early return, so the next flip is measured
        // from the new value.
        if (LogFloatingProvider.getInstance().getController() == null) {
            return;
        }

        // Example: old false with DebugConfig now true attaches the log window; old true with both
        // sources now false detaches it; an unchanged value does nothing.
        if (!oldDebugStatus && debugEnabled) {
            LogFloatingProvider.getInstance().getController().attach(context);
        } else if (oldDebugStatus && !debugEnabled) {
            LogFloatingProvider.getInstance().getController().detach();
        }
    }
}
