/*
 * Turns download task callbacks into one custom notification per task and sends taps on it back to
 * that task. A task is put in the task array when it starts. Later resume, pause, speed, success
 * and failure callbacks rebuild its notification through showNotification, which returns early for
 * tasks not in the array. Each notification carries broadcast PendingIntents for its body and its
 * control button. The receiver registered in the constructor handles those broadcasts, finds the
 * task by id, and then pauses it, restarts it or passes the file path to the install callback.
 * Removing a task drops it from the array and cancels its notification, both keyed by task id.
 */
package com.elravo.sdk.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.impl.DownloadTask;
import com.elravo.external.download.download.downloader.impl.DownloadWorker;
import com.elravo.sdk.download.ISdkDownloadTaskCallback;
import com.elravo.sdk.download.NotificationResourceHelper;
import com.elravo.sdk.util.SizeFormatter;

import java.io.File;
import java.util.HashMap;

public class DownloadNotificationManager implements ISdkDownloadTaskCallback {
    /**
     * Channel id used on Android O and later; the same id is shared by every task's notification.
     */
    private static final String CHANNEL_ID_DOWNLOAD = "hc_ntf";
    /**
     * Counter added to the current time to build request codes. It is bumped after each
     * PendingIntent, so two intents created in the same millisecond still get different codes.
     */
    private int requestCode = 0;
    private Context mContext;
    private String mAppName;
    /**
     * Receives the file path when the notification body is tapped, or when the control button of a
     * finished task is tapped.
     */
    private IWhenNotificationInstall mInstall;
    /**
     * Task id to DownloadTask. Entries are added on start and removed on removal; broadcast
     * handlers cast the value back to DownloadTask.
     */
    private SparseArray<Object> ucDownloadTaskArray = new SparseArray<>();
    private NotificationMessageReceiver mNotificationMessageReceiver;

    /**
     * Registers the broadcast receiver at once, so each instance listens from construction on; the
     * app name becomes the notification title.
     */
    public DownloadNotificationManager(Context context, String appName, IWhenNotificationInstall install) {
        mContext = context;
        mInstall = install;
        mAppName = appName;

        mNotificationMessageReceiver = new NotificationMessageReceiver();
        IntentFilter intentFilter = new IntentFilter(NotificationResources.BROADCAST_ACTION);
        registerMessageReceiver(intentFilter);
    }

    /**
     * Same as the other constructor but leaves the app name null, so showNotification titles each
     * notification with the task's file name.
     */
    public DownloadNotificationManager(Context context, IWhenNotificationInstall install) {
        mContext = context;
        mInstall = install;

        mNotificationMessageReceiver = new NotificationMessageReceiver();
        IntentFilter intentFilter = new IntentFilter(NotificationResources.BROADCAST_ACTION);
        registerMessageReceiver(intentFilter);
    }

    /**
     * Registers on the application context. On Android 13 and later the receiver is marked not
     * exported, so only broadcasts from this app reach it; the PendingIntents built here set this
     * app's package to match.
     */
    private void registerMessageReceiver(IntentFilter intentFilter) {
        Context appContext = mContext.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(mNotificationMessageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(mNotificationMessageReceiver, intentFilter);
        }
    }

    /**
     * Builds the info line for a running task. When speed and total are both positive, it
     * estimates remaining seconds as remaining length divided by speed, picks a seconds, minutes,
     * hours, days or more-days string, and fills its %1$d placeholder with the truncated count.
     * For example, total 10,000,000, downloaded 4,000,000 and speed 50,000 give 120 s; that is not
     * under 60 but is under 3600, so MinuteLeft is used with 2. Without speed or total it shows
     * downloaded/total sizes, or the Downloading text when nothing has arrived yet. A missing
     * localized string is returned as null.
     */
    private String getDlingInfo(DownloadTask record) {
        String ret;
        long remainTime;
        long downloaded = record.getDownloadedLength();
        long total = record.getContentLength();
        int speed = record.getSpeedMonitor().getProgress();
        if (speed > 0 && total > 0) {
            long remainSize = total - downloaded;
            remainTime = remainSize / speed;
            if (remainTime < 60) {
                ret = NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.SecondLeft);
                if (null != ret) {
                    ret = ret.replace("%1$d", "" + remainTime);
                }
            } else if (remainTime < (60 * 60)) {
                ret = NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.MinuteLeft);
                remainTime /= 60;
                if (null != ret) {
                    ret = ret.replace("%1$d", "" + remainTime);
                }
            } else if (remainTime < (60 * 60 * 24)) {
                ret = NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.HourLeft);
                remainTime /= (60 * 60);
                if (null != ret) {
                    ret = ret.replace("%1$d", "" + remainTime);
                }
            } else if (remainTime < (60 * 60 * 24 * 3)) {
                ret = NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.DayLeft);
                remainTime /= (60 * 60 * 24);

                if (null != ret) {
                    ret = ret.replace("%1$d", "" + remainTime);
                }
            } else {
                ret = NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.MoreDayLeft);
                remainTime /= (60 * 60 * 24);

                if (null != ret) {
                    ret = ret.replace("%1$d", "" + remainTime);
                }
            }
        } else if (downloaded > 0) {
            String message;
            // The downloaded size fills %C first; %T is filled next with the total or, when the
            // total is not above zero, with a localized default text.
            String tmp = "%C/%T".replace("%C", SizeFormatter.formatSize(downloaded));
            if (total > 0) {
                message = tmp.replace("%T", SizeFormatter.formatSize(total));
            } else {
                message = tmp.replace("%T", NotificationResources.getLocalizedString(mContext,
                        NotificationResources.NotificationTextKey.MsgFilesizeDefault));
            }
            ret = message;
        } else {
            ret = NotificationResources.getLocalizedString(mContext, NotificationResources.NotificationTextKey.Downloading);
        }
        return ret;
    }

    /**
     * Returns the formatted speed with a per-second suffix, or an empty string when the speed is
     * zero or negative, which clears the speed text.
     */
    private String getSpeedStr(DownloadTask record) {
        String speed = "";
        if (record.getSpeedMonitor().getProgress() > 0) {
            speed = SizeFormatter.formatSize(record.getSpeedMonitor().getProgress()) + "/s";
        }


        return speed;
    }

    /**
     * Dispatches a notification tap using the task id and button code extras. A missing extra
     * reads as -1, so an absent code falls to the default branch, and in every branch an id with
     * no registered task is ignored.
     */
    private void handleNotificationMessage(Intent messageIntent) {
        if (messageIntent != null) {
            int taskId = messageIntent.getIntExtra(NotificationResources.TASK_KEY_ID_KEY, -1);
            int valueType = messageIntent.getIntExtra(NotificationResources.CONTROL_BUTTON_KEY, -1);
            switch (valueType) {
                case NotificationResources.BUTTON_PAUSE_ACTION: {
                    // The cast holds because onDownloadTaskStarted puts only DownloadTask values
                    // into the array.
                    DownloadTask taskRecord = (DownloadTask) ucDownloadTaskArray.get(taskId);
                    if (taskRecord != null) {
                        taskRecord.pause();
                    }
                }
                break;
                case NotificationResources.BUTTON_INSTALL_ACTION:
                case NotificationResources.BUTTON_OPEN_ACTION: {
                    DownloadTask record = (DownloadTask) ucDownloadTaskArray.get(taskId);
                    if (record != null) {
                        String fileName = record.getTaskConfig().savePath + File.separator + record.getTaskConfig().fileName;

                        // Drops the last four characters of the joined path before passing it to
                        // the install callback; for example, save path /d and file name pkgabcd
                        // give /d/pkg.
                        String packageFileName = fileName.substring(0, fileName.length() - 4);
                        mInstall.onInstall(mContext, packageFileName);
                    }
                }
                break;
                case NotificationResources.BUTTON_TOGGLE_ACTION: {
                    DownloadTask record2 = (DownloadTask) ucDownloadTaskArray.get(taskId);
                    if (record2 != null) {
                        // A finished task is installed; any other state is restarted, so the same
                        // button resumes a paused task.
                        switch (record2.getState()) {
                            case SUCCESS:
                                String fileName = record2.getTaskConfig().savePath + File.separator + record2.getTaskConfig().fileName;
                                String packageFileName = fileName.substring(0, fileName.length() - 4);
                                mInstall.onInstall(mContext, packageFileName);
                                break;
                            default:
                                record2.start();
                                break;
                        }

                    }
                }
                break;
                // Retry restarts the task; control then reaches the default branch, which only
                // breaks.
                case NotificationResources.BUTTON_RETRY_ACTION: {
                    DownloadTask taskRecord2 = (DownloadTask) ucDownloadTaskArray.get(taskId);
                    if (taskRecord2 != null) {
                        taskRecord2.start();
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * Checks the device family by reflection. It loads a vendor build class, calls its getOsBrand,
     * and compares the result with a fixed brand string. Any exception, including the class being
     * absent, prints the stack trace and yields false.
     */
    public static boolean isHarmonyDevice() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Caps the large icon at a quarter of the screen density in pixels; for example, 480 dpi gives
     * 120 px for both width and height.
     */
    private void normalizedLargeIconSize(Context context, DownloadNotificationView customRemoteView) {
        if (customRemoteView != null && context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int size = (int)((float)metrics.densityDpi / 4.0F);
            customRemoteView.setIconMaxWidth(size);
            customRemoteView.setIconMaxHeight(size);
        }
    }

    /**
     * Maps lengths onto the 0–1000 scale used by the view's progress bars. The primary and
     * secondary values both come from the downloaded length, but the secondary is raised to at
     * least 6; for example, 3 of 1000 bytes gives progress 3 and secondary 6. With a total that is
     * not positive, every value stays -1 and the view switches to indeterminate bars.
     */
    private void setProgress(DownloadTask task, DownloadNotificationView customRemoteView) {
        long downloadLength = -1L;
        long progressLength = -1L;
        int progress = -1;
        int secondaryProgress = -1;
        long totalLength = task.getContentLength();
        if (totalLength > 0) {
            downloadLength = task.getDownloadedLength();
            progressLength = task.getDownloadedLength();
            progress = (int) (downloadLength * 1000 / totalLength);
            secondaryProgress = (int) (progressLength * 1000 / totalLength);
            if (secondaryProgress < 6) {
                secondaryProgress = 6;
            }
        }
        customRemoteView.updateProgress(totalLength, downloadLength, progress, progressLength, secondaryProgress);
    }

    /**
     * Attaches the two broadcast PendingIntents. intent1 becomes the content intent for a body
     * tap, carrying the open code; intent2 becomes the control button's click intent, carrying
     * whatever code showNotification set. Despite its name, the last parameter is passed as the
     * PendingIntent flags, while the request code is the current time cut to int plus the counter
     * field. Any exception is swallowed, which leaves the notification without intents.
     */
    private void settingNotificationData(Context context, Intent intent1, Intent intent2, DownloadNotificationView customRemoteView, Notification notification, int taskId, int requestCode) {
        try {
            intent1.putExtra(NotificationResources.TASK_KEY_ID_KEY, taskId);
            intent1.putExtra(NotificationResources.CONTROL_BUTTON_KEY, NotificationResources.BUTTON_OPEN_ACTION);
            intent1.putExtra(NotificationResources.UC_INTENT_ID_KEY, NotificationResources.INTENT_ID_VALUE);
            intent1.setPackage(mContext.getPackageName());
            // Distinct request codes keep the two PendingIntents apart. They differ only in
            // extras, so with equal codes they would count as the same PendingIntent and
            // FLAG_UPDATE_CURRENT would overwrite one with the other.
            PendingIntent open = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() + this.requestCode, intent1, requestCode);
            this.requestCode += 1;
            notification.contentIntent = open;
            intent2.putExtra(NotificationResources.TASK_KEY_ID_KEY, taskId);
            intent2.putExtra(NotificationResources.UC_INTENT_ID_KEY, NotificationResources.INTENT_ID_VALUE);
            intent2.setPackage(mContext.getPackageName());
            PendingIntent button = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() + this.requestCode, intent2, requestCode);
            this.requestCode += 1;
            if (customRemoteView != null) {
                customRemoteView.setControlButtonIntent(button);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Rebuilds and posts the whole notification for a task from its current state. A task not
     * registered by onDownloadTaskStarted, or already removed, produces nothing, so callbacks that
     * arrive after removal cannot bring its notification back.
     */
    private void showNotification(DownloadTask taskRecord) {
        if (ucDownloadTaskArray.indexOfValue(taskRecord) < 0) return;

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Vibration and sound are muted on the builder for versions before O; from O on, the
        // channel settings below govern them.
        Notification.Builder builder = new Notification.Builder(mContext)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)
                .setVibrate(new long[]{0})
                .setSound(null);

        // The channel is registered on every call before its id is set on the builder; its high
        // importance is paired with lights, vibration and sound all turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_DOWNLOAD,
                    "下载", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);//是否振动
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);

            builder.setChannelId(CHANNEL_ID_DOWNLOAD);
        }


        String fileName = taskRecord.getTaskConfig().fileName;

        DownloadNotificationView customRemoteView = new DownloadNotificationView(mContext
                , mContext.getPackageName());

        normalizedLargeIconSize(mContext, customRemoteView);
        //添加icon
        int iconDrawRes = NotificationResourceHelper.getDrawableId(mContext, "adn_icon_apk");
        customRemoteView.setTypeIcon(iconDrawRes);

        String title = null != mAppName ? mAppName : fileName;
        customRemoteView.setTitleText(title);

        // Progress must be set before the state switch, because updateProgress makes the running
        // bar visible and the paused, success and failed branches then change which bar shows.
        setProgress(taskRecord, customRemoteView);

        builder.setContent(customRemoteView);
        // Only that device family gets the system-decorated custom view style, and only on Android
        // N and later, where the style exists.
        if (isHarmonyDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setStyle(new Notification.DecoratedCustomViewStyle());
        }

        // intent2 feeds the control button and intent1 the notification body; both reach this
        // app's receiver by action and package. The switch below adds the button code and type
        // extras for the task's state.
        Intent intent2 = new Intent();
        intent2.setAction(NotificationResources.BROADCAST_ACTION);
        intent2.setPackage(mContext.getPackageName());
        Intent intent1 = new Intent();
        intent1.setAction(NotificationResources.BROADCAST_ACTION);
        intent1.setPackage(mContext.getPackageName());
        // A paused task gets the toggle code, which restarts it. Finished and failed tasks hide
        // the button but still carry the install or retry code. Any other state counts as running
        // and shows speed, time left and a pause button.
        switch (taskRecord.getState()) {
            case PAUSE:
            case TO_PAUSE:
                customRemoteView.setInfoText(NotificationResources.getLocalizedString(mContext, NotificationResources.NotificationTextKey.Pause));
                customRemoteView.setSpeedText("");
                customRemoteView.showPausedProgress();
                customRemoteView.setControlButtonPaused(false);
                intent2.putExtra(NotificationResources.CONTROL_BUTTON_KEY, NotificationResources.BUTTON_TOGGLE_ACTION);
                intent2.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_DOWNLOADING);
                intent1.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_DOWNLOADING);
                break;
            case SUCCESS:
                customRemoteView.setInfoText(NotificationResources.getLocalizedString(mContext, NotificationResources.NotificationTextKey.Success));
                customRemoteView.setSpeedText("");
                customRemoteView.hideRunningProgress();
                customRemoteView.setControlButtonVisible(false);
                intent2.putExtra(NotificationResources.CONTROL_BUTTON_KEY, NotificationResources.BUTTON_INSTALL_ACTION);
                intent2.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_SUCCESS);
                intent1.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_SUCCESS);
                break;
            case FAILED:
                customRemoteView.resetProgress();
                customRemoteView.setInfoText(NotificationResources.getLocalizedString(mContext, NotificationResources.NotificationTextKey.Fail));
                customRemoteView.setSpeedText("");
                customRemoteView.setControlButtonVisible(false);
                intent2.putExtra(NotificationResources.CONTROL_BUTTON_KEY, NotificationResources.BUTTON_RETRY_ACTION);
                intent2.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_FAILED);
                intent1.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_FAILED);
                break;
            default:
                customRemoteView.setSpeedText(getSpeedStr(taskRecord));
                customRemoteView.setControlButtonPaused(true);
                customRemoteView.setControlButtonVisible(true);
                customRemoteView.setInfoText(getDlingInfo(taskRecord));
                intent2.putExtra(NotificationResources.CONTROL_BUTTON_KEY, NotificationResources.BUTTON_PAUSE_ACTION);
                intent2.putExtra(NotificationResources.TYPE_KEY, NotificationResources.TYPE_DOWNLOADING);
                break;
        }

        // If building fails, notification stays null, so nothing is posted and any earlier
        // notification for the task is left as it was.
        Notification notification = null;
        try {
            notification = builder.build();
        } catch (Throwable e) {
        }

        if (notification != null) {
            // FLAG_IMMUTABLE is added only from M on, where it first exists.
            settingNotificationData(mContext, intent1, intent2, customRemoteView, notification, taskRecord.getTaskId(),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT);
            if (notificationManager != null) {
                // The task id doubles as the notification id, so each call replaces the task's
                // previous notification and onTaskRemoved can cancel it.
                notificationManager.notify(taskRecord.getTaskId(), notification);
            }
        }
    }

    /**
     * Only registers the task; no notification appears until a later state or speed callback.
     */
    @Override
    public void onDownloadTaskStarted(DownloadTask record) {
        ucDownloadTaskArray.put(record.getTaskId(), record);
    }

    @Override
    public void onDownloadTaskResume(DownloadTask record) {
        showNotification(record);
    }

    @Override
    public void onDownloadTaskPause(DownloadTask record) {
        showNotification(record);
    }

    @Override
    public void onDownloadTaskFailed(DownloadTask record) {
        showNotification(record);
    }

    @Override
    public void onDownloadTaskSuccess(DownloadTask record) {
        showNotification(record);
    }

    /**
     * Retries, segment changes, existing target files, responses and redirects leave the
     * notification unchanged.
     */
    @Override
    public void onDownloadTaskRetry(DownloadTask record, int times) {

    }

    @Override
    public void onDownloadTaskSpeedChanged(DownloadTask record, int speed) {
        showNotification(record);
    }

    @Override
    public void onDownloadTaskUpdateSegmentType(DownloadTask record, int newMutliMode) {

    }

    @Override
    public boolean onInterceptDownloadWorkerRetry(DownloadTask record, DownloadWorker worker, int errorCode) {
        return false;
    }

    @Override
    public void onTargetFileExist(DownloadTaskConfig task) {

    }

    /**
     * Removing the task first turns later callbacks for it into no-ops in showNotification; any
     * failure while cancelling is swallowed.
     */
    @Override
    public void onTaskRemoved(DownloadTask record) {
        ucDownloadTaskArray.remove(record.getTaskId());
        try {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(record.getTaskId());
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDownloadTaskResponse(DownloadTask record, boolean isSupportRange, int errNo, HashMap<String, String> responseHeaders) {

    }

    @Override
    public void onDownloadTaskRedirect(DownloadTask record, String location) {

    }

    /**
     * Inner class, so it can reach the enclosing manager's task array through
     * handleNotificationMessage; intents with any other action are ignored.
     */
    public class NotificationMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (NotificationResources.BROADCAST_ACTION.equals(intent.getAction())) {
                handleNotificationMessage(intent);
            }
        }
    }

    /**
     * Receives the joined save path with its last four characters removed; this manager ignores
     * the boolean result.
     */
    public interface IWhenNotificationInstall {
        boolean onInstall(Context context, String installFileName);
    }
}
