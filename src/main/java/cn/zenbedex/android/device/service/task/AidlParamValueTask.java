package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.provider.AidlParamValue;

/**
 * Collection task over the id source AidlParamValue: its identifier, serial number and package signature.
 */
public class AidlParamValueTask extends ReportTask {

    private AidlParamValue source;

    public AidlParamValueTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        source = new AidlParamValue(context, param -> answer(param.isAvailable(), param.getIdentifier(),
                param.getSerialNumber(), param.getPackageSignature()));
        source.bindExecutor(executor);
    }

    @Override
    public String getVersion() {
        return source != null ? source.getKey() : null;
    }
}
