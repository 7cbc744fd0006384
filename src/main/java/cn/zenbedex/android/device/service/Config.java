package cn.zenbedex.android.device.service;

/**
 * Registry of the connected id sources: a ConnectionBase registers itself once it can answer.
 */
public interface Config {
    void register(ConnectionBase source);
}
