/*
 * Turns byte counts into short strings with binary units (1 K = 1024 B). Every unit boundary uses
 * a strict greater-than, so exactly 1024 bytes stays "1024B". DecimalFormat is built with the
 * default locale, so the decimal separator follows the device. The helpers share the same three
 * thresholds, which keeps the number from formatSizeWithUnit in step with the suffix from
 * sizeUnitSuffix.
 */
package com.elravo.sdk.util;

import java.text.DecimalFormat;

/**
 * 文件大小格式化工具类
 */
public final class SizeFormatter2 {
    public static final long BYTES_PER_KB = 1024;
    public static final long BYTES_PER_MB = BYTES_PER_KB * BYTES_PER_KB;
    public static final long BYTES_PER_GB = BYTES_PER_KB * BYTES_PER_MB;

    /**
     * 对文件大小的单位自适应。
     * 不大于一 KB 时其单位为 B，不大于一 MB 时单位为 KB，
     * 不大于一 GB 时单位为 MB，大于 GB 时为 GB。
     *
     * @param sizeInByte   要格式化的字节数。
     * @param addSizeUnit 是否增加单位后缀
     * @return 返回格式化后的字符串
     */
    public static String formatSizeWithUnit(long sizeInByte, boolean addSizeUnit) {
        String sizeStr;
        DecimalFormat df;

        // Worked examples: 1536 gives "1.5" plus "K", 1610612736 gives "1.50" plus "G", and 500
        // gives "500" plus "B". DecimalFormat rounds half-even.
        if (sizeInByte > BYTES_PER_GB) {
            df = new DecimalFormat("#0.00");
            sizeStr = df.format((float) sizeInByte / BYTES_PER_GB);
        } else if (sizeInByte > BYTES_PER_MB) {
            df = new DecimalFormat("#0.0");
            sizeStr = df.format((float) sizeInByte / BYTES_PER_MB);
        } else if (sizeInByte > BYTES_PER_KB) {
            df = new DecimalFormat("#0.0");
            sizeStr = df.format((float) sizeInByte / BYTES_PER_KB);
        } else {
            df = new DecimalFormat("#0");
            sizeStr = df.format((double) sizeInByte);
        }

        return sizeStr + (addSizeUnit ? sizeUnitSuffix(sizeInByte) : "");
    }

    public static String formatSizeGbMb(long sizeInB) {
        if (sizeInB > BYTES_PER_GB) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format((float)sizeInB / BYTES_PER_GB) + "G";
        } else if (sizeInB > BYTES_PER_MB) {
            DecimalFormat df = new DecimalFormat("#0.0");
            return df.format((float)sizeInB / BYTES_PER_MB) + "M";
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            return df.format((float)sizeInB / BYTES_PER_KB) + "K";
        }
    }

    public static String formatSizeGb(long sizeInB) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Always divides by a GB, so 1 MB (1048576) prints "0.00GB".
        return df.format((float)sizeInB / BYTES_PER_GB) + "GB";
    }

    public static String formatSize(long sizeInB) {
        return formatSizeWithUnit(sizeInB, true);
    }

    /**
     * 比较两个大小按各自单位换算后的整数部分是否相同
     */
    public static boolean isSameSizeUnit(long sizeInByte1, long sizeInByte2){
        float size1;
        float size2;
        if (sizeInByte1 > BYTES_PER_GB) {
            size1 = (float) sizeInByte1 / BYTES_PER_GB;
        } else if (sizeInByte1 > BYTES_PER_MB) {
            size1 = (float) sizeInByte1 / BYTES_PER_MB;
        } else if (sizeInByte1 > BYTES_PER_KB) {
            size1 = (float) sizeInByte1 / BYTES_PER_KB;
        } else {
            size1 = sizeInByte1;
        }
        if (sizeInByte2 > BYTES_PER_GB) {
            size2 = (float) sizeInByte2 / BYTES_PER_GB;
        } else if (sizeInByte2 > BYTES_PER_MB) {
            size2 = (float) sizeInByte2 / BYTES_PER_MB;
        } else if (sizeInByte2 > BYTES_PER_KB) {
            size2 = (float) sizeInByte2 / BYTES_PER_KB;
        } else {
            size2 = sizeInByte2;
        }
        // Compares only the integer parts after each value is scaled into its own unit. For
        // example, 2048 (2.0 K) and 2097152 (2.0 M) both give 2 and return true.
        return (int) size1 == (int) size2;
    }

    /**
     * 不带数值，返回字节大小的后缀
     */
    public static String sizeUnitSuffix(long sizeInByte) {
        String sizeUnit;
        if (sizeInByte > BYTES_PER_GB) {
            sizeUnit = "G";
        } else if (sizeInByte > BYTES_PER_MB) {
            sizeUnit = "M";
        } else if (sizeInByte > BYTES_PER_KB) {
            sizeUnit = "K";
        } else {
            sizeUnit = "B";
        }
        return sizeUnit;
    }
}
