/*
 * A RemoteViews wrapper over the download notification layout, whose name comes from the device
 * check in getLayoutName. Each setter resolves its view id by resource name through the helper and
 * records an action that is applied when the notification is shown, not at call time. The manager
 * calls updateProgress first and then the state methods that adjust which bars and buttons are
 * visible.
 */
package com.elravo.sdk.download.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.elravo.sdk.download.NotificationResourceHelper;

public class DownloadNotificationView extends RemoteViews {

    /**
     * Kept only to resolve resource ids by name in each setter.
     */
    private Context context;

    /**
     * getLayoutName must be static because it runs inside the super call, before the instance
     * exists.
     */
    public DownloadNotificationView(Context context, String packageName) {
        super(packageName, NotificationResourceHelper.getLayoutId(context, getLayoutName()));
        this.context = context;
    }

    public void setServiceIcon(int icon) {
        setImageViewResource(NotificationResourceHelper.getId(context, "download_service_iv"), icon);
    }

    public void setTypeIcon(int typeIcon) {
        setImageViewResource(NotificationResourceHelper.getId(context, "download_type_icon"), typeIcon);
    }

    /**
     * The width and height caps apply to the service icon view, not to the type icon set by
     * setTypeIcon.
     */
    public void setIconMaxWidth(int size) {
        setInt(NotificationResourceHelper.getId(context, "download_service_iv"), "setMaxWidth", size);
    }

    public void setIconMaxHeight(int size) {
        setInt(NotificationResourceHelper.getId(context, "download_service_iv"), "setMaxHeight", size);
    }

    public void setTypeIconVisible(boolean visible) {
        setViewVisibility(NotificationResourceHelper.getId(context, "download_type_icon"), visible ? View.VISIBLE : View.GONE);
    }

    public boolean isNotificationSupported() {
        return false;
    }

    /**
     * Info and speed text take the color probed from a standard notification's body text; the
     * title takes the probed title color and size.
     */
    public void setInfoText(String infoText) {
        setTextViewText(NotificationResourceHelper.getId(context, "download_service_info"), infoText);
        setTextColor(NotificationResourceHelper.getId(context, "download_service_info"), NotificationTextStyle.getInstance(context).getTextColor());
    }

    public void setSpeedText(String speedText) {
        setTextViewText(NotificationResourceHelper.getId(context, "download_service_speed"), speedText);
        setTextColor(NotificationResourceHelper.getId(context, "download_service_speed"), NotificationTextStyle.getInstance(context).getTextColor());
    }

    public void setTitleText(String titleText) {
        setTextViewText(NotificationResourceHelper.getId(context, "download_service_title"), titleText);
        setTextColor(NotificationResourceHelper.getId(context, "download_service_title"), NotificationTextStyle.getInstance(context).getTitleColor());
        // TextView reads a float setTextSize as sp, which matches the sp value
        // NotificationTextStyle computes.
        setFloat(NotificationResourceHelper.getId(context, "download_service_title"), "setTextSize", NotificationTextStyle.getInstance(context).getTitleSize());
    }

    public void setControlButtonVisible(boolean visible) {
        if (visible) {
            setViewVisibility(NotificationResourceHelper.getId(context, "download_control_btn"), View.VISIBLE);
        } else {
            setViewVisibility(NotificationResourceHelper.getId(context, "download_control_btn"), View.GONE);
        }
    }

    /**
     * true selects the paused-background drawable and false the downloading one; the manager
     * passes true while a task runs and false while it is paused.
     */
    public void setControlButtonPaused(boolean paused) {
        if (paused) {
            setInt(NotificationResourceHelper.getId(context, "download_control_btn"), "setBackgroundResource", NotificationResourceHelper.getDrawableId(context, "adn_download_control_btn_paused_bg"));
        } else {
            setInt(NotificationResourceHelper.getId(context, "download_control_btn"), "setBackgroundResource", NotificationResourceHelper.getDrawableId(context, "adn_download_control_btn_downloading_bg"));
        }
    }

    public void setControlButtonIntent(PendingIntent pendingIntent) {
        setOnClickPendingIntent(NotificationResourceHelper.getId(context, "download_control_btn"), pendingIntent);
    }

    public void hideRunningProgress() {
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), View.GONE);
    }

    /**
     * Called after updateProgress for failed tasks, so it overrides those values: the plain bar is
     * emptied and the running bar becomes indeterminate.
     */
    public void resetProgress() {
        setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb"), 1000, 0, false);
        setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), 1000, 0, true);
    }

    /**
     * Shows only the running bar, and gives the running and paused bars the same values on a
     * 0–1000 scale, so showPausedProgress can swap them without new data. downloadLength and
     * progressLength are not used here. A total that is not above zero makes all three bars
     * indeterminate.
     */
    public void updateProgress(long totalLength, long downloadLength, int progress, long progressLength, int secondaryProgress) {
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb"), View.GONE);
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), View.VISIBLE);
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb_paused_for_intl"), View.GONE);
        if (totalLength > 0) {
            setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), 1000, progress, false);
            setInt(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), "setSecondaryProgress", secondaryProgress);
            setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb_paused_for_intl"), 1000, progress, false);
            setInt(NotificationResourceHelper.getId(context, "download_service_pb_paused_for_intl"),"setSecondaryProgress", secondaryProgress);
        } else {
            setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb"), 1000, -1, true);
            setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), 1000, -1, true);
            setProgressBar(NotificationResourceHelper.getId(context, "download_service_pb_paused_for_intl"), 1000, -1, true);
        }
    }

    public void showPausedProgress() {
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb_running_for_intl"), View.GONE);
        setViewVisibility(NotificationResourceHelper.getId(context, "download_service_pb_paused_for_intl"), View.VISIBLE);
    }

    public Notification createNotification(String title, Context context, String text) {
        return null;
    }


    /**
     * Picks the device-specific layout name when the device check passes and the default name
     * otherwise.
     */
    @NonNull
    private static String getLayoutName() {
        if (DownloadNotificationManager.isHarmonyDevice()) {
            String layoutname = "adn_download_service_notification_bar_huawei";
            return layoutname;
        } else {
            String layoutname = "adn_download_service_notification_bar";
            return layoutname;
        }
    }
}
