package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.IdSource;
import cn.zenbedex.android.device.service.ServiceConnectionBase;
import cn.zenbedex.android.device.service.service.DeviceIdConnection;

/**
 * Collection task over the bound id service DeviceIdConnection: its OAID, AAID and UDID.
 */
public class DeviceIdConnectionTask extends ReportTask {

    private DeviceIdConnection source;

    public DeviceIdConnectionTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new DeviceIdConnection(context, new IdSourceListener() {
            @Override
            public void onServiceReady(ServiceConnectionBase connection) {
                answer(!connection.isUnsupported(), connection.getOaid(), connection.getAaid(), connection.getUdid());
            }

            @Override
            public void onBindingChanged(IdSource idSource) {
                addMessage(getVersion());
                answer(false, null, null, null);
            }
        });
        source.setExecutor(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getProviderName() : null;
    }
}
