package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An id source that registers with its ServiceConfig once it can answer. bindExecutor binds the
 * service named by createIntent; a source without a service overrides bindExecutor.
 */
public abstract class BaseServiceParam {
    public final Context context;
    public final ServiceConfig config;

    public BaseServiceParam(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }

    public void bindExecutor(ScheduledThreadPoolExecutor executor) {
        ServiceStarter.bind(context, createIntent(), executor, new ServiceStarter.Target() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BaseServiceParam.this.onServiceConnected(name, service);
            }
        });
    }

    @Nullable
    public Intent createIntent() {
        return null;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    public abstract String getKey();

    public abstract boolean isAvailable();

    @Nullable
    public abstract String getIdentifier();

    public abstract String getPackageData();

    public abstract String getSerialNumber();

    public abstract String getPackageSignature();
}
