package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import android.provider.Settings;

/**
 * Collection task of the system's Android id (the second and third ids stay empty).
 */
public class AndroidIdTask extends ReportTask {

    public AndroidIdTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        answer(androidId != null, androidId, null, null);
    }

    @Override
    public String getVersion() {
        return Settings.Secure.ANDROID_ID;
    }
}
