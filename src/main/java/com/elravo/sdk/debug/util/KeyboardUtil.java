/*
 * Hides the soft keyboard, and shifts an Activity's decor view up while the keyboard covers the
 * lower part of the window. A KeyboardLayoutListener is bound to the decor view on registration.
 * To remove it, unregister the same instance, which also drops its view reference.
 */
package com.elravo.sdk.debug.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;

@Keep
public class KeyboardUtil {

    private KeyboardUtil() {

    }

    public static void hideKeyboard(Context context, IBinder token) {
        if (token == null) {
            // Without a window token there is no window to hide the keyboard from, so the call is
            // skipped.
            return;
        }

        // 隐藏虚拟键盘
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void registerGlobalLayoutListener(Activity context, KeyboardLayoutListener listener) {
        if (context == null || listener == null) {
            return;
        }
        View v = context.getWindow().getDecorView();
        // The view is bound before the listener is added, so its first layout callback already has
        // a view to measure.
        listener.setView(v);
        v.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static void unRegisterGlobalLayoutListener(Activity context, KeyboardLayoutListener listener) {
        if (context == null || listener == null) {
            return;
        }
        context.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        // Clearing the view makes any callback that still arrives return early.
        listener.detach();
    }

    public static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private View view;

        public void setView(View v) {
            this.view = v;
        }

        @Override
        public void onGlobalLayout() {
            if (view == null) {
                return;
            }
            // 获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int height = view.getRootView().getHeight();
            // Pixels of the root view below the visible frame. For example, a root height of 2000
            // with a visible bottom of 1200 gives 800, which is above 2000/4 = 500, so the view
            // scrolls up by 800. A bottom of 1900 gives 100 and resets the scroll.
            int heightDifference = height - r.bottom;
            if (heightDifference > height / 4) {
                // 说明键盘是弹出状态
                view.scrollTo(0, heightDifference);
            } else {
                // 说明是收起状态
                view.scrollTo(0, 0);
            }
        }

        public void detach() {
            view = null;
        }

    }

}
