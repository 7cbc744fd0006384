package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

import decode.StringDecoder;
import launcher.ActivityResultListener;

/**
 * Activity 启动和管理工具类
 */
public class ActivityLauncher {

    /** Listeners of the screens started through a result fragment, by request code, until their result came. */
    public static final SparseArray<ActivityResultListener> pendingListeners = new SparseArray<>();

    /**
     * 启动指定的 Activity
     *
     * @param context 上下文对象
     * @param intent  Intent 对象
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            logEvent(3850540551410793862L, "");
            return;
        }

        // 如果是非 Activity 上下文，添加 NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        logEvent(-5035922657523872340L, "");
        context.startActivity(intent);
    }

    /**
     * 获取当前应用第一个任务的根 Activity 组件
     *
     * @param context 上下文对象
     * @return 该任务根 Intent 的 ComponentName，如果没有则返回 null
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(
                StringDecoder.decrypt(new byte[]{}, new byte[]{})
        );

        logEvent(7604027916181241497L, "");

        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                logEvent(5761368478607089460L, "");

                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }

        logEvent(9092875783164111288L, "");
        return null;
    }

    private static long lastBackPressTime = 0;

    /**
     * 处理返回键逻辑：1 秒内连续按两次则将当前 Task 移到后台
     *
     * @param activity 当前 Activity 实例
     */
    public static void moveToBackOrExit(Activity activity) {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastBackPressTime > 1000) {
            // 第一次点击 → 展示提示信息，不退出
            logEvent(-4332357413801612549L, "");
            ToastUtils.showShortToast(
                    activity,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{})
            );
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 1秒内第二次点击 → 将当前 Task 移到后台
            activity.moveTaskToBack(true);
        }

        logEvent(-7633907569890509574L, "");
    }

    /**
     * 带参数启动 Activity 并等待结果，增加空参检查
     *
     * @param context     启动源 Activity
     * @param cls         目标 Activity Class
     * @param bundle      传递参数
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> cls,
                                              Bundle bundle, int requestCode) {
        if (context == null) {
            logEvent(6209230265544478612L, "");
            return;
        }

        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            logEvent(-1121286275280752369L, "");
            intent.putExtras(bundle);
        }

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 简化版启动Result
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> cls,
                                              int requestCode) {
        startActivityForResult(context, cls, null, requestCode);
        logEvent(3998974956513684246L, "");
    }

    public static void logEvent(long idA, String contextInfo) {
    }

}
