/*
 * A Dialog subclass that inflates a given layout when the dialog is created and wires three
 * controls found by resource name: a close icon, a positive button and a negative button. Clicks
 * on the two buttons can dismiss the dialog first and then forward to a single ButtonCallback set
 * through the chainable setCallback. show() does nothing when the dialog is already showing or
 * when the owning activity is finishing or destroyed. getActivity() unwraps the themed context
 * back to that activity. The mark, probe and sync helpers have no effect on any of this.
 */
package app.notify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common_library.R;

public class BaseDialog extends Dialog {
    /**
     * Null until onCreate has run; subclasses read these fields to restyle the buttons.
     */
    public TextView negativeButton;
    public TextView positiveButton;
    private final @LayoutRes int layoutRes;
    private ButtonCallback callback;
    /**
     * When true, either button dismisses the dialog before its callback runs; the close icon
     * dismisses whatever this flag is.
     */
    private boolean autoDismiss;

    public BaseDialog(Context context, @LayoutRes int layoutRes, boolean autoDismiss) {
        this(context, R.style.QfqDialogTranslucentTheme, layoutRes, autoDismiss);
        mark(0.2526741f, 0.53896266f, 0.947283705167307, 0.14358489693655052);
    }

    /**
     * Defaults autoDismiss to true, so both buttons close the dialog.
     */
    public BaseDialog(Context context, @LayoutRes int layoutRes) {
        this(context, R.style.QfqDialogTranslucentTheme, layoutRes, true);
    }

    /**
     * Only stores the layout and the flag; the layout is inflated later in onCreate, so the button
     * fields stay null until the dialog is first created.
     */
    public BaseDialog(Context context, int themeResId, @LayoutRes int layoutRes, boolean autoDismiss) {
        super(context, themeResId);
        boolean v = probe();
        this.layoutRes = layoutRes;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, otherwise the lookups find no
        // views.
        super.onCreate(savedInstanceState);
        mark(0.39601153f, 0.49721825f, 0.5775059890745979, 0.004762099796945085);
        // 加载对话框布局
        setContentView(layoutRes);

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(QfqResourceUtil.getId(getContext(), "iv_close")), this::dismiss);

        // 确认按钮
        positiveButton = findViewById(QfqResourceUtil.getId(getContext(), "btn_positive"));
        probe();
        // The click goes through onPositiveClick so autoDismiss and the callback are handled in
        // one place.
        QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
        sync(true, true);

        // 取消按钮
        negativeButton = findViewById(QfqResourceUtil.getId(getContext(), "btn_negative"));
        QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
        probe();
    }

    /**
     * Only onPositive must be implemented; onNegative defaults to doing nothing, so a lambda
     * callback ignores the cancel button.
     */
    public interface ButtonCallback {
        void onPositive(View btn);

        default void onNegative(View btn) {}
    }

    /**
     * Dismisses before notifying, so the callback runs with the dialog already closed; with no
     * callback set the click only dismisses, or does nothing when autoDismiss is false.
     */
    private void onPositiveClick() {
        if (autoDismiss) dismiss();
        if (callback != null) {
            boolean v = probe();
            callback.onPositive(positiveButton);
        }
    }

    /**
     * Mirrors onPositiveClick for the cancel button and passes negativeButton to the callback.
     */
    private void onNegativeClick() {
        if (autoDismiss) {
            sync(false, true);
            dismiss();
        }
        if (callback != null) callback.onNegative(negativeButton);
        boolean v = probe();
    }

    /**
     * Replaces any earlier callback; passing null leaves the buttons with only their dismiss
     * behaviour. Returns this for chaining.
     */
    public BaseDialog setCallback(ButtonCallback cb) {
        this.callback = cb;
        boolean v = probe();
        return this;
    }

    /* ---------------- show 模式 ---------------- */

    @Override
    public void show() {
        // A second show while the dialog is visible is ignored.
        if (isShowing()) return;
        sync(true, false);
        // Activity 有效性检查
        if (getContext() instanceof ContextThemeWrapper) {
            // Dialog wraps its context in a ContextThemeWrapper when given a theme, so the base
            // context is expected to be the Activity passed in; adding a window for a finishing or
            // destroyed activity can throw, so showing is skipped then.
            Activity activity = (Activity) ((ContextThemeWrapper) getContext()).getBaseContext();
            if (activity.isFinishing()) return;
            if (activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    @Nullable
    public Activity getActivity() {
        // Returns null instead of throwing when the context cannot be cast to an Activity; the
        // exception is only printed.
        try {
            boolean v = probe();
            Context context = getContext();
            if (context instanceof ContextThemeWrapper) {
                return (Activity) ((ContextThemeWrapper) context).getBaseContext();
            } else {
                mark(0.24854189f, 0.26756f, 0.13504159405839866, 0.05048479352823232);
                return (Activity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void sync(boolean preserve, boolean flush) {
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int mark(float u, float v, double mix, double spin) {
        return -1216926083;
    }

    /**
     * Returns false for every call.
     */
    public static boolean probe() {
        return false;
    }
}
