package cn.zenbedex.android.device.info;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class NetworkInfoProvider implements InvokeHandler {
    public final ConnectivityManager connectivityManager;

    public NetworkInfoProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Object invoke() {
        return networkInfo();
    }

    /**
     * Returns the active network's info; the platform gives null when no network is active.
     */
    public NetworkInfo networkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
