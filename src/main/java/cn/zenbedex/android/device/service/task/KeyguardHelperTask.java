package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.BaseProvider;
import cn.zenbedex.android.device.service.ParamHolder.KeyguardHelper;

/**
 * Collection task over the id provider KeyguardHelper: its default id, the id of this package and the other id.
 */
public class KeyguardHelperTask extends ReportTask {

    private KeyguardHelper source;

    public KeyguardHelperTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new KeyguardHelper(context, provider -> answer(provider.isAvailable(), provider.queryDefault(),
                provider.queryByPackage(), provider.queryOther()));
        source.start(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getName() : null;
    }
}
