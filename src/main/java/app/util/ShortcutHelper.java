/*
 * Manages the app's dynamic launcher shortcuts and routes a shortcut tap back to a listener.
 * createShortcutIntent builds the launch intent carrying a shortcut_id extra. When the app is
 * opened through it, the caller passes the intent to attach, and handleNewIntent then reads the id
 * once, clears the stored intent and notifies the listener. setShortcuts and removeAllShortcuts
 * pass straight through to the system ShortcutManager.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.text.TextUtils;

import java.util.List;

/**
 * 快捷方式
 */
public class ShortcutHelper {

    /**
     * Kept until handleNewIntent consumes it, so hasShortcutExtra can return true only between
     * attach and that call.
     */
    private Intent pendingIntent;
    private ShortcutListener listener;

    private static ShortcutHelper instance;

    /**
     * Returns the single shared instance, creating it on first call inside a class-level lock.
     */
    public static ShortcutHelper getInstance() {
        if (instance == null) {
            synchronized (ShortcutHelper.class) {
                if (instance == null) {
                    instance = new ShortcutHelper();
                }
            }
        }
        return instance;
    }

    private ShortcutHelper() {

    }


    /**
     * 创建快捷方式
     *
     * @param context
     */
    public Intent createShortcutIntent(Context context, String shortcutId) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // The launcher action and category, plus CLEAR_TOP with SINGLE_TOP, let a tap reach a
        // running instance of the launch activity through a new intent rather than stacking
        // another copy.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The same key that handleNewIntent and hasShortcutExtra read back.
        intent.putExtra("shortcut_id", shortcutId);
        return intent;
    }

    /**
     * 清楚所有快捷方式
     *
     * @param context
     */
    public void removeAllShortcuts(Context context) {
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        shortcutManager.removeAllDynamicShortcuts();
    }

    /**
     * 通知点击事件。创建快捷方式返回的intent传递进来
     *
     * @param intent
     */
    public void attach(Intent intent, ShortcutListener shortcutListener) {
        pendingIntent = intent;
        listener = shortcutListener;
    }

    /**
     * 处理创建快捷方式返回的intent。
     */
    public void handleNewIntent() {
        if (pendingIntent == null) {
            return;
        }
        String shortcutId = pendingIntent.getStringExtra("shortcut_id");
        String message = " onNewIntent()>> " + shortcutId;
        // Cleared before the id is checked, so each attached intent is handled at most once, even
        // when it carries no id.
        pendingIntent = null;

        if (TextUtils.isEmpty(shortcutId)) {
            return;
        }
        // With no listener set, the id is simply dropped.
        if (listener != null) {
            listener.onShortcutClick(shortcutId);
        }
    }

    /**
     * 设置快捷方式
     *
     * @param context
     * @param shortcuts
     */
    public void setShortcuts(Context context, List<ShortcutInfo> shortcuts) {
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        // setDynamicShortcuts replaces the whole set of dynamic shortcuts with the given list.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }


    public boolean hasShortcutExtra() {
        if (pendingIntent != null && !TextUtils.isEmpty(pendingIntent.getStringExtra("shortcut_id"))) {
            return true;
        }
        return false;
    }

    public interface ShortcutListener {
        void onShortcutClick(String shortcutId);
    }

}
