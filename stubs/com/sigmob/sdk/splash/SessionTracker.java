// Stand-in for the Sigmob (WindAd) SDK: SessionTracker, which records the events of an ad's show session.
package com.sigmob.sdk.splash;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.ArrayList;
import java.util.List;

public class SessionTracker {
    private final List<String> events = new ArrayList<>();

    public void startTracking(BaseAdUnit adUnit) {
        events.add("start");
    }

    public void track(BaseAdUnit adUnit, String eventType, int playHead) {
        events.add(eventType + "@" + playHead);
    }

    public void stopTracking(BaseAdUnit adUnit) {
        events.add("stop");
    }
}
