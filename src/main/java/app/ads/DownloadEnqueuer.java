package app.ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Hands a file link that a web page starts downloading to the system download manager, saved
 * under the public Downloads folder with the file name the link suggests.
 */
public final class DownloadEnqueuer {

    private DownloadEnqueuer() {
    }

    /** Enqueues the download; returns its id, or -1 when the link is empty or no manager runs. */
    public static long enqueueDownload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        String fileName = URLUtil.guessFileName(url, null, null);
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            return manager.enqueue(request);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
