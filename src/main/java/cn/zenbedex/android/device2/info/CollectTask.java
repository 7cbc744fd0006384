package cn.zenbedex.android.device2.info;

import android.content.Context;

import cn.zenbedex.android.device.info.TaskConfig;

public class CollectTask implements Runnable {
    public final Context context;
    public final TaskConfig config;

    public CollectTask(TaskConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Each step gets its own result from prepare(). Any exception is swallowed, and a
            // failure in start skips report.
            TaskConfig.saveId(context, TaskConfig.getConfigValue(config));
            TaskConfig.saveFileId(context, TaskConfig.getConfigValue(config));
        } catch (Exception ignored) {
        }
    }
}
