package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An id source that tells its ParamKey listener when it can be queried. start binds the service
 * named by getIntent; a source without a service overrides start.
 */
public abstract class BaseProvider {
    private static final String TAG = "BaseProvider";

    public final Context context;
    public final ParamKey listener;

    public BaseProvider(Context context, ParamKey listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start(ScheduledThreadPoolExecutor executor) {
        boolean bound = ServiceStarter.bind(context, getIntent(), executor, new ServiceStarter.Target() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BaseProvider.this.onServiceConnected(name, service);
            }
        });
        if (!bound) {
            reportError("bind failed: " + getName());
        }
    }

    /**
     * The service to bind; null for a source that reads locally.
     */
    @Nullable
    public Intent getIntent() {
        return null;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    protected void reportError(String message) {
        Log.w(TAG, message);
    }

    public abstract boolean isAvailable();

    @Nullable
    public abstract String queryByPackage();

    @Nullable
    public abstract String queryDefault();

    @Nullable
    public abstract String queryOther();

    public abstract String getName();
}
