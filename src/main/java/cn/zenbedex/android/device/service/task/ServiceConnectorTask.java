package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.provider.ServiceConnector;

/**
 * Collection task over the id source ServiceConnector: its three ids.
 */
public class ServiceConnectorTask extends ReportTask {

    private ServiceConnector source;

    public ServiceConnectorTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new ServiceConnector(context, connection -> answer(connection.isAvailable(), connection.getPrimaryId(),
                connection.getSecondaryId(), connection.getTertiaryId()));
        source.connect(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getServiceName() : null;
    }
}
