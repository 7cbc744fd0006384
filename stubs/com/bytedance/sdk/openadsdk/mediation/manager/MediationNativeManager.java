// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: MediationNativeManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(MediationAdEcpmInfo shown, List<MediationAdEcpmInfo> cacheList) {
        super(shown, cacheList);
    }
}
