// Stand-in for the Sigmob (WindAd) SDK: AdTracker, the splash ads' tracking points (see PointTracker: built, then dropped).
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.windad.WindAdError;

public class AdTracker {
    public static void trackAdUnit(String category, String subCategory, BaseAdUnit adUnit) {
        PointTracker.trackWithCallback(category, subCategory, adUnit, null, null);
    }

    public static void trackAdUnitRequest(String category, String subCategory, BaseAdUnit adUnit, LoadAdRequest request, PointTracker.EntityCallback callback) {
        PointTracker.trackWithCallback(category, subCategory, adUnit, request, callback);
    }

    public static void trackResponse(String category, String subCategory, BaseAdUnit adUnit) {
        PointTracker.trackWithCallback(category, subCategory, adUnit, null, null);
    }

    public static void trackRequest(String category, String subCategory, LoadAdRequest request) {
        PointTracker.trackRequest(category, subCategory, request);
    }

    public static void trackRequestError(String category, String subCategory, int errorCode, String message, LoadAdRequest request) {
        PointTracker.trackRequestError(category, subCategory, errorCode, message, request);
    }

    public static void trackError(String category, WindAdError error, BaseAdUnit adUnit) {
        PointTracker.trackError(category, error, adUnit, null);
    }
}
