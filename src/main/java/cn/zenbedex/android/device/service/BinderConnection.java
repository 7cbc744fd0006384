/*
 * Bridges Android service binding to ServiceBinding: each connect callback is packed with its
 * component name and binder into a ServiceConnectedTask and handed to ServiceBinding.submit, while
 * disconnects are ignored.
 */
package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * android Service间的通信
 */
public class BinderConnection implements ServiceConnection {
    public final ServiceBinding binding;

    public BinderConnection(ServiceBinding reportDelegate) {
        this.binding = reportDelegate;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        ServiceBinding.submit(this.binding, new ServiceConnectedTask(this, componentName, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
