package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import sdk.adsdk.core.module.model.ad.ShareInfo;

/** Shares what a web page asks to share through the system share sheet, as text with its link. */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void handle(ShareInfo info, Activity activity) {
        if (info == null || activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        append(text, info.getDescription());
        append(text, info.getUrl());
        if (text.length() == 0) {
            append(text, info.getTitle());
        }
        if (text.length() == 0) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(info.getTitle())) {
            send.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
        }
        try {
            activity.startActivity(Intent.createChooser(send, info.getTitle()));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static void append(StringBuilder text, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
    }
}
