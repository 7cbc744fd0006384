package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import android.os.Build;

/**
 * Collection task of the build's own ids: its fingerprint, build id and display id.
 */
public class BuildIdTask extends ReportTask {

    public BuildIdTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        answer(true, Build.FINGERPRINT, Build.ID, Build.DISPLAY);
    }

    @Override
    public String getVersion() {
        return Build.class.getSimpleName();
    }
}
