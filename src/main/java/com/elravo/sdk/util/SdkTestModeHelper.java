/*
 * Reads test-mode settings from the engine's SDK config: mock config fetching is on when bit 0x40
 * of the test mode is set (0x41 & 0x40 = 0x40), and only then is the mock URL returned.
 */
package com.elravo.sdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

public class SdkTestModeHelper {

    /**
     * 测试模式中是否开启 mock 配置请求（testMode 的 0x40 位）
     */
    public static boolean isMockFetchEnabled(@NonNull AdEngine adEngine) {
        return (adEngine.getSdkConfig().getTestMode(0) & 0x40) != 0;
    }

    /**
     * 开启 mock 配置请求时返回 mock 配置地址，否则返回 null
     */
    @Nullable
    public static String getMockConfigUrl(@NonNull AdEngine adEngine) {
        if (!isMockFetchEnabled(adEngine)) {
            return null;
        }
        return adEngine.getSdkConfig().getMockFetchConfigUrl();
    }
}
