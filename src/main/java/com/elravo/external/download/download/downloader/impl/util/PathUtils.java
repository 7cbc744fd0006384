package com.elravo.external.download.download.downloader.impl.util;

import java.net.URI;

/**
 * Resolves a download link against the page it came from.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** An absolute url stays as it is; a relative one is resolved against the referer. */
    public static String resolvePath(String url, String referer) {
        if (url == null || DownloadUtils.isAbsoluteUrl(url) || referer == null) {
            return url;
        }
        try {
            return URI.create(referer).resolve(url).toString();
        } catch (Exception e) {
            return url;
        }
    }
}
