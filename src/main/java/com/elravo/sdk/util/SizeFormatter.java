/*
 * Turns a byte count into short text with up to two decimals and a B, K, M or G suffix, stepping
 * by 1024.
 */
package com.elravo.sdk.util;

import java.text.DecimalFormat;

public class SizeFormatter {
    public SizeFormatter() {
    }

    /**
     * Negative sizes give "0". 1023 gives "1023B", and 1536 gives 1.5 followed by K, with the
     * default locale's decimal separator.
     */
    public static String formatSize(long size) {
        Double value = size * 1.0D;
        DecimalFormat format = new DecimalFormat("#.##");
        if (value < 0.0D) {
            return "0";
        } else if (value < 1024.0D) {
            format.format(value);
            return format.format(value) + "B";
        } else if (value < 1048576.0D) {
            return format.format(value / 1024.0D) + "K";
        } else {
            return value < 1073741824.0D ? format.format(value / 1024.0D / 1024.0D) + "M" : format.format(value / 1024.0D / 1024.0D / 1024.0D) + "G";
        }
    }
}
