package com.elravo.external.download.download.downloader.impl.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * Url, status code and header helpers of the downloader.
 */
public final class DownloadUtils {

    private DownloadUtils() {
    }

    /** A parsed "Content-Range: bytes start-end/total" (-1 where a part is "*" or missing). */
    public static class ContentRange {
        public long rangeStart = -1;
        public long rangeEnd = -1;
        public long totalLength = -1;

        @Override
        public String toString() {
            return rangeStart + "-" + rangeEnd + "/" + totalLength;
        }
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isAbsoluteUrl(String url) {
        return url != null && url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }

    /** Trims the url and turns spaces into %20. */
    public static String normalizeUrl(String url) {
        return url == null ? null : url.trim().replace(" ", "%20");
    }

    /** 200 and 206 carry the file. */
    public static boolean isValidStatusCode(int statusCode) {
        return statusCode == 200 || statusCode == 206;
    }

    /** Codes worth another try: server-side 5xx, 408 and 429. */
    public static boolean isRetriableCode(int statusCode) {
        return statusCode >= 500 && statusCode < 600 || statusCode == 408 || statusCode == 429;
    }

    /** The header's value, the name matched without case; null when absent. */
    public static String getHeaderValue(String name, Map<String, String> headers) {
        if (headers == null || name == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static String getHeader(String name, Map<String, String> headers) {
        return getHeaderValue(name, headers);
    }

    /** Null for a missing header; throws NumberFormatException for a malformed one. */
    public static ContentRange parseContentRange(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String spec = value.trim();
        if (spec.toLowerCase().startsWith("bytes")) {
            spec = spec.substring(5).trim();
        }
        ContentRange range = new ContentRange();
        int slash = spec.indexOf('/');
        String span = slash >= 0 ? spec.substring(0, slash).trim() : spec;
        String total = slash >= 0 ? spec.substring(slash + 1).trim() : "*";
        if (!"*".equals(span)) {
            int dash = span.indexOf('-');
            range.rangeStart = Long.parseLong(span.substring(0, dash).trim());
            range.rangeEnd = Long.parseLong(span.substring(dash + 1).trim());
        }
        if (!"*".equals(total)) {
            range.totalLength = Long.parseLong(total);
        }
        return range;
    }
}
