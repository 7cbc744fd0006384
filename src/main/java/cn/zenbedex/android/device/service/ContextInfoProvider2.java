package cn.zenbedex.android.device.service;

/**
 * ServiceBinding calls this when bindService fails or connect handling throws.
 */
public interface ContextInfoProvider2 {
    void onBindingChanged(ParamValue collector);

    /**
     * A ServiceConnectionBase calls this once its service is connected and can be queried.
     */
    void onServiceReady(ServiceConnectionBase connection);
}
