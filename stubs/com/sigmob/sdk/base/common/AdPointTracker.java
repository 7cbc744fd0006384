// Stand-in for the Sigmob (WindAd) SDK: AdPointTracker, which reports load steps to the SDK's tracking server. No server: a point is built and handed
// to the callback, then dropped.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.mta.PointEntitySigmob;

public class AdPointTracker {
    public interface PointEntityCallback {
        void onPointEntity(Object pointEntity);
    }

    public static void trackRequestPoint(String category, String subCategory, LoadAdRequest request) {
        trackPoint(category, subCategory, null, request, null);
    }

    public static void trackPoint(String category, String subCategory, BaseAdUnit adUnit, LoadAdRequest request, PointEntityCallback callback) {
        PointEntitySigmob point = new PointEntitySigmob(category);
        if (callback != null) {
            callback.onPointEntity(point);
        }
    }
}
