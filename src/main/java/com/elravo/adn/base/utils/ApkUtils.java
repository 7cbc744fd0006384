package com.elravo.adn.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Downloaded APKs: their package name, whether that package is installed, installing them
 * through the system installer and opening an installed app.
 */
public class ApkUtils {

    /** Authority of the app's file provider, through which the installer reads the APK. */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    @Nullable
    public static String getApkPackageName(Context context, String apkPath) {
        if (context == null || apkPath == null) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null ? info.packageName : null;
    }

    public static boolean isAppInstalled(@Nullable String packageName, Context context) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the APK's package is installed already. */
    public static boolean isApkInstalled(Context context, String apkPath) {
        return isAppInstalled(getApkPackageName(context, apkPath), context);
    }

    /** Hands the APK to the system installer; false when the file is missing or none answers. */
    public static boolean installApk(Context context, String apkPath) {
        if (context == null || apkPath == null) {
            return false;
        }
        File file = new File(apkPath);
        if (!file.isFile()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            } catch (IllegalArgumentException e) {
                return false;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens an installed app by its launcher entry; false when it has none. */
    public static boolean launchApp(Context context, @Nullable String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
