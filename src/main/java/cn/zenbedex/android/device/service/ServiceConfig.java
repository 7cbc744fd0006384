package cn.zenbedex.android.device.service;

/**
 * Registry of the id sources built on BaseServiceParam: each registers itself once it can answer.
 */
public interface ServiceConfig {
    void register(BaseServiceParam source);
}
