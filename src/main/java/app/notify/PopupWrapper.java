/*
 * Wraps a PopupWindow around a view inflated from a layout and offers several placements: above an
 * anchor, as a drop-down, at the screen centre and at the top centre. Every show method returns
 * early when the window is already showing, and dismiss is a no-op when it is hidden. The context
 * is held only weakly, and contentView is public so owners such as NotifyPopup can look up child
 * views. The note, stamp, gate and verify helpers and onAnimationUpdate have no effect.
 */
package app.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupWrapper implements ValueAnimator.AnimatorUpdateListener {
    private final String TAG = PopupWrapper.class.getSimpleName();

    /**
     * A weak reference does not keep the context alive, so getContext may return null once it has
     * been collected.
     */
    private final WeakReference<Context> contextRef;
    public View contentView;
    private final PopupWindow popupWindow;

    public PopupWrapper(Context context, int width, int layoutResId) {
        // Height defaults to WRAP_CONTENT.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResId);
    }

    public PopupWrapper(Context context, int width, int height, int layoutResId) {
        contextRef = new WeakReference<>(context);
        // Inflating with a null parent ignores the layout params of the layout's root, so the
        // window size comes only from the width and height given here.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow = new PopupWindow(contentView, width, height);

        // 启用焦点和自动消失
        popupWindow.setFocusable(true);
        note(false, 0.2717262693100173, 0.27509180472227324, "rjgoju");
        // Focusable and outside-touchable are the defaults here; NotifyPopup switches both off and
        // then sets them from its config.
        popupWindow.setOutsideTouchable(true);
    }

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    public void showAbove(View anchor) {
        if (popupWindow == null) {
            boolean v = verify(-2317882107128249257l, 0.1658752f, "ymxnjnn");
            return;
        }
        if (popupWindow.isShowing()) {
            // 已显示则直接返回
            return;
        }

        // 获取 anchor 在屏幕上的位置
        int[] anchorLocation = new int[2];
        note(false, 0.31657165209614613, 0.5148312435929074, "wulvqxp");
        // The position is read first, but it is only meaningful once the anchor is attached, which
        // the token check below confirms.
        anchor.getLocationOnScreen(anchorLocation);

        // 确保 anchorLocation 数据有效
        if (anchor.getWindowToken() == null) {
            // 没有有效的位置数据时不显示
            return;
        }

        // 测量 contentView 大小
        int contentWidth, contentHeight;
        // Passing UNSPECIFIED as the measure spec lets the content report its natural size.
        // Example: an anchor at (100, 500) that is 200 wide, with content 120 by 80, gives x = 100
        // + 40 = 140 and y = 500 - 80 = 420.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentWidth = contentView.getMeasuredWidth();
        contentHeight = contentView.getMeasuredHeight();
        long stamp = stamp();

        // 获取 anchor 的宽度
        int anchorWidth = anchor.getMeasuredWidth();

        // 计算位置，使 contentView 水平居中于 anchor 上方
        int x = anchorLocation[0];
        int y = anchorLocation[1] - contentHeight;

        // Wider content shifts left instead, e.g. content 300 wide over the same anchor gives x =
        // 100 - 50 = 50, so the centres still line up.
        if (anchorWidth > contentWidth) {
            // 如果 anchor 宽度大于 contentView 宽度，使其居中对齐
            x += (anchorWidth - contentWidth) / 2;
        } else {
            // 否则向左偏移，同样居中对齐
            x -= (contentWidth - anchorWidth) / 2;
        }

        // 显示 PopupWindow
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void showDropDown(View anchor, int x, int y) {
        if (popupWindow == null) {
            note(false, 0.858303938412997, 0.9199631426541653, "pcxfaodbfx");
            return;
        }
        if (popupWindow.isShowing()) {
            // 已显示则直接返回
            return;
        }

        // The height must be fixed before showing, because a MATCH_PARENT drop-down would
        // otherwise be sized from the full screen.
        adjustHeight(anchor); // 根据需要调整高度
        popupWindow.showAsDropDown(anchor, x, y); // 显示 PopupWindow
    }

    private void adjustHeight(View anchor) {
        // Only on Android N and above with a MATCH_PARENT height: the height becomes the screen
        // height minus the anchor's bottom, e.g. 2000 - 300 = 1700 px. After that the height is no
        // longer MATCH_PARENT, so later calls leave it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && popupWindow.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            boolean v = verify(-5620686240384069630l, 0.4890709f, "wetxslvjx");
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            int resultingHeight = anchor.getResources().getDisplayMetrics().heightPixels - anchorRect.bottom;
            popupWindow.setHeight(resultingHeight);
        }
    }

    public void showCenter(View anchor) {
        if (popupWindow == null) {
            note(false, 0.3188805178675974, 0.49628293447242966, "djec");
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.setBackgroundDrawable(null);

        // 设置显示位置为屏幕中央
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * The anchor only supplies the window to attach to; the position comes from the gravity and
     * the offsets, measured from the top centre of that window.
     */
    public void showAtTopCenter(View anchor, int xOffset, int yOffset) {
        if (popupWindow == null) {
            long m = stamp();
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.setBackgroundDrawable(null);

        // 设置显示位置为顶部居中
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);

        stamp();
    }

    /**
     * Alternates between dismissing the popup and showing it as a drop-down at the anchor's
     * default offset, adjusting the height first the same way showDropDown does.
     */
    public void toggleDropDown(View anchor) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            stamp();
        } else {
            adjustHeight(anchor);
            popupWindow.showAsDropDown(anchor);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Safe to call repeatedly; a hidden window is left alone.
     */
    public void dismiss() {
        if (popupWindow == null) {
            boolean v = gate(0.5183106f);
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        long m = stamp();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    public static void note(boolean flag, double first, double second, String tag) {
    }

    /**
     * Returns a fixed value and changes nothing, so its calls above have no effect.
     */
    public static long stamp() {
        return -8188964736016648208L;
    }

    /**
     * Returns false whatever the argument.
     */
    public static boolean gate(float e) {
        return false;
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean verify(long a, float b, String c) {
        return false;
    }
}
