// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: MediationRewardManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(MediationAdEcpmInfo shown, List<MediationAdEcpmInfo> cacheList) {
        super(shown, cacheList);
    }
}
