package com.elravo.logger.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends OSSLog messages to the log file that the app's file helper names; before each write
 * the helper may archive an oversized file and start a new one.
 */
public class OSSLogToFileUtils {

    /** Size (bytes) above which the log file is archived. */
    public static long a = 5L * 1024 * 1024;

    /** Where the log file lives and when it is to be started afresh. */
    public interface IFileUtil {
        boolean checkLogFileNeedReset(File file);

        File getLogFile();
    }

    @Nullable
    private static IFileUtil sFileUtil;
    private static long sCheckGapMs;
    private static long sLastCheck;

    /** checkGapMs: least time between two reset checks of the file. */
    public static synchronized void init(@Nullable Context context, @NonNull IFileUtil fileUtil, long checkGapMs) {
        sFileUtil = fileUtil;
        sCheckGapMs = checkGapMs;
        sLastCheck = 0;
    }

    static synchronized void write(String msg) {
        IFileUtil util = sFileUtil;
        if (util == null) {
            return;
        }
        try {
            File file = util.getLogFile();
            if (file == null) {
                return;
            }
            long now = System.currentTimeMillis();
            if (now - sLastCheck >= sCheckGapMs) {
                sLastCheck = now;
                util.checkLogFileNeedReset(file);
            }
            String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + msg + "\n";
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // the log must never break the caller
        }
    }
}
