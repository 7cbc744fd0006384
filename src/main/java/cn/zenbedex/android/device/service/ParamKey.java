package cn.zenbedex.android.device.service;

/**
 * Listener of a BaseProvider: told once the provider can be queried.
 */
public interface ParamKey {
    void onReady(BaseProvider provider);
}
