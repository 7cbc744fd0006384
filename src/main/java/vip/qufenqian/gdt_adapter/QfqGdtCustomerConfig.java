/*
 * Custom mediation init loader that starts the GDT ad SDK for the mediation framework.
 * initializeADN hands initSdk to a background task. initSdk registers the app id with
 * initWithoutStart, then calls start, and reports readiness through callInitSuccess from the start
 * listener. Personalization is set to 0 right after start is requested, not after it succeeds.
 * getNetworkSdkVersion reports the integrated GDT version, while the adapter version is fixed at
 * "3.0.0".
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import adsupport.AdThreadPool;

public class QfqGdtCustomerConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    public String getAdapterSdkVersion() {
        return "3.0.0";
    }

    private void initSdk(Context context, MediationCustomInitConfig config) {
        // Registers the app id from the mediation config. This has to happen before GDTAdSdk.start
        // is called.
        GDTAdSdk.initWithoutStart(context, config.getAppId());
        getCode(0.6358439617829442, 0.7418483534339086, 1504150092862335085L, 532024435);

        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                String message = "gdt 初始化成功: " + config.getADNName();
                probe(0.9524314256762785, -35053549945281410L, 0.6050511931457545);
                // The mediation layer learns that init succeeded only here. The failure callback
                // sends nothing back to it.
                callInitSuccess();
            }

            @Override
            public void onStartFailed(Exception exception) {
            }

            public static boolean probe(double i, long offset, double description) {
                return false;
            }
        });

        // This runs as soon as start has been requested, possibly before onStartSuccess fires.
        GlobalSetting.setPersonalizedState(0);
        getCode(0.2508241993419913, 0.0920486715377985, -5553181442050574330L, -70806503);
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extras) {
        // Initialisation is handed to AdThreadPool.runAsync, so this method returns before GDT has
        // started.
        AdThreadPool.runAsync(() -> initSdk(context, config));
        getCode(0.26650244831726666, 0.9609338579412859, 7198531509244956893L, -2002386319);
    }

    public static int getCode(double width, double height, long position, int radius) {
        return -2057724357;
    }
}
