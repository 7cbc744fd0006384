// Stand-in for the Sigmob (WindAd) SDK: PointTracker, which reports load and show steps to the SDK's tracking server. No server: a point is
// built and handed to the callback, then dropped.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.mta.PointEntitySigmobError;
import com.sigmob.windad.WindAdError;

public class PointTracker {
    public interface EntityCallback {
        void onPointEntity(Object pointEntity);
    }

    public static void trackEvent(String category, String subCategory, BaseAdUnit adUnit, Object extra, LoadAdRequest request, EntityCallback callback) {
        trackWithCallback(category, subCategory, adUnit, request, callback);
    }

    public static void trackWithCallback(String category, String subCategory, BaseAdUnit adUnit, LoadAdRequest request, EntityCallback callback) {
        if (callback != null) {
            callback.onPointEntity(new PointEntitySigmob(category));
        }
    }

    public static void trackRequest(String category, String subCategory, LoadAdRequest request) {
        trackWithCallback(category, subCategory, null, request, null);
    }

    public static void trackRequestError(String category, String subCategory, int errorCode, String message, LoadAdRequest request) {
        PointEntitySigmobError.SigmobError(category, errorCode, message).commit();
    }

    public static void trackError(String category, WindAdError error, BaseAdUnit adUnit, EntityCallback callback) {
        PointEntitySigmobError point = PointEntitySigmobError.SigmobError(category, error.getErrorCode(), error.getMessage());
        if (callback != null) {
            callback.onPointEntity(point);
        }
        point.commit();
    }

    public static void trackAdError(String category, WindAdError error, BaseAdUnit adUnit, LoadAdRequest request) {
        trackError(category, error, adUnit, null);
    }
}
