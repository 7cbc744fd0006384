package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.BaseProvider;
import cn.zenbedex.android.device.service.ParamHolder.PackageProvider;

/**
 * Collection task over the id provider PackageProvider: its default id, the id of this package and the other id.
 */
public class PackageProviderTask extends ReportTask {

    private PackageProvider source;

    public PackageProviderTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new PackageProvider(context, provider -> answer(provider.isAvailable(), provider.queryDefault(),
                provider.queryByPackage(), provider.queryOther()));
        source.start(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getName() : null;
    }
}
