// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: MediationFullScreenManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(MediationAdEcpmInfo shown, List<MediationAdEcpmInfo> cacheList) {
        super(shown, cacheList);
    }
}
