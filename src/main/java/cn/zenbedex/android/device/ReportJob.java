package cn.zenbedex.android.device;

import cn.zenbedex.android.device.service.ReportTask;

/**
 * Starts one collection task on the IdCollector's executor; the task reports to its listener.
 */
public class ReportJob implements Runnable {

    public final IdCollector idCollector;
    public final ReportTask task;

    public ReportJob(IdCollector idCollector, ReportTask task) {
        this.idCollector = idCollector;
        this.task = task;
    }

    @Override
    public void run() {
        task.init(IdCollector.getExecutor(idCollector));
    }
}
