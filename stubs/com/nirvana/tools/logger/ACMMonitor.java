// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.logger;

import android.content.Context;

import com.nirvana.tools.logger.model.ACMMonitorRecord;
import com.nirvana.tools.logger.upload.ACMUpload;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds monitor records and hands them to the uploader; records of a failed upload are kept and
 * sent again by uploadFailed.
 */
public class ACMMonitor {

    private final ACMUpload<ACMMonitorRecord> uploader;
    private final List<ACMMonitorRecord> pending = new ArrayList<>();
    private final List<ACMMonitorRecord> failed = new ArrayList<>();
    private int uploadType;

    public ACMMonitor(Context context, ACMUpload<ACMMonitorRecord> uploader, String module) {
        this.uploader = uploader;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public synchronized void monitorRecords(List<ACMMonitorRecord> records) {
        pending.addAll(records);
    }

    public synchronized void uploadManual() {
        send(pending);
    }

    public synchronized void uploadFailed() {
        pending.addAll(failed);
        failed.clear();
        send(pending);
    }

    private void send(List<ACMMonitorRecord> records) {
        if (records.isEmpty()) {
            return;
        }
        List<ACMMonitorRecord> batch = new ArrayList<>(records);
        records.clear();
        boolean ok = false;
        try {
            ok = uploader != null && uploader.upload(batch);
        } catch (Exception ignored) {
        }
        if (!ok) {
            failed.addAll(batch);
        }
    }
}
