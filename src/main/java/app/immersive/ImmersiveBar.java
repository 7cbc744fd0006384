/*
 * Contract for switching an activity's system bars between normal, immersive, hidden and shown
 * modes, with heights and the immersive check read per Window. Callbacks receive a BarState after
 * each change.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveBar {
    void applyBars(Activity activity, BarCallback callback);

    /**
     * 设置沉浸式模式
     */
    void enterImmersive(Activity activity, BarCallback callback);

    /**
     * 设置非沉浸式模式
     */
    void exitImmersive(Activity activity, BarCallback callback);

    /**
     * 重置设置
     */
    void reset(Activity activity);

    void hideBars(Activity activity, BarCallback callback);

    void showBars(Activity activity, BarCallback callback);

    /**
     * 检查是否为沉浸式模式
     */
    boolean isImmersive(Window window);


    /**
     * 获取状态栏高度
     */
    int getStatusBarHeight(Window window);

    int getNavBarHeight(Window window);


}
