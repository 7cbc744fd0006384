package cn.zenbedex.android.device;

import cn.zenbedex.android.shell.common.ShellContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The id reports of one collection run, one per source (a later report of a source replaces its
 * earlier one). After each change the reports of the current run go, as a JSON array, into the
 * shell's context value, which the device profile carries.
 */
public class ReportCollector {

    private final List<DeviceReport> reports = new ArrayList<>();
    private final long startTime = System.currentTimeMillis();

    public synchronized void add(DeviceReport report) {
        if (report == null) {
            return;
        }
        if (report.fourth != null) {
            for (Iterator<DeviceReport> it = reports.iterator(); it.hasNext(); ) {
                if (report.fourth.equals(it.next().fourth)) {
                    it.remove();
                }
            }
        }
        reports.add(report);
        // a run that a newer one replaced keeps its reports to itself
        if (IdCollector.getInstance().getContextInfo() == this) {
            ShellContext.setContextValue(toJson().toString());
        }
    }

    public synchronized List<DeviceReport> getReports() {
        return new ArrayList<>(reports);
    }

    /**
     * The reports that hold something (see DeviceReport.toJson).
     */
    public synchronized JSONArray toJson() {
        JSONArray array = new JSONArray();
        for (DeviceReport report : reports) {
            JSONObject json = report.toJson();
            if (json != null) {
                array.put(json);
            }
        }
        return array;
    }

    private void receive(cn.zenbedex.android.device.service.DeviceReport source) {
        if (source instanceof IdSourceResult) {
            add(DeviceReport.create((IdSourceResult) source, System.currentTimeMillis() - startTime));
        }
    }

    public static void submit(ReportCollector collector, cn.zenbedex.android.device.service.DeviceReport source) {
        collector.receive(source);
    }
}
