package cn.zenbedex.android.device;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.DeviceReport;
import cn.zenbedex.android.device.service.ReportTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Listener of the collection tasks of an IdCollector: a task's first report is timed and recorded by
 * the IdCollector; a later one (a source that answered after its time ran out) goes to the
 * collector through an UploadTask.
 */
public class ContextCallback implements IdSourceListener {

    public final IdCollector idCollector;
    private final Set<DeviceReport> reported = Collections.synchronizedSet(new HashSet<DeviceReport>());

    public ContextCallback(IdCollector idCollector) {
        this.idCollector = idCollector;
    }

    @Override
    public void upload(DeviceReport report) {
        if (!(report instanceof ReportTask)) {
            return;
        }
        if (reported.add(report)) {
            IdCollector.submitInfo(idCollector, (ReportTask) report);
        } else {
            IdCollector.getExecutor(idCollector).execute(new UploadTask(idCollector, (ReportTask) report));
        }
    }
}
