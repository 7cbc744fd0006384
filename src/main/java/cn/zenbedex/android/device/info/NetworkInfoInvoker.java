package cn.zenbedex.android.device.info;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Wraps a ConnectivityManager so a generic invoke call returns the active NetworkInfo, which is
 * null when no network is active; a null manager fails on first call.
 */
public class NetworkInfoInvoker implements InvokeHandler
{
    public final ConnectivityManager manager;

    public NetworkInfoInvoker(ConnectivityManager paramConnectivityManager)
    {
        this.manager = paramConnectivityManager;
    }

    @Override
    public Object invoke() {
        return getNetworkInfo();
    }

    public NetworkInfo getNetworkInfo() {
        // Reads the manager's current state on each call; nothing is cached.
        return this.manager.getActiveNetworkInfo();
    }
}
