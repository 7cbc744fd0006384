/*
 * Initializes the Noah ad SDK as a custom network inside the mediation framework. initializeADN
 * passes the work to ThreadUtils.runOnBackground. initSdk then builds an SDK config keyed by the
 * mediation app ID. In that config, each device-identifier hook returns an empty string or null,
 * and only an OAID read from MMKV is supplied. Success is reported to the mediation layer once
 * NoahSdk.init returns.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import noah.ThreadUtils;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        // Reports the wrapped SDK's own version name, as opposed to the adapter's fixed version
        // string below.
        return NoahSdk.getSdkVersionName();
    }

    public String getAdapterSdkVersion() {
        return "2.0.4";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> customInitInfoMap) {
        // Only initConfig and context are used; the customInitInfoMap argument is not read.
        ThreadUtils.runOnBackground(() -> initSdk(initConfig, context));
    }

    private void initSdk(MediationCustomInitConfig initConfig, Context context) {
        String adnTag = "noah adn:" + initConfig.getADNName();
        NoahSdkConfig sdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(initConfig.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                    @Override
                    public String getMacAddress(WifiInfo wifiInfo) {
                        return "";
                    }

                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        return null;
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager, int i) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager, int i) {
                        return "";
                    }

                    @Override
                    public String getOAID() {
                        // Returns null when nothing has been stored under the qfq_oaid key in the
                        // default MMKV instance.
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }
                })
                .build();
        GlobalConfig globalConfig = new GlobalConfig.Builder().build();
        // The application context is cast to Application, so init receives the process-wide object
        // even when an Activity context was passed in.
        NoahSdk.init((Application) context.getApplicationContext(), sdkConfig, globalConfig);
        // Reached only when init returns normally; if init throws, success is never reported.
        callInitSuccess();
    }
}
