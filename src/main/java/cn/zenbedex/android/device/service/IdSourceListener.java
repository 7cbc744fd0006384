package cn.zenbedex.android.device.service;

/**
 * Listener of the id sources. Each method does nothing unless a listener takes it up.
 */
public interface IdSourceListener {
    /**
     * ServiceBinding calls this when bindService fails or connect handling throws.
     */
    default void onBindingChanged(IdSource idSource) {
    }

    /**
     * A ServiceConnectionBase calls this once its service is connected and can be queried.
     */
    default void onServiceReady(ServiceConnectionBase connection) {
    }

    /**
     * A finished id report (see SdkInfo) hands itself on through this.
     */
    default void upload(DeviceReport report) {
    }
}
