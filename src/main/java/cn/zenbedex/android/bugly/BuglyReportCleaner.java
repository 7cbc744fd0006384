/*
 * Uploads report files left in the cache directory, starting one thread per file, and deletes each
 * file once its upload succeeds or it is skipped. The URL is customHost plus a decoded path, built
 * per file, so setCustomHost must run before clean to take effect. Files with the expected suffix
 * are read as lines and sent with sendReport; all others are read whole and sent with
 * sendReportAlt.
 */
package cn.zenbedex.android.bugly;

import android.content.Context;

import cn.zenbedex.android.bugly.BuglyCore.AppInfo;
import cn.zenbedex.android.bugly.CrashFileUtil.ReportSender;
import cn.zenbedex.android.bugly.filecache.ContentChecker;
import cn.zenbedex.android.bugly.filecache.CacheFileUtil;
import cn.zenbedex.android.keys.config.NetConfig;

import java.io.File;
import java.util.Iterator;

public class BuglyReportCleaner {
    /**
     * The default is the NetConfig base URL with "bugly" appended; Bugly.setCustomHost replaces
     * this whole value.
     */
    public static String customHost = NetConfig.baseUrl() + "bugly";

    private static String getReportUrl() {
        String path = decodeString("2e0f55504957140855425f5f45475e414c47091b05", 103);
        return customHost + path;
    }

    // Hex-decodes the input, then reverses a chained XOR keyed by the given value.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; ++i) {
                // Each hex pair becomes one byte, and an odd trailing digit is dropped. A
                // character outside lowercase hex gives indexOf -1 and corrupts the byte without
                // throwing.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            byte mask = (byte) (key ^ 37);
            // The first byte is only XORed with a constant. Each later byte is XORed with the
            // already-decoded previous byte and the mask, so decoding must run left to right.
            bytes[0] = (byte) (bytes[0] ^ 1);
            byte previous = bytes[0];

            for (int i = 1; i < length; ++i) {
                byte current = bytes[i];
                bytes[i] = (byte) (previous ^ current ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void clean(Context context, String appId) {
        Iterator iterator = CacheFileUtil.listCacheFiles(CacheFileUtil.getCacheDirPath(context), appId).iterator();

        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            (new Thread(new ReportFileTask(file, getReportUrl()))).start();
        }
    }

    public static class ReportFileTask implements Runnable {
        public File file;
        public String url;

        public ReportFileTask(File file, String url) {
            this.file = file;
            this.url = url;
        }

        @Override
        public void run() {
            // Suffix-matching files are sent only when uploads are enabled or the content check
            // flags them; otherwise nothing is sent and the file is still deleted.
            if (CacheFileUtil.hasExpectedSuffix(this.file.getAbsolutePath())) {
                if (AppInfo.isUploadEnabled() || ContentChecker.hasSuspiciousContent(this.file)) {
                    String content = CacheFileUtil.readFileLines(this.file);
                    // A failed send returns early, which keeps the file for the next clean call.
                    if (!ReportSender.sendReport(this.url, content)) {
                        return;
                    }
                }
            } else {
                String content = CacheFileUtil.readFileToString(this.file);
                if (!ReportSender.sendReportAlt(this.url, content)) {
                    return;
                }
            }

            this.file.delete();
        }
    }
}
