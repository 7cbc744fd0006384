package com.elravo.sdk.business.render.template;

import com.elravo.api.bean.TemplateExpand;

import java.util.Locale;
import java.util.Random;

/**
 * The figures a template shows in its dynamic line (star rate, downloads, readers, clicks), each
 * picked once inside the range the template's expand config gives ("min-max", or one value).
 * An empty or unreadable range gives an empty figure.
 */
public class TemplateStats {

    private static final Random RANDOM = new Random();

    public final String starRate;
    public final String downloadCount;
    public final String readerCount;
    public final String clickCount;

    public TemplateStats(TemplateExpand expand) {
        starRate = pickRate(expand.getStarRateRange());
        downloadCount = pickCount(expand.getDownloadCountRange());
        readerCount = pickCount(expand.getReaderCountRange());
        clickCount = pickCount(expand.getClickCountRange());
    }

    private static double[] parseRange(String range) {
        if (range == null || range.trim().isEmpty()) {
            return null;
        }
        try {
            String[] parts = range.trim().split("[-~,]");
            double min = Double.parseDouble(parts[0].trim());
            double max = parts.length > 1 ? Double.parseDouble(parts[1].trim()) : min;
            if (max < min) {
                double t = min;
                min = max;
                max = t;
            }
            return new double[]{min, max};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String pickRate(String range) {
        double[] r = parseRange(range);
        if (r == null) {
            return "";
        }
        double value = r[0] + RANDOM.nextDouble() * (r[1] - r[0]);
        return String.format(Locale.US, "%.1f", value);
    }

    private static String pickCount(String range) {
        double[] r = parseRange(range);
        if (r == null) {
            return "";
        }
        long min = (long) r[0];
        long max = (long) r[1];
        long value = min + (max > min ? (long) (RANDOM.nextDouble() * (max - min + 1)) : 0);
        return String.valueOf(value);
    }
}
