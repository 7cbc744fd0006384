package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An id source that registers itself with its Config once it can answer. connect binds the
 * service named by createIntent; a source without a service overrides connect.
 */
public abstract class ConnectionBase {
    private static final String TAG = "ConnectionBase";

    public final Context context;
    public final Config registry;

    public ConnectionBase(Context context, Config registry) {
        this.context = context;
        this.registry = registry;
    }

    public void connect(ScheduledThreadPoolExecutor executor) {
        boolean bound = ServiceStarter.bind(context, createIntent(), executor, new ServiceStarter.Target() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ConnectionBase.this.onServiceConnected(name, service);
            }
        });
        if (!bound) {
            log("bind failed: " + getServiceName());
        }
    }

    @Nullable
    public Intent createIntent() {
        return null;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    protected void log(String message) {
        Log.d(TAG, message);
    }

    public abstract boolean isAvailable();

    @Nullable
    public abstract String getPrimaryId();

    @Nullable
    public abstract String getSecondaryId();

    @Nullable
    public abstract String getTertiaryId();

    public abstract String getServiceName();
}
