/*
 * Two checks decide how visible a view is on screen. isViewShownOnScreen returns a yes or no from
 * attachment, visibility, size, alpha and screen position. visibleAreaPercent gives the share of
 * the view's area that lies inside its global visible rectangle.
 */
package com.elravo.sdk.util;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewVisibilityUtils {

    private static final int VERSION = 1;
    private static final String TAG = "UICheckHelper";

    public static boolean isViewShownOnScreen(View view) {
        if (view == null) {
            return false;
        }

        if (view.getParent() == null)
            return false;
        if (!view.isShown())
            return false;
        if (view.getWindowVisibility() != View.VISIBLE)
            return false;
        if (view.getVisibility() != View.VISIBLE)
            return false;
        if (view.getMeasuredHeight() <= 0 || view.getMeasuredWidth() <= 0)
            return false;
        // On API 14 and above, a view with alpha below 0.90 counts as not shown.
        if (Build.VERSION.SDK_INT >= 14)
            if (view.getAlpha() < 0.90f) {
                return false;
            }
        int viewHeight = view.getHeight();
        int viewWidth = view.getWidth();
        int[] locationOnScreen = new int[2];
        view.getLocationOnScreen(locationOnScreen);
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        // Horizontally the view must lie fully within the screen, with 1 pixel of slack on the
        // right edge.
        if (locationOnScreen[0] < 0 || locationOnScreen[0] + viewWidth > metrics.widthPixels + 1)
            return false;
        if (locationOnScreen[1] < 0) {
            // Vertically a view that sticks out above the top still counts unless its top is more
            // than its full height above the screen.
            if (Math.abs(locationOnScreen[1]) > viewHeight)
                return false;
        }
        // The view is rejected only when its top starts below the screen's height. A view cut off
        // at the bottom still counts.
        if (locationOnScreen[1] > metrics.heightPixels)
            return false;
        return true;

    }

    public static int visibleAreaPercent(View view) {
        if (view == null) {
            return 0;
        }

        if (view.getParent() == null)
            return 0;
        if (view.getWindowVisibility() != View.VISIBLE)
            return 0;
        if (view.getVisibility() != View.VISIBLE)
            return 0;
        if (view.getMeasuredHeight() <= 0 || view.getMeasuredWidth() <= 0)
            return 0;

        int viewHeight = view.getHeight();
        int viewWidth = view.getWidth();

        // 计算view有多少在显示
        Rect windowRect = new Rect();
        // A false return means no part of the view is visible, which gives 0.
        if (!view.getGlobalVisibleRect(windowRect))
            return 0;
        long hiddenArea = (long)viewHeight * viewWidth;
        long curArea = (long)windowRect.height() * windowRect.width();
        if (hiddenArea < 0)
            return 0;
        // The visible area over the full area, times 100, truncated. For example, a 100x200 view
        // with 100x50 visible gives 5000*100/20000 = 25.
        int result = (int) ((curArea * 100f) / (hiddenArea));
        return result;
    }
}
