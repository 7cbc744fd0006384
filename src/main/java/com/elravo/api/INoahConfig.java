package com.elravo.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * Debug and test switches that the SDK queries. Each method reports a setting, and none of them
 * changes state.
 */
public interface INoahConfig {

    /**
     * Marks an int that should be one of the XSS_TEST_MODE_* values. It has source retention only,
     * so nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    @interface HCXssTestMode {
    }

    /**
     * These three values are distinct and keyed by number, so changing any of them changes how
     * existing stored or passed modes are read.
     */
    int XSS_TEST_MODE_NON = 0;
    int XSS_TEST_MODE_TEST = 1;
    int XSS_TEST_MODE_RELEASE = 2;

    /**
     * 用于判断 Native API 接口模式是否开启
     */
    boolean isHCDebugNativeApiNativeEnable(@NonNull Context context);

    /**
     * 用于判断 Splash Native API 接口模式是否开启
     */
    boolean isHCDebugNativeApiSplashEnable(@NonNull Context context);

    /**
     * 用于判断 Interstitial RewardVideo API 接口模式是否开启
     */
    boolean isHCDebugNativeApiRewardVideoEnable(@NonNull Context context);

    /**
     * 用于判断 Interstitial FullVideo 开发者 API 模式是否开启
     */
    boolean isHCDebugXssApiUvcFullVideoEnable(@NonNull Context context);

    /**
     * 信息流广告 SDK 内部测试模式
     */
    int getInfoflowTestMode();

    /**
     * 信息流广告 SDK 内部测试模式
     * @return 不是调试返回 null，否则返回实际测试地刺
     */
    @Nullable
    String getInfoflowTestServerUrl();

    /**
     * 用于异常检测 debug 下模拟开发者指定 style_id 请求服务端配置
     * @return style_id
     */
    @Nullable
    String getDebugStyleId(@NonNull Context context, @Nullable String noahSlotKey, @Nullable String saStyleId);

    /**
     * 模拟 HippyContainer 配置
     * @param anotherSlotId zzz_99999
     * @return 返回 HC 配置
     */
    @Nullable
    Map<String, String> getHCMockQueryParamsFromSlotConfig(@NonNull String anotherSlotId);

    /**
     * 判断是否开启 HippyContainer API 发布模式
     */
    boolean isEnableHCNativeTestMode();

    /**
     * 判断开发者是否开启了 Debug Api 模拟模式
     * 直接添加开发者模拟的参数
     * @return < xss_apkey, apikey > < xss_token, token > < xss_type, cotroller >
     */
    @Nullable
    Map<String, String> getHCDebugApiQueryParams(@NonNull Context mContext);

    /**
     * 模拟 HippyContainer API，拉取 InfoFlow + htw_xss_apitype 配置
     * @return true，启动模拟
     */
    boolean isHCDebugXssApiInfoFlowEnable(@NonNull Context context);

    /**
     * 判断是否开启 HippyContainer API 预发模式
     */
    boolean isHCApiMockEnable();
}
