/*
 * Tracks one ad slot's display stages for reporting. Each instance gets a random UUID as its watch
 * id. Each notify method stamps the current wall-clock time for its stage, then passes the watcher
 * to RpcSdk.sdkWatchAd with a stage code: "1" for entry, "2" for render, "3" for exit. The
 * no-argument variants pass null extra parameters.
 */
package com.elravo.api;

import com.elravo.common.ISdkWatcher;

import java.util.Map;
import java.util.UUID;

public class SdkWatcher implements ISdkWatcher {
    private final String mSlotKey;
    private final String mWatcherId;

    /**
     * Each time stays 0 until its notify method runs; a repeat call overwrites the earlier value.
     */
    private long mEntryTime;
    private long mRenderTime;
    private long mExitTime;

    public SdkWatcher(String slotKey) {
        mSlotKey = slotKey;
        // A random id per instance keeps two watchers for the same slot key apart.
        mWatcherId = UUID.randomUUID().toString();
    }

    public static SdkWatcher generateSdkWatcher(String slotKey) {
        return new SdkWatcher(slotKey);
    }

    @Override
    public long getEntryTime() {
        return mEntryTime;
    }

    @Override
    public long getExitTime() {
        return mExitTime;
    }

    @Override
    public long getRenderTime() {
        return mRenderTime;
    }

    @Override
    public String getSlotKey() {
        return mSlotKey;
    }

    @Override
    public String getWatchId() {
        return mWatcherId;
    }

    @Override
    public void notifySdkAdEntry() {
        notifySdkAdEntry(null);
    }

    @Override
    public void notifySdkAdExit() {
        notifySdkAdExit(null);
    }

    @Override
    public void notifySdkAdRender() {
        notifySdkAdRender(null);
    }

    @Override
    public void notifySdkAdEntry(Map<String, String> extraParams) {
        // The time is set before the RPC call, so the watcher passed in already carries the new
        // entry time.
        mEntryTime = System.currentTimeMillis();
        RpcSdk.sdkWatchAd(this, "1", extraParams);
    }

    @Override
    public void notifySdkAdExit(Map<String, String> extraParams) {
        mExitTime = System.currentTimeMillis();
        RpcSdk.sdkWatchAd(this, "3", extraParams);
    }

    @Override
    public void notifySdkAdRender(Map<String, String> extraParams) {
        mRenderTime = System.currentTimeMillis();
        RpcSdk.sdkWatchAd(this, "2", extraParams);
    }
}
