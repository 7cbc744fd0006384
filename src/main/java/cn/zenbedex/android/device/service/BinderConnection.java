package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * android Service间的通信
 */
public class BinderConnection implements ServiceConnection {
    public final ServiceDelegate delegate;

    public BinderConnection(ServiceDelegate reportDelegate) {
        this.delegate = reportDelegate;
    }

    /**
     * On each connect, wraps the binder, its component and this connection into a provider and
     * attaches it to the delegate.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        ServiceDelegate.attach(this.delegate, new ContextInfoProvider(this, componentName, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
