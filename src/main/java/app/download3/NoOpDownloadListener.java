/*
 * Implements every DownloadListener2 callback with an empty body, so a subclass overrides only the
 * events it needs.
 */
package app.download3;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.errors.ErrorCode;

public class NoOpDownloadListener implements DownloadListener2 {
    @Override
    public void onAdded(DownloadInfo download) throws StopRequestException { }

    @Override
    public void onDeleted(DownloadInfo download) { }

    @Override
    public void onStatusChanged(DownloadInfo download, int statusCode) { }

    /**
     * Arguments still arrive in the interface's order (delta bytes, bytes transferred, content
     * length), which these parameter names do not follow.
     */
    @Override
    public void onBytesUpdated(DownloadInfo download, long current, long expected, long delta) { }

    @Override
    public void onError(DownloadInfo download, ErrorCode error) throws StopRequestException { }

    @Override
    public void onRangeRemoved(long[] removedRanges) { }

    @Override
    public void onRangeUpdated(long[] rangeHeaders) { }

    @Override
    public void onCancelled(DownloadInfo download) { }

    @Override
    public void onPaused(DownloadInfo download, int reason) { }

    @Override
    public void onStarted(DownloadInfo download, int connectedCount) { }

    /**
     * The int is the interface's statusCode, whatever its name here.
     */
    @Override
    public void onComplete(DownloadInfo download, int hash) { }

    @Override
    public void onProgress(DownloadInfo download, long deltaBytes) { }
}
