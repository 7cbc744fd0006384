package cn.zenbedex.android.device.service;

/**
 * ServiceBinding calls this when bindService fails or connect handling throws.
 */
public interface ContextInfoProvider2 {
    void onBindingChanged(BaseCollector collector);
}
