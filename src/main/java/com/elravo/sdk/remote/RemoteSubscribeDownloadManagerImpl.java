/*
 * Bridges the remote subscribe-download interface to SubscribeDownloadManager.INSTANCE without
 * adding logic of its own; getInstance builds one shared object lazily.
 */
package com.elravo.sdk.remote;

import androidx.annotation.Nullable;

import com.elravo.remote.subscribe.ISubscribeDownloadManager;
import com.elravo.sdk.business.subscribe.SubscribeDownloadManager;

import org.json.JSONObject;

/**
 * 实现插件侧的订阅下载管理器
 */
public class RemoteSubscribeDownloadManagerImpl implements ISubscribeDownloadManager {
    /**
     * volatile lets the double-checked creation below publish a fully built object to other
     * threads. The second null check inside the lock stops two racing threads from each creating
     * one.
     */
    private static volatile RemoteSubscribeDownloadManagerImpl instance;

    public static RemoteSubscribeDownloadManagerImpl getInstance() {
        if (instance == null) {
            synchronized (RemoteSubscribeDownloadManagerImpl.class) {
                if (instance == null) {
                    instance = new RemoteSubscribeDownloadManagerImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void onInitCheck() {
        SubscribeDownloadManager.INSTANCE.onInitCheck();
    }

    @Override
    public void onReceiveSubScribeRequest(@Nullable JSONObject jsonObject) {
        SubscribeDownloadManager.INSTANCE.onReceiveSubscribeRequest(jsonObject);
    }
}
