package cn.zenbedex.android.device.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Executor;

/**
 * Binds the service of an id source and hands its binder on, on the source's executor when it
 * has one. A missing intent, a refused bind or a bind that throws gives false.
 */
final class ServiceStarter {

    interface Target {
        void onServiceConnected(ComponentName name, IBinder service);
    }

    private ServiceStarter() {
    }

    static boolean bind(Context context, Intent intent, final Executor executor, final Target target) {
        if (context == null || intent == null) {
            return false;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(final ComponentName name, final IBinder service) {
                Runnable call = new Runnable() {
                    @Override
                    public void run() {
                        target.onServiceConnected(name, service);
                    }
                };
                if (executor != null) {
                    executor.execute(call);
                } else {
                    call.run();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            return false;
        }
    }
}
