/*
 * Holds ReportItem entries, with error entries put at the front, and remembers whether any error
 * entry was added; getReport picks the first entry whose info is set (after an error) or whose
 * extra is set (otherwise).
 */
package cn.zenbedex.android.device;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 数据提交队列
 */
public class ReportQueue {
    private List reports = new ArrayList();
    private boolean pending = false;

    /**
     * Returns null for an empty queue, and an empty JSONObject when no entry qualifies.
     */
    public JSONObject getReport() {
        ReportItem report = null;
        if (!reports.isEmpty()) {
            for (Object rep : reports) {
                ReportItem deviceReport = (ReportItem) rep;
                if (deviceReport != null && (hasPending() && deviceReport.info != null || !hasPending() && deviceReport.extra != null)) {
                    report = deviceReport;
                    break;
                }
            }
            return report != null ? report.toJson() : new JSONObject();
        }
        return null;
    }

    public void addReport(ReportItem report) {
        if (report != null && !report.isEmpty()) {
            // entries with an error go to the front of the queue
            if (report.hasError()) {
                reports.add(0, report);
            } else {
                reports.add(report);
            }
            // Sticky flag: once true it stays true, since it is only ORed here.
            this.pending = report.hasError() | this.pending;
        }
    }

    public boolean hasPending() {
        return this.pending;
    }
}
