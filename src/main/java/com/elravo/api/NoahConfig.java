/*
 * Static facade over one INoahConfig instance that RpcSdk creates when the class is first loaded.
 * Each query except getForceAdConfig forwards to that instance. If creation yielded null, those
 * queries return a fixed fallback instead: null for strings and maps, 0 for the test mode and
 * false for each flag. getForceAdConfig goes straight to RpcSdk and reports its result only
 * through the listener.
 */
package com.elravo.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.common.ForceAdConfig;

import java.util.HashMap;
import java.util.Map;

/***
 *
 * 这里是信息流相关的 debug 配置
 */
public class NoahConfig {

    /**
     * Set once in the static block and never reassigned; it may be null, which the guarded methods
     * below check before delegating.
     */
    private static final INoahConfig mConfig;

    static {
        // Runs during class initialization, so the first use of any static method here triggers
        // creation of the instance.
        mConfig = RpcSdk.createNoahConfigInstance();
    }

    /**
     * 获取 debug 用的样式 id，配置未创建时返回 null
     */
    @Nullable
    public static String getDebugStyleId(@NonNull Context context, @Nullable String input, @Nullable String originStyleId) {
        if (mConfig == null) {
            return null;
        }
        return mConfig.getDebugStyleId(context, input, originStyleId);
    }

    /**
     * 获取强制广告配置，结果通过 listener 回调
     */
    public static void getForceAdConfig(@NonNull Context context, @NonNull HashMap<String, Object> locationId, @NonNull ForceAdConfig.ConfigListener listener) {
        // Not gated on mConfig, so this call reaches RpcSdk even when no config instance was
        // created.
        RpcSdk.getForceAdConfig(context, locationId, listener);
    }

    /**
     * 获取 Debug HC 请求参数
     */
    @Nullable
    public static Map<String, String> getHCDebugApiQueryParams(@NonNull Context context) {
        if (mConfig == null) {
            return null;
        }
        return mConfig.getHCDebugApiQueryParams(context);
    }

    /**
     * debug HC 接口 mock
     */
    @Nullable
    public static Map<String, String> getHCMockQueryParamsFromSlotConfig(@NonNull String slotConfig) {
        if (mConfig == null) {
            return null;
        }
        return mConfig.getHCMockQueryParamsFromSlotConfig(slotConfig);
    }

    /**
     * 返回信息流测试模式
     */
    public static int getInfoflowTestMode() {
        if (mConfig == null) {
            return 0;
        }
        return mConfig.getInfoflowTestMode();
    }

    /**
     * 返回信息流测试服务器地址
     */
    @Nullable
    public static String getInfoflowTestServerUrl() {
        if (mConfig == null) {
            return null;
        }
        return mConfig.getInfoflowTestServerUrl();
    }

    /**
     * 判断 Debug HC Api Mock 是否可用
     */
    public static boolean isHCApiMockEnable() {
        // Like the other flags here, this one defaults to false when no config instance exists.
        if (mConfig == null) {
            return false;
        }
        return mConfig.isHCApiMockEnable();
    }

    /**
     * Per-context check for the xss info flow debug interface; it reports false when there is no
     * config instance.
     */
    public static boolean isHCDebugXssApiInfoFlowEnable(@NonNull Context context) {
        if (mConfig == null) {
            return false;
        }
        return mConfig.isHCDebugXssApiInfoFlowEnable(context);
    }

    /**
     * uvc 全屏视频 xss debug 页接口是否开启
     */
    public static boolean isHCDebugXssApiUvcFullVideoEnable(@NonNull Context context) {
        if (mConfig == null) {
            return false;
        }
        return mConfig.isHCDebugXssApiUvcFullVideoEnable(context);
    }

    /**
     * 判断是否是原生模版的测试模式
     */
    public static boolean isNativeAdTestModeEnable() {
        if (mConfig == null) {
            return false;
        }
        // The public name differs from the delegated one: this reports isEnableHCNativeTestMode of
        // the config instance.
        return mConfig.isEnableHCNativeTestMode();
    }

}
