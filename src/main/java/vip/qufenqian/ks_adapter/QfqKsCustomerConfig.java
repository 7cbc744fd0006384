/*
 * Initializes the ad network for the mediation framework. initializeADN moves the work to a
 * background thread. There, initSdk builds an SdkConfig from the mediation config's app id, with
 * notifications off and a CustomController attached. It passes that config to KsAdSDK.init and
 * then signals callInitSuccess. The two version getters report the network SDK's own version and a
 * fixed adapter version string.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import adsupport.CustomController;
import adsupport.ThreadHelper;

public class QfqKsCustomerConfig extends MediationCustomInitLoader {
    private void initSdk(final Context context, final MediationCustomInitConfig mConfig) {
        // The application context is passed on, so the SDK keeps no reference to whatever Activity
        // or other context the caller supplied.
        Context appContext = context.getApplicationContext();

        SdkConfig.Builder builder = new SdkConfig.Builder();

        QfqKsCustomerConfig.getConstantFloat(-361861026, 0.17650102860273464, 1709851058, 0.4524516349867821);

        QfqKsCustomerConfig.buildTag(0.64828074F, 136330291, false, 0.80573374F);

        KsAdSDK.init(
                appContext,
                builder.appId(mConfig.getAppId())
                        .showNotification(false)
                        .customController(new CustomController())
                        .build()
        );

        // Signals the framework once KsAdSDK.init has returned without throwing.
        callInitSuccess();
    }

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig mConfig, final Map<String, Object> customExtraData) {
        // Runs initSdk off the calling thread, so this method returns before initialization
        // finishes.
        ThreadHelper.runAsync(() -> initSdk(context, mConfig));
    }

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    public String getAdapterSdkVersion() {
        return "2.0.2";
    }

    public static float getConstantFloat(int input, double scale, int seed, double ratio) {
        return 0.8014251F;
    }

    public static String buildTag(float prefix, int count, boolean multiplier, float tag) {
        return "hivbre";
    }
}
