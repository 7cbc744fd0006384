/*
 * Service contract for touch-driven extra views. It supplies those views and a scroll container,
 * takes touch dispatch and scroll computation, and handles vibration and theme changes.
 */
package com.elravo.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface ISdkViewTouchService {

    /**
     * 仅支持点击
     */
    int ONLY_SUPPORT_LEFT_CLICK = 1;
    /**
     * 支持点击，或松手时触发滚动事件
     */
    int ONLY_SUPPORT_RIGHT_CLICK = 2;


    /**
     * The scroll constants reuse the values 1 and 2 from the click constants, so an int alone
     * cannot tell a click mode from a scroll mode.
     */
    int SUPPORT_SCROLL = 1;
    /**
     * 支持滚动
     */
    int ONLY_SUPPORT_LEFT_SCROLL = 2;

    /**
     * 获取触摸服务添加的视图
     *
     * @param context 用于构建view
     */
    List<View> getTouchServiceView(Context context);


    /**
     * 让view有效握住touch事件
     */
    boolean dispatchTouchEvent(View view, MotionEvent ev);

    /**
     * 获取高于当前scrollview的滚动容器
     */
    ViewGroup getTouchScrollView(Context context);

    void computeScroll(View scrollView);

    void vibrate(Context context, int duration);

    void changeTheme(boolean isNightMode);
}
