package cn.zenbedex.android.device.service;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A bound id service that reports to its callback once onServiceConnected has stored the proxy;
 * the subclasses give the ids the service answers.
 */
public abstract class ServiceConnectionBase extends ServiceBinding {
    protected final IdSourceListener callback;

    public ServiceConnectionBase(Context context, IdSourceListener callback) {
        super(context, callback);
        this.callback = callback;
    }

    public abstract boolean isUnsupported();

    @Nullable
    public abstract String getDeviceId();

    public abstract String getOaid();

    public abstract String getAaid();

    public abstract String getUdid();

    public abstract String getProviderName();
}
