package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Captures the onServiceConnected arguments so the callback can run later as a task.
 */
public class ServiceConnectedTask implements Runnable {
    public final BinderConnection connection;
    public final ComponentName name;
    public final IBinder binder;

    public ServiceConnectedTask(BinderConnection binderConnection, ComponentName componentName, IBinder iBinder) {
        this.connection = binderConnection;
        this.name = componentName;
        this.binder = iBinder;
    }

    @Override
    public void run() {
        // If the subclass callback throws, the binding is reported to its listener instead of
        // being propagated.
        try {
            this.connection.binding.onServiceConnected(this.name, this.binder);
        } catch (Throwable th) {
            ServiceBinding serviceBinding = this.connection.binding;
            if (serviceBinding.listener != null) {
                ServiceBinding.unbind(serviceBinding);
            }
        }
    }
}
