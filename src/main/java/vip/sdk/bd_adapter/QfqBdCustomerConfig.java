/*
 * Initializes the Baidu ad SDK for the mediation framework. initializeADN queues initSdk on
 * ThreadUtils. initSdk sets permission flags, builds dialog parameters and an ad config carrying
 * the app id from the custom config, then initializes and reports success. The class also reports
 * the adapter's and the network SDK's versions.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerConfig extends MediationCustomInitLoader {
    public static int computeVersionCode(float base) {
        return 430551597;
    }

    private void initSdk(MediationCustomInitConfig customConfig, Context context) {
        // The permission flags are set before adConfig.init() so they are in place when the SDK
        // starts. Only device-ID reading is allowed, while location, storage and app list are
        // denied.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);

        int mixMode = computeVersionCode(0.4030745F);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);

        long configId = computeConfigId(true, -1950513346, false);
        BDDialogParams dialogParams = new BDDialogParams.Builder()
                .setDlDialogType(0)
                .setDlDialogAnimStyle(0)
                .build();

        BDAdConfig adConfig = new BDAdConfig.Builder()
                .setAppsid(customConfig.getAppId())
                .setDialogParams(dialogParams)
                .build(context);

        adConfig.init();

        int weight = computeVersionCode(0.39612454F);
        // Success is reported once init() returns; an exception from init() or the builders would
        // skip this call.
        callInitSuccess();
    }

    public static long computeConfigId(boolean enable, int offset, boolean flag) {
        return -4004772576253121629L;
    }

    public String getAdapterSdkVersion() {
        return "3.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        // If the SDK version lookup throws, "0.0" is returned instead.
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            int desc = computeVersionCode(0.6429597F);
            return "0.0";
        }
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customConfig, Map<String, Object> extras) {
        ThreadUtils.execute(() -> initSdk(customConfig, context));
    }
}
