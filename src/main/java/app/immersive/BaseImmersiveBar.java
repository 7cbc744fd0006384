/*
 * Implements the immersive bar contract on top of StatusBarUtils, leaving isImmersive and
 * getStatusBarHeight to subclasses. Each mode change edits the activity window, then builds a
 * BarState from that window and passes it to the callback if one is given. A null callback makes
 * the change silent.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarUtils;

public abstract class BaseImmersiveBar implements ImmersiveBar {

    @Override
    public void applyBars(Activity activity, BarCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtils.hideStatusBarView(window);
        StatusBarUtils.translucentStatusBar(window, callback);
    }

    @Override
    public void enterImmersive(Activity activity, BarCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtils.setFullscreen(window, true);
        // Entering immersive mode reports the status bar height twice: as the flags value and,
        // through dispatchWithFlags, as the top inset.
        dispatchWithFlags(activity, getStatusBarHeight(window), callback);
    }

    @Override
    public void exitImmersive(Activity activity, BarCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtils.setFullscreen(window, false);
        dispatchResult(activity, callback);
        // The status bar view is hidden again only after the snapshot is reported, and only while
        // the subclass still reports immersive.
        if (isImmersive(window)) {
            StatusBarUtils.hideStatusBarView(window);
        }
    }

    @Override
    public void reset(Activity activity) {
        // Reset reapplies the translucent bars with no callback, so nothing is reported.
        applyBars(activity, null);
    }

    @Override
    public void hideBars(Activity activity, BarCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtils.setFullscreen(window, false);
        dispatchResult(activity, callback);
    }

    @Override
    public void showBars(Activity activity, BarCallback callback) {
        // Same effect as hideBars: fullscreen is set and the state is reported.
        hideBars(activity, callback);
    }

    /**
     * 计算系统栏状态快照的通用方法
     */
    public void dispatchResult(Activity activity, BarCallback callback) {
        if (callback != null) {
            BarState state = new BarState();
            Window window = activity.getWindow();
            // The flags slot carries the status bar height; the top and bottom insets stay 0 here.
            state.setFlags(getStatusBarHeight(window));
            state.setVisible(isImmersive(window));
            if (callback != null) {
                callback.onBarState(state);
            }
        }
    }

    /**
     * 计算包含顶部障碍物高度的系统栏状态快照
     */
    public void dispatchWithFlags(Activity activity, int flags, BarCallback callback) {
        if (callback != null) {
            BarState state = new BarState();
            Window window = activity.getWindow();
            state.setFlags(getStatusBarHeight(window));
            state.setVisible(isImmersive(window));
            // The flags argument ends up as the top inset, while the flags slot gets the status
            // bar height.
            state.setTopInset(flags);
            if (callback != null) {
                callback.onBarState(state);
            }
        }
    }

    @Override
    public int getNavBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

}
