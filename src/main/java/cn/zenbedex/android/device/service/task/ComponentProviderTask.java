package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.BaseProvider;
import cn.zenbedex.android.device.service.ParamHolder.ComponentProvider;

/**
 * Collection task over the id provider ComponentProvider: its default id, the id of this package and the other id.
 */
public class ComponentProviderTask extends ReportTask {

    private ComponentProvider source;

    public ComponentProviderTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new ComponentProvider(context, provider -> answer(provider.isAvailable(), provider.queryDefault(),
                provider.queryByPackage(), provider.queryOther()));
        source.start(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getName() : null;
    }
}
