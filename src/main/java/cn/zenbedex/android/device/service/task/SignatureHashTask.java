package cn.zenbedex.android.device.service.task;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ReportTask;

import cn.zenbedex.android.device.service.service.SignatureConnection;

/**
 * Collection task of the hash of this package's signing certificate.
 */
public class SignatureHashTask extends ReportTask {

    public SignatureHashTask(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    @Override
    protected void start(ScheduledThreadPoolExecutor executor) throws Exception {
        String hash = SignatureConnection.getSignatureHash(context, context.getPackageName());
        answer(hash != null, hash, context.getPackageName(), null);
    }

    @Override
    public String getVersion() {
        return SignatureConnection.getService();
    }
}
