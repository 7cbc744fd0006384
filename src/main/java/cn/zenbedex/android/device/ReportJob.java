package cn.zenbedex.android.device;

import cn.zenbedex.android.device.service.ReportTask;

/**
 * Starts one collection task on the ParamValue's executor; the task reports to its listener.
 */
public class ReportJob implements Runnable {

    public final ParamValue paramValue;
    public final ReportTask task;

    public ReportJob(ParamValue paramValue, ReportTask task) {
        this.paramValue = paramValue;
        this.task = task;
    }

    @Override
    public void run() {
        task.init(ParamValue.getExecutor(paramValue));
    }
}
