// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: MediationBaseManager, what the mediation layer knows of a loaded ad (the shown/best eCPM, the cache).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.ArrayList;
import java.util.List;

public class MediationBaseManager {
    private final MediationAdEcpmInfo shown;
    private final List<MediationAdEcpmInfo> cacheList;
    private boolean destroyed;
    private boolean express;

    public MediationBaseManager(MediationAdEcpmInfo shown, List<MediationAdEcpmInfo> cacheList) {
        this.shown = shown;
        this.cacheList = cacheList == null ? new ArrayList<>() : cacheList;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return shown;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return cacheList;
    }

    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return cacheList;
    }

    public boolean isReady() {
        return shown != null && !destroyed;
    }

    public boolean isExpress() {
        return express;
    }

    /** Stand-in only: the ad was asked for as an express (template) view, as the slot's express size says. */
    public void markExpress(boolean express) {
        this.express = express;
    }

    public void destroy() {
        destroyed = true;
    }
}
