/*
 * Contract for a device and SDK detail source: init takes a scheduled executor, and every getter
 * except getVersion may return null.
 */
package cn.zenbedex.android.device.service;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * sdk 信息提交
 */
public interface DeviceReport {
    void init(ScheduledThreadPoolExecutor executor);

    @Nullable
    String getDeviceId();

    @Nullable
    String getAppInfo();

    @Nullable
    String getSdkVersion();

    String getVersion();

    boolean isAvailable();

    @Nullable
    String getErrorMessage();

    @Nullable
    String getInfo();
}
