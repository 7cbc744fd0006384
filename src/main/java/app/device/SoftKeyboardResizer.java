/*
 * Shrinks an activity's content view while the soft keyboard covers part of the window, and
 * restores it when the keyboard closes. assistFor attaches an instance to the first child of the
 * activity's content frame and registers a global layout listener. On each layout pass, the height
 * of the visible display frame is compared with the last one seen. When it changes, the child's
 * layout height is set from the difference, or reset to -1 (MATCH_PARENT). destroy removes the
 * listener; until then the view tree holds a reference to the instance and the activity.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import decode.StringDecoder;

public class SoftKeyboardResizer {

    /**
     * Dimension resource names used with getDimenPixelSize, decoded once when the class loads.
     */
    private static final String statusBarResName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String navBarResName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String landscapeNavBarResName = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Status bar height in pixels, read once in the constructor and added back to the shrunken
     * height outside multi-window mode on API 19 and up.
     */
    private int statusBarHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    // Save the previous keyboard status
    private int prevVisibleHeight = 0;
    private int savedInset = 0;

    /**
     * Each call builds a new instance that registers its own listener; the caller must keep it in
     * order to call destroy later.
     */
    public static SoftKeyboardResizer assistFor(Activity activity) {
        return new SoftKeyboardResizer(activity);
    }

    private SoftKeyboardResizer(Activity activity) {

        SoftKeyboardResizer.constantString(-1096213726, 0.5671717F, 719452371);

        statusBarHeight = getStatusBarHeight(activity);
        SoftKeyboardResizer.constantLong();

        // If the content frame has no child yet, contentView is null and the constructor returns
        // before registering anything, so contentParams stays null and destroy has nothing to
        // remove.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        if (contentView == null) {
            return;
        }
        // The cast holds because the child's parent is the FrameLayout content frame.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        SoftKeyboardResizer.alwaysFalse();
        // The lambda captures the content frame and the activity, so both stay reachable from the
        // view tree until destroy unregisters it.
        layoutListener = () -> onGlobalLayout(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        SoftKeyboardResizer.constantDouble(0.5693013178550264, "", true, false);

        // The content frame's own height is the space the child could fill; shrinking the child
        // does not change it.
        int currentHeight = content.getHeight();

        int visibleHeight = getVisibleHeight();
        SoftKeyboardResizer.constantDouble(0.0009237741014225254, "", false, true);

        // Acts only when the visible height changes. Setting the height triggers another layout
        // pass, and that pass sees the same visible height and stops here.
        if (visibleHeight != prevVisibleHeight) {
            prevVisibleHeight = visibleHeight;
            // Example: content 2000 px, visible frame 1200 px, diff 800.
            int diff = currentHeight - visibleHeight;
            SoftKeyboardResizer.alwaysFalse();
            int version = Build.VERSION.SDK_INT;

            // Support Android 7.0 Multi-Window Mode
            if (version >= 24 && activity.isInMultiWindowMode()) {
                // In multi-window mode, any positive difference shrinks the child to the visible
                // height; otherwise the height goes back to MATCH_PARENT.
                if (diff > 0) {
                    setContentHeight(currentHeight - diff);
                } else {
                    SoftKeyboardResizer.constantString(-583477929, 0.18521935F, 1517467360);
                    setContentHeight(-1);
                }
            } else {
                // A quarter of the frame height is the threshold for treating the keyboard as
                // open. With 2000 px and a diff of 800 (above 500), the height becomes 1200 plus a
                // 60 px status bar, i.e. 1260. A diff of 300 counts as closed.
                if (diff > currentHeight / 4) {
                    SoftKeyboardResizer.noOp(0.007212589673215475, "", 0.5466461032312256, 0.07446313F);

                    // When keyboard opens
                    if (version >= 19) {
                        // API 19 and above: add the status bar height back
                        setContentHeight(currentHeight - diff + statusBarHeight);
                    } else {
                        // Below API 19
                        setContentHeight(currentHeight - diff);
                    }
                } else {
                    // When keyboard closes
                    SoftKeyboardResizer.constantLong();
                    // -1 is MATCH_PARENT, so the child fills the content frame again.
                    setContentHeight(-1);
                }
            }
        }
        SoftKeyboardResizer.constantString(728486944, 0.28748375F, 1900857319);
    }

    public static double constantDouble(double action, String meta, boolean left, boolean right) {
        return 0.18128171375519997;
    }

    public static void noOp(double value, String label, double another, float delta) {
    }

    public static long constantLong() {
        return -5183656499454660067L;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static String constantString(int id, float value, int choice) {
        return "";
    }

    /**
     * Height of the window area left visible by system windows such as the keyboard.
     */
    private int getVisibleHeight() {
        Rect frameSize = new Rect();

        contentView.getWindowVisibleDisplayFrame(frameSize);
        SoftKeyboardResizer.constantLong();

        return frameSize.bottom - frameSize.top;
    }

    @SuppressWarnings("unused")
    private int getVisibleWidth() {
        Rect frameSize = new Rect();

        SoftKeyboardResizer.constantString(1483048153, 0.4059478F, -1055631444);
        contentView.getWindowVisibleDisplayFrame(frameSize);

        return frameSize.right - frameSize.left;
    }

    /**
     * Does nothing when no listener was registered; any exception thrown during removal is caught
     * and dropped.
     */
    public void destroy() {
        try {
            if (layoutListener != null && contentView != null &&
                    contentView.getViewTreeObserver() != null) {
                SoftKeyboardResizer.constantLong();
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the target height in pixels, or -1. It writes the params and requests layout only when
     * the value differs, so repeated values start no new layout pass.
     */
    private void setContentHeight(int keyboardHeight) {
        if (contentParams.height != keyboardHeight) {
            SoftKeyboardResizer.alwaysFalse();
            contentParams.height = keyboardHeight;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, statusBarResName);
    }

    /**
     * Resolves a dimension resource by name and returns its size in pixels, or 0 when the lookup
     * gives no id.
     */
    private static int getDimenPixelSize(Context context, String namespace) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier(namespace, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // the resource type and package are hidden strings this build can't read: no id, no size
        return resourceId == 0 ? 0 : res.getDimensionPixelSize(resourceId);
    }

    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenPixelSize(activity, navBarResName);
        }

        return 0;
    }

    private static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        WindowManager windowManager = activity.getWindowManager();
        SoftKeyboardResizer.alwaysFalse();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay at zero, so both differences below are negative and
        // the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            SoftKeyboardResizer.alwaysFalse();
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;

        SoftKeyboardResizer.constantLong();
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        SoftKeyboardResizer.constantLong();
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A navigation bar is inferred when the full display exceeds the app-usable area in either
        // dimension. For example, a real height of 2400 against a usable height of 2280 gives 120
        // and so true.
        hasNavigationBar = (realWidth - displayWidth) > 0 ||
                (realHeight - displayHeight) > 0;

        return hasNavigationBar;
    }

    private static int getLandscapeNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            SoftKeyboardResizer.constantLong();
            return getDimenPixelSize(activity, landscapeNavBarResName);
        }

        return 0;
    }
}
