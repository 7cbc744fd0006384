/*
 * Callbacks for each stage of a DownloadInfo: added, started with a range count, byte and range
 * updates, paused, error, completion, cancellation and deletion. onAdded, onDeleted, onError and
 * onCancelled may throw StopRequestException to their caller, while the others declare no
 * exceptions. onProgress is deprecated, and onBytesUpdated carries the same delta plus the
 * transferred and total lengths.
 */
package app.download3;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.errors.ErrorCode;

public interface DownloadListener2
{
        void onAdded(DownloadInfo download) throws StopRequestException;

        void onDeleted(DownloadInfo download) throws StopRequestException;

        void onStatusChanged(DownloadInfo download, int statusCode);

        void onBytesUpdated(DownloadInfo download, long deltaBytes, long transferred, long contentLength);

        void onError(DownloadInfo download, ErrorCode error) throws StopRequestException;

    void onRangeRemoved(long[] removedRanges);

        void onRangeUpdated(long[] newRanges);

        void onCancelled(DownloadInfo download) throws StopRequestException;

    void onPaused(DownloadInfo download, int pauseReason);

        void onStarted(DownloadInfo download, int rangeCount);

        void onComplete(DownloadInfo download, int statusCode);

        @Deprecated
        void onProgress(DownloadInfo download, long deltaBytes);
}
