/*
 * Keeps the last validated banner config as a single text file under the app's private files
 * directory. saveBannerConfig creates the directory and file on first use, then writes the string.
 * loadBannerConfig reads it back, or returns an empty string when the file is missing. Both hold
 * the class lock while touching the file, so a read here does not interleave with a write here.
 */
package com.elravo.adn.extend.data.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.FileUtils3;

import java.io.File;
import java.io.IOException;

public class BannerConfigStore {

    public static final String FILE_NAME = "adConfig.banner";

    private static final String ROOT_DIR_NAME = ".a63d1e8af2d50408";

    private static final String SUB_DIR_NAME = "6462f0f15e1c8592";

    /**
     * A null context is ignored, and every failure is caught and printed, so callers get no signal
     * that the save did not happen.
     */
    public static void saveBannerConfig(@Nullable Context context, @Nullable String bannerConfig) {
        if (context == null) {
            return;
        }
        try {
            synchronized (BannerConfigStore.class) {
                if (!FileUtils3.isFileExists(getConfigFilePath(context))) {
                    ensureDirAndFile(getSubDir(context), getConfigFilePath(context));
                }
                FileUtils3.writeText(getConfigFilePath(context), bannerConfig, false);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The existence check runs outside the lock; when the file is missing, the empty string set
     * here is returned.
     */
    public static String loadBannerConfig(@NonNull Context context) {
        String content = "";
        String filePath = getConfigFilePath(context);
        if (FileUtils3.isFileExists(filePath)) {
            synchronized (BannerConfigStore.class) {
                content = FileUtils3.readText(filePath);
            }
        }
        return content;
    }

    /**
     * The returned path ends with a separator, and createParentDirs is called on it every time a
     * config path is built.
     */
    public static String getRootDir(@NonNull Context context) {
        String rootDir = context.getFilesDir().getAbsolutePath() + File.separator + ROOT_DIR_NAME + File.separator;
        FileUtils3.createParentDirs(rootDir);
        return rootDir;
    }

    /**
     * Appends another separator after the root path, which already ends in one.
     */
    private static String getSubDir(@NonNull Context context) {
        String rootDir = getRootDir(context);
        return rootDir + File.separator + SUB_DIR_NAME;
    }

    private static String getConfigFilePath(@NonNull Context context) {
        return getSubDir(context) + File.separator + FILE_NAME;
    }

    /**
     * Empty paths are skipped. The results of mkdirs and createNewFile are not checked, so a
     * failure here goes unnoticed until the write in saveBannerConfig.
     */
    public static void ensureDirAndFile(String parentDirPath, String filePath) {
        try {
            if (TextUtils.isEmpty(parentDirPath) || TextUtils.isEmpty(filePath)) {
                return;
            }
            File parentDir = new File(parentDirPath);
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            File configFile = new File(filePath);
            if (!configFile.exists()) {
                configFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
