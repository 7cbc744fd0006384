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

    public final IdCollector paramValue;
    private final Set<DeviceReport> reported = Collections.synchronizedSet(new HashSet<DeviceReport>());

    public ContextCallback(IdCollector paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public void upload(DeviceReport report) {
        if (!(report instanceof ReportTask)) {
            return;
        }
        if (reported.add(report)) {
            IdCollector.submitInfo(paramValue, (ReportTask) report);
        } else {
            IdCollector.getExecutor(paramValue).execute(new UploadTask(paramValue, (ReportTask) report));
        }
    }
}
