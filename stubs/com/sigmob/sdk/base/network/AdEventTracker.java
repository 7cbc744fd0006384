// Stand-in for the Sigmob (WindAd) SDK: AdEventTracker, which calls an ad's tracking URLs for an event. No server: the event is dropped.
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.models.BaseAdUnit;

public class AdEventTracker {
    public static void track(BaseAdUnit adUnit, String event) {
    }
}
