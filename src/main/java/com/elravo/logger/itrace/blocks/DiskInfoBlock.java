/*
 * Reports storage statistics as a text stream for each directory listed by Configure: total,
 * available and free space in KB, block size in bytes, and, for directories, the count and summed
 * length of their direct children. Returns null below API 18 or when no directory list is
 * configured.
 */
package com.elravo.logger.itrace.blocks;

import android.os.Build;
import android.os.StatFs;

import com.elravo.logger.itrace.Configure;
import com.elravo.logger.itrace.StringInputStream;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class DiskInfoBlock extends LogBlock {

    public DiskInfoBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        // The byte-returning StatFs methods used below exist only from API 18 on, so older devices
        // get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            List<String> dirs = Configure.get().getMonitorDirs();
            if (dirs == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            // An empty directory list still produces this header line on its own.
            builder.append("disk info:").append("\n");
            for (String dir : dirs) {
                StatFs statFs = new StatFs(dir);
                File file = new File(dir);
                // Byte counts are divided by 1024 with integer truncation, so 1536 free bytes
                // print as "1 KB".
                builder
                        .append(dir).append(":")
                        .append("\n")
                        .append("\ttotal:\t").append(statFs.getTotalBytes() / 1024).append(" KB")
                        .append("\n")
                        .append("\tavailable:\t").append(statFs.getAvailableBytes() / 1024).append(" KB")
                        .append("\n")
                        .append("\tfree:\t").append(statFs.getFreeBytes() / 1024).append(" KB")
                        .append("\n")
                        .append("\tblock size:\t").append(statFs.getBlockSizeLong()).append(" B")
                        .append("\n");
                if (file.isDirectory()) {
                    // listFiles is not recursive, so a child directory adds only its own entry
                    // length; it returns null on an I/O failure, in which case the count and size
                    // lines are left out.
                    File[] children = file.listFiles();
                    if (children != null) {
                        int fileSize = 0;
                        for (File file1 : children) {
                            fileSize += file1.length();
                        }
                        builder
                                .append("\tfile count:\t").append(children.length)
                                .append("\n")
                                .append("\tfile size:\t").append(fileSize).append(" B")
                                .append("\n");
                    }
                }
                builder.append("\n");
            }
            StringInputStream stream = new StringInputStream(builder.toString());
            return stream;
        }
        return null;
    }
}
