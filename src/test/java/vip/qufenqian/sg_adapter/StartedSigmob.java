package vip.qufenqian.sg_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.util.Map;

/** Starts Sigmob for the tests (the app's own init adapter, QfqSgCustomerConfig, waits for MMKV). */
public class StartedSigmob extends MediationCustomInitLoader {
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extras) {
        WindAds.sharedAds().startWithOptions(context, new WindAdOptions(config.getAppId(), config.getAppKey()));
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }
}
