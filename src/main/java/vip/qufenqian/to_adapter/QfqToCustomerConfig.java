/*
 * Connects the mediation framework's custom-network init step to ATSDK. initializeADN takes the
 * app id and key from the bridge config and hands initialization to TaskExecutor. That task checks
 * the integration, initializes ATSDK and then reports success, while the two version getters
 * answer the framework's version queries.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import util.TaskExecutor;

public class QfqToCustomerConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig,
                              Map<String, Object> extra) {
        initSdkAsync(context,mediationCustomInitConfig.getAppId(),mediationCustomInitConfig.getAppKey());
    }



    private void initSdkAsync(Context context,String appId,String appKey){

        TaskExecutor.execute(()->{
            initSdk(context,appId,appKey);
        });

    }

    private void initSdk(Context context,String appId,String appKey){
        ATSDK.integrationChecking(context);
        ATSDK.init(context, appId, appKey);
        // Runs only after both ATSDK calls have returned, so the framework is told the network is
        // ready once init has completed on the TaskExecutor task.
        callInitSuccess();
    }
    @Override
    public String getAdapterSdkVersion() {
        return "3.0.0";
    }
}
