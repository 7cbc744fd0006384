package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.provider.ReflectionParamValue;

/**
 * Collection task over the id source ReflectionParamValue: its identifier, serial number and package signature.
 */
public class ReflectionParamValueTask extends ReportTask {

    private ReflectionParamValue source;

    public ReflectionParamValueTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new ReflectionParamValue(context, param -> answer(param.isAvailable(), param.getIdentifier(),
                param.getSerialNumber(), param.getPackageSignature()));
        source.bindExecutor(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getKey() : null;
    }
}
