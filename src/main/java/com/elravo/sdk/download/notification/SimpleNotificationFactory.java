/*
 * Builds a plain notification with the given title and text, using build() from Jelly Bean on and
 * getNotification() before that; NotificationTextStyle uses it as its probe.
 */
package com.elravo.sdk.download.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public class SimpleNotificationFactory {
    public static Notification buildSimpleNotification(Context context, String title, String text) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(text);
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ? builder.build() : builder.getNotification();
    }
}
