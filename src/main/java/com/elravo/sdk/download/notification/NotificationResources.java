/*
 * Shared constants for notification broadcasts, plus lookup of localized texts by resource name.
 * The manager writes the action, task id, button code and type into its PendingIntents, and its
 * receiver reads back the action, id and code, so both sides depend on these same values.
 */
package com.elravo.sdk.download.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elravo.sdk.download.NotificationResourceHelper;

public class NotificationResources {

    public static final String BROADCAST_ACTION = "com.ucmobile.download.notification.broadcast";
    public static final String TASK_KEY_ID_KEY = "download_notification_task_key_id";
    public static final String CONTROL_BUTTON_KEY = "download_notification_controlbutton_key_id";
    public static final String UC_INTENT_ID_KEY = "uc_intent_id";
    public static final int INTENT_ID_VALUE = 1;
    /**
     * Button codes carried under CONTROL_BUTTON_KEY; handleNotificationMessage switches on them,
     * so each must stay distinct.
     */
    public static final int BUTTON_TOGGLE_ACTION = 1033;
    public static final int BUTTON_INSTALL_ACTION = 1032;
    public static final int BUTTON_RETRY_ACTION = 1002;
    public static final int BUTTON_PAUSE_ACTION = 1003;
    public static final int BUTTON_OPEN_ACTION = 1034;

    /**
     * Type values the manager writes under TYPE_KEY, chosen by task state, next to the button
     * code.
     */
    public static final String TYPE_KEY = "download_notification_type";
    public static final int TYPE_DOWNLOADING = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAILED = 2;

    /**
     * Resolves the key's resource name through the helper; getDlingInfo checks the result for null
     * before filling a placeholder.
     */
    public static String getLocalizedString(@NonNull Context context, @NonNull NotificationResources.NotificationTextKey key) {
        String ret = NotificationResourceHelper.getString(context, key.getResourceKey());
        return ret;
    }

    /**
     * Each constant names a string resource; getDlingInfo fills the %1$d count in the time-left
     * keys.
     */
    public enum NotificationTextKey {
        Downloading("adn_downloading"),
        SecondLeft("adn_download_n_seconds_left"),
        MinuteLeft("adn_download_n_minutes_left"),
        HourLeft("adn_download_n_hours_left"),
        DayLeft("adn_download_n_days_left"),
        MoreDayLeft(
                "adn_download_more_n_days_left"), Success("adn_download_success"),
        Fail("adn_download_fail"),
        Pause("adn_download_paused"),
        ConnectingTimes("adn_download_connecting_n_times"),
        FailWithRetryTimes("adn_download_fail_with_n_times_retry"),
        NoConnectTrying("adn_no_connecting_trying"),
        ResumeDownload("adn_resume_download"),
        MsgFilesizeDefault("adn_download_mgmt_dlg_msg_filesize_default"),
        StatusRetrying("adn_downloaded_status_retrying"),
        StatusWaitingProxy("adn_downloaded_status_waiting_proxy");

        private String resourceKey;

        NotificationTextKey(String key) {
            this.resourceKey = key;
        }

        public String getResourceKey() {
            return this.resourceKey;
        }
    }
}
