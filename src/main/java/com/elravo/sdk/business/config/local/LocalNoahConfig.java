package com.elravo.sdk.business.config.local;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.INoahConfig;

import java.util.Map;

/**
 * The SDK's own INoahConfig: the debug and mock switches of the debug panel. The panel is off in
 * this build (ENABLE_DEBUG_PANEL is false), so every switch is off and no test server is named.
 */
public class LocalNoahConfig implements INoahConfig {

    @Override
    public boolean isHCDebugNativeApiNativeEnable(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean isHCDebugNativeApiSplashEnable(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean isHCDebugNativeApiRewardVideoEnable(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean isHCDebugXssApiUvcFullVideoEnable(@NonNull Context context) {
        return false;
    }

    @Override
    public int getInfoflowTestMode() {
        return XSS_TEST_MODE_NON;
    }

    @Nullable
    @Override
    public String getInfoflowTestServerUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getDebugStyleId(@NonNull Context context, @Nullable String noahSlotKey, @Nullable String saStyleId) {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> getHCMockQueryParamsFromSlotConfig(@NonNull String anotherSlotId) {
        return null;
    }

    @Override
    public boolean isEnableHCNativeTestMode() {
        return false;
    }

    @Nullable
    @Override
    public Map<String, String> getHCDebugApiQueryParams(@NonNull Context mContext) {
        return null;
    }

    @Override
    public boolean isHCDebugXssApiInfoFlowEnable(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean isHCApiMockEnable() {
        return false;
    }
}
