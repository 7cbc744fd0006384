/*
 * Decides what a 3xx response means for a connection and reports the outcome through
 * RedirectCallback. It counts followed redirects so a chain stops after maxRedirects.
 */
package com.elravo.external.download.download.downloader.impl.connection;

import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.impl.util.DownloadUtils;

import java.net.URI;

public class RedirectHandler {
    public interface RedirectCallback {
        void onRedirect(String newUrl);

        void onRedirectUrlError(String url);

        void onRedirectMax();

        void onRedirectLoop();
    }

    public final int maxRedirects = 5;
    private int redirectCount = 0;

    public RedirectHandler() {
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    public void reset() {
        redirectCount = 0;
    }

    public boolean handleRedirect(int responseCode, String url, String location,
                                  RedirectCallback callback) {
        if (responseCode < 300 || responseCode >= 400) {
            return false;
        }

        if (TextUtils.isEmpty(location)) {
            callback.onRedirectUrlError("");
            return true;
        }

        String newUrl = DownloadUtils.normalizeUrl(location);
        DownloadLog.verboseMessage("[RedirectHandler] newUrl:" + newUrl);
        if (!DownloadUtils.isAbsoluteUrl(newUrl)) {
            try {
                newUrl = URI.create(url).resolve(newUrl).toString();
            } catch (Exception e) {
                callback.onRedirectUrlError(newUrl);
                DownloadLog.traceMessage("[RedirectHandler] createUrl error:" + e.getMessage());
                return true;
            }
        }

        // Only a redirect straight back to the current url counts as a loop. Longer cycles end at
        // the count limit.
        if (url.equals(newUrl)) {
            callback.onRedirectLoop();
            return true;
        }

        // The limit is checked before incrementing, so five redirects are followed and the sixth
        // reports onRedirectMax. The count lasts until reset(), which BaseConnection.reset does
        // not call.
        if (redirectCount >= maxRedirects) {
            callback.onRedirectMax();
            return true;
        }
        ++redirectCount;

        callback.onRedirect(newUrl);
        DownloadLog.warningMessage("[RedirectHandler] cur redirect count:" + redirectCount);
        return true;
    }
}
