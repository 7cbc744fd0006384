/*
 * Controls a download pool: sets its thread limit, queues a batch of DownloadInfo entries, and
 * pauses or resumes all of them.
 */
package app.download3;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

public interface DownloadController {
    void setMaxThreads(int count);
    void resumeAll();
    void enqueue(Collection<DownloadInfo> downloads);
    void pauseAll();
}
