// Stand-in for the Sigmob (WindAd) SDK: WindAdRequest, one ad request (placement, user, options, ad type).
package com.sigmob.windad;

import java.util.HashMap;
import java.util.Map;

public class WindAdRequest {
    protected String placementId;
    protected String userId;
    protected Map<String, Object> options;
    protected int adType;

    public WindAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options == null ? new HashMap<>() : options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public int getAdType() {
        return adType;
    }
}
