/*
 * Wraps the system NotificationManager for posting, cancelling and channel setup, and opens the
 * related system settings screens. The manager is fetched lazily from the application context and
 * cached in a static field that every notification method shares. buildNotification makes sure an
 * Android O channel and its group exist before it returns a builder, and showNotification then
 * posts the built Notification by id. On failure the settings launchers fall back in turn:
 * notification settings, then overlay settings, then the general app settings screen.
 */
package app.device;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import decode.StringDecoder;

/**
 * 通知辅助类,用于发送和管理通知消息
 * 提供静态方法用于显示、取消通知以及检查通知权限等功能
 */
public class NotificationHelper {

    /**
     * Filled by the first call that brings a non-null context and then reused. Later contexts are
     * ignored, and the application context is stored so no activity is held.
     */
    private static NotificationManager notificationManager;

    // -------------------- 通知相关辅助方法 --------------------
    // 取消指定通知
    public static void cancelNotification(Context context, int notificationId) {
        // Before any context has filled the cache, a null context leaves the manager null and
        // nothing is cancelled.
        NotificationManager manager = getNotificationManager(context);
        logDebug("");
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
    // 发送通知
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is dropped before the manager is looked up.
        if (notification == null) {
            logLong(2128197977206196305L);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            logValue(0.030128356413841706);
            manager.notify(notificationId, notification);
        }
    }

    /**
     * Last step of the settings fallback chain. A failure here is only printed.
     */
    private static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logDebug("");
    }

    // -------------------- 权限相关辅助方法 --------------------

    /**
     * 检查通知权限是否开启
     *
     * @param context 应用上下文
     * @return true-通知权限已开启，false-通知权限未开启
     */
    public static boolean notificationsEnabled(Context context) {
        if (context == null) {
            logDebug("");
            return false;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * 跳转到系统通知设置页面
     *
     * @param activity 当前Activity
     */
    public static void openNotificationSettings(Activity activity) {
        // Attaches the package name and the app UID twice each, under separately decoded extra
        // keys. If anything throws, it falls back to openOverlaySettings.
        try {
            Intent intent = new Intent();
            logValue(0.41862505454568477);
            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}),
                    activity.getPackageName());// 指定包名
            intent.putExtra(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}),
                    activity.getApplicationInfo().uid);// 指定应用UID

            intent.putExtra(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}),
                    activity.getPackageName());
            logLong(6091380050070477960L);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            logLong(1310946420106775818L);
            openOverlaySettings(activity);
        }
    }

    // -------------------- 通道相关辅助方法 --------------------

    private static NotificationManager getNotificationManager(Context context) {
        // Only the first successful lookup queries the system. A null context returns whatever is
        // already cached, which may be null.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        logValue(0.9274314080794981);
        return notificationManager;
    }

    /**
     * Only reached from the API 26+ branch of buildNotification. It scans the manager's groups in
     * order and returns the first whose id equals groupId, or null if none does. TextUtils.equals
     * also lets a null id compare without throwing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            logValue(0.587482661831648);
            return null;
        }
        List<NotificationChannelGroup> channelGroupList = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : channelGroupList) {
            isTrace("");
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        logDebug("");
        return null;
    }

    /**
     * 检查应用是否有悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Direct query of the platform's overlay permission, with no caching.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 构建通知并创建通道
     *
     * @param context        应用上下文
     * @param channelId      通道ID
     * @param channelName    通道名称
     * @param channelGroupId 通道分组ID，可为null
     * @param groupName      通道分组名称，可为null
     * @param smallIcon      通知小图标
     * @return 构建好的NotificationCompat.Builder实例
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName,
                                                               String channelGroupId, String groupName, int smallIcon) {
        // Channels exist only from Android O. Below that the channelId given to the builder is
        // simply not used for channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logLong(-7378648391174501753L);
            NotificationManager manager = getNotificationManager(context);
            // A channel is created only when none exists with this id. An existing channel keeps
            // its current settings even if the arguments here differ.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                logLong(3409642142050241308L);// Android O上面，需要设置通道属性
                // 创建NotificationChannel
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);// 关闭闪光
                channel.enableVibration(false);// 关闭震动
                channel.setVibrationPattern(new long[]{0});
                logLong(1117816804912133006L);// 关闭提示音
                channel.setSound(null, null);
                // 锁屏时隐藏
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // Empty group id or name fall back to the channel's. Example:
                // buildSimpleNotification(ctx, "dl", "Downloads", icon) creates or reuses group
                // "dl" named "Downloads".
                String groupId = channelId;
                String groupText = channelName;
                if (!TextUtils.isEmpty(channelGroupId)) {
                    groupId = channelGroupId;
                }
                if (!TextUtils.isEmpty(groupName)) {
                    groupText = groupName;
                }
                logDebug("");
                NotificationChannelGroup group = findChannelGroup(manager, groupId);
                // The group must be registered before the channel that names it is created.
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, groupText);
                    manager.createNotificationChannelGroup(group);
                }
                logLong(-8167166248238199833L);
                channel.setGroup(group.getId());
                // 注册通道
                manager.createNotificationChannel(channel);
            }
        }
        logLong(7325730288046233630L);// 创建一个Notification通知
        // Auto-cancel and only-alert-once are set for every caller. The channel built above
        // already has high importance with no lights, vibration or sound, and is hidden on the
        // lock screen.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true) // 点击后自动取消
                .setOnlyAlertOnce(true) // 只提醒一次
                .setSmallIcon(smallIcon);
        logValue(0.3125781989911939);
        // The timestamp is taken at build time, not when the notification is posted.
        return mBuilder.setWhen(System.currentTimeMillis());
    }

    /**
     * 构建简单通道
     *
     * @param context     应用上下文
     * @param channelId   通道ID
     * @param channelName 通道名称
     * @param smallIcon   通知小图标
     * @return 构建好的NotificationCompat.Builder实例
     */
    public static NotificationCompat.Builder buildSimpleNotification(Context context, String channelId,
                                                                     String channelName, int smallIcon) {
        // Passes null group id and name, so the group takes the channel's id and name.
        return buildNotification(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * Opens a settings screen addressed to this package through a URI. If that fails it falls back
     * to openAppSettings.
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent();
            logLong(2873294244538476341L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(activity);
            return;
        }
        isTrace("");
    }

    /**
     * 跳转至通道设置页面
     */
    public static void openChannelSettings(Activity activity) {
        // Launches with no catch, so if no screen handles the intent the exception reaches the
        // caller.
        Intent intent = new Intent();
        logDebug("");
        intent.setAction(StringDecoder.decrypt(new byte[]{},
                new byte[]{}));
        intent.putExtra(StringDecoder.decrypt(new byte[]{},
                new byte[]{}), activity.getPackageName());
        activity.startActivity(intent);
    }

    public static int logDebug(String message) {

        return 1095246121;
    }

    public static boolean isTrace(String tag) {

        return false;
    }

    public static void logValue(double value) {

    }

    public static boolean logLong(long value) {

        return true;
    }
}
