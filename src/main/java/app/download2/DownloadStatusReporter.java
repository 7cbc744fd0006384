/*
 * Holds one shared download listener. For started, completed and failed downloads with non-null
 * info, it passes values read from that info to methods on the object returned by b.ٹ(). Pause,
 * resume, install and open events are ignored.
 */
package app.download2;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.mobilead.c.b;

import java.util.HashMap;

public class DownloadStatusReporter {
    /**
     * Public, static and not final, so it is built once with the class and any code can read or
     * reassign it.
     */
    public static download.DownloadEventListener listener = new download.DownloadEventListener() {

        @Override
        public void onDownloadStarted(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData) {
            // Null info is skipped because the value passed on is read from it.
            if (downloadInfo != null) {
                b.ٹ().䆍(downloadInfo.ᠱ());
            }
        }

        @Override
        public void onDownloadCompleted(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData) {
            if (downloadInfo != null) {
                b.ٹ().ᙆ(downloadInfo.ᠱ());
            }
        }

        @Override
        public void onInstallStarted(String identifier, HashMap<String, String> extraData) {
        }

        @Override
        public void onDownloadPaused(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData) {
        }

        @Override
        public void onInstallCompleted(String identifier, HashMap<String, String> extraData) {
        }

        @Override
        public void onDownloadFailed(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData) {
            if (downloadInfo != null) {
                // For a failure, a second value from the same info is passed along with the first.
                b.ٹ().㡌(downloadInfo.ᠱ(), downloadInfo.ὸ());
            }
        }

        @Override
        public void onPackageOpened(String identifier, HashMap<String, String> extraData) {

        }

        @Override
        public void onDownloadResumed(String identifier, DownloadInfo downloadInfo, HashMap<String, String> extraData) {

        }

        @Override
        public void onInstallFailed(String identifier, HashMap<String, String> extraData) {

        }

    };
}
