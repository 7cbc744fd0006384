/*
 * Foreground service that turns step-count updates into a custom notification. onCreate subscribes
 * to the step counter and, only when activity-recognition permission is held, to the step sensor
 * reader. Each onStepChanged formats a "today's steps" line and passes it to updateNotification.
 * The first call builds the channel, builder and remote view and starts the foreground
 * notification; later calls only refresh text and timestamp. The notification's close button sends
 * STOP_ACTION back here, which records in MMKV that the notification should stay hidden and stops
 * the service; onDestroy cancels the notification and unsubscribes both sources.
 */
package vch.qqf.common_walk.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import permission.PermissionChecker;

import app.device.ResourceUtils;

import app.ads4.AdUtils;

import app.steps.StepCounter;
import app.steps.StepListener;
import app.steps.StepSensorReader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_walk.R;

public class WalkingService extends Service implements StepListener {

    /**
     * Used both as the notification channel id and as the channel group id.
     */
    private static final String CHANNEL_ID = "walk";

    /**
     * Set to 1001 on the first update and shared by notify, startForeground and cancel.
     */
    private int notificationId;
    /**
     * Null until the first step update; its nullness chooses between full setup and a plain
     * refresh in updateNotification.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Only assigned in updateNotification, so onDestroy cancels a notification only if one was
     * ever built.
     */
    private NotificationManager notificationManager;
    private RemoteViews notificationView;

    public static final String STOP_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String SHOW_NOTIFICATION = "SHOW_NOTIFICATION";

    public WalkingService() {
        isAvailable();
        notificationManager = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without the permission the sensor reader is skipped, but the counter listener below is
        // still added.
        if (PermissionChecker.hasPermission(getApplicationContext(), "android.permission.ACTIVITY_RECOGNITION")) {
            StepSensorReader.getInstance().register(this);
        }

        StepCounter.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 关闭通知栏
        if (notificationBuilder != null) {
            notificationBuilder = null;
            notificationView = null;
        }
        if (notificationManager != null) {
            // Cancel needs the same id used at notify time, 1001.
            notificationManager.cancel(notificationId);
            notificationManager = null;
        }

        // 取消注册步数监听
        StepCounter.getInstance().removeListener(this);
        StepSensorReader.getInstance().unregister();

        // The true argument also removes the foreground notification.
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; binding is refused.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // Only STOP_ACTION is handled here; any other start intent just keeps the service alive,
        // since setup happens in onCreate.
        if (STOP_ACTION.equals(action)) {
            // Saved before stopping, so the hidden-notification choice persists after the service
            // is gone.
            MMKV.defaultMMKV().encode(SHOW_NOTIFICATION, false);
            stopSelf();
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onStepChanged(StepCountChangeModel model) {
        // 拼接今日步数文本
        try {
            int todayStepCount = model.stepCount;
            // For stepCount 3500 this yields "今日步数: 3500步", with only "3500" coloured #f48f5c.
            SpannableStringBuilder stepCountSsb = new SpannableStringBuilder("今日步数: ");
            stepCountSsb.append(String.valueOf(todayStepCount), new ForegroundColorSpan(Color.parseColor("#f48f5c")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stepCountSsb.append("步");
            // The description line is always empty from this caller.
            updateNotification(stepCountSsb, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        isAvailable();
    }

    private void updateNotification(SpannableStringBuilder stepCountSsb, String stepRewardInfo) {
        if (notificationBuilder == null) {
            // Channels and groups exist only from API 26, so older versions skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // High importance, but lights, vibration and sound are all turned off and the
                // content is hidden on the lock screen.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "步数通知", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // This local manager shadows the field; the field is set a few lines below.
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    NotificationChannelGroup channelGroup = new NotificationChannelGroup(CHANNEL_ID, "步数通知");
                    notificationManager.createNotificationChannelGroup(channelGroup);
                    notificationChannel.setGroup(channelGroup.getId());
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            String notificationTitle = DecodeTextView.getDecodedText(this.getApplicationContext(), R.string.common_earn);
            notificationId = 1001;
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(ResourceUtils.lookupDrawableId(getApplicationContext(), "ic_launcher"))
                    .setTicker(getResources().getString(R.string.app_name) + " · 边玩边" + notificationTitle)
                    .setSubText("边玩边" + notificationTitle)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setPriority(5)
                    .setOnlyAlertOnce(true);

            // Before privacy is accepted the notification cannot be swiped away or auto-dismissed.
            if (!AdUtils.isPrivacyAccepted()) {
                notificationBuilder.setOngoing(true).setAutoCancel(false);
            }

            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("LAUNCH_APP", true);
            // FLAG_IMMUTABLE is added from API 23; with FLAG_UPDATE_CURRENT a repeat call replaces
            // the extras of an existing matching pending intent.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags);
            notificationBuilder.setContentIntent(pendingIntent);

            if (notificationView == null) {
                notificationView = new RemoteViews(getPackageName(), R.layout.notification_walk);
            }
            notificationView.setTextViewText(R.id.tv_title, stepCountSsb);
            notificationView.setTextViewText(R.id.tv_desc, stepRewardInfo);

            Intent closeIntent = new Intent(this, WalkingService.class);
            closeIntent.setAction(STOP_ACTION);
            // Tapping the close icon delivers STOP_ACTION to onStartCommand of this service.
            PendingIntent closePendingIntent = PendingIntent.getService(this, 0, closeIntent, pendingFlags);
            notificationView.setOnClickPendingIntent(R.id.iv_close, closePendingIntent);

            // The decorated style wraps the custom layout in the system header.
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(notificationView);
            final Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
            // Foreground status is requested only on API 26 and up, and only on the first step
            // update, not in onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(notificationId, notification);
            }

            // Sent once per setup, not on each refresh.
            QfqStatistics.create("resNotice").params("res_notice_event", "展示").send();

        } else {
            // Reuses the stored remote view and builder; only the texts and the timestamp change
            // before re-notifying with the same id.
            notificationView.setTextViewText(R.id.tv_title, stepCountSsb);
            notificationView.setTextViewText(R.id.tv_desc, stepRewardInfo);
            notificationBuilder.setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Always returns true.
     */
    public static boolean isAvailable() {
        return true;
    }
}
