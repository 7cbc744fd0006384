package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.info.DeviceUtils2;

/**
 * Collection task of the id this SDK keeps for the device (made once, kept in its preferences and file).
 */
public class StoredDeviceIdTask extends ReportTask {

    public StoredDeviceIdTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        String deviceId = DeviceUtils2.getDeviceId(context);
        answer(deviceId != null, deviceId, DeviceUtils2.getCombinedId(), null);
    }

    @Override
    public String getVersion() {
        return DeviceUtils2.class.getSimpleName();
    }
}
