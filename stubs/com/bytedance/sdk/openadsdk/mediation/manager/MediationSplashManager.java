// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: MediationSplashManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(MediationAdEcpmInfo shown, List<MediationAdEcpmInfo> cacheList) {
        super(shown, cacheList);
    }
}
