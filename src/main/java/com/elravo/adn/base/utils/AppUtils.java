package com.elravo.adn.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Installed apps: is one there, can a link open one, open it.
 */
public class AppUtils {

    public static boolean installApk(Context context, String filePath) {
        return ApkUtils.installApk(context, filePath);
    }

    public static boolean isAppInstalled(@Nullable Context context, @Nullable String packageName) {
        return ApkUtils.isAppInstalled(packageName, context);
    }

    /** Some installed app takes this link. */
    public static boolean canOpenUrl(@Nullable String url, @Nullable Context context) {
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** The launch intent of an installed app as a uri, or null. */
    @Nullable
    public static String getLaunchUri(@Nullable Context context, @Nullable String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return launch != null ? launch.toUri(Intent.URI_INTENT_SCHEME) : null;
    }

    public static boolean openUri(@Nullable Context context, @Nullable String uri) {
        if (context == null || uri == null || uri.isEmpty()) {
            return false;
        }
        try {
            Intent intent = uri.startsWith("intent:") ? Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
