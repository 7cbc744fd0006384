package com.elravo.adn.base.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * The app packages an ad downloaded, kept in the app's download folder.
 */
public class FileUtils {

    @Nullable
    private static File fileOf(@NonNull Context context, @NonNull String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? new File(dir, fileName) : null;
    }

    public static boolean isFileDownloaded(@Nullable String fileName, @Nullable Context context) {
        if (fileName == null || fileName.isEmpty() || context == null) {
            return false;
        }
        File file = fileOf(context, fileName);
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean installApk(@Nullable Context context, @Nullable String fileName) {
        if (!isFileDownloaded(fileName, context)) {
            return false;
        }
        return ApkUtils.installApk(context, fileOf(context, fileName).getAbsolutePath());
    }
}
