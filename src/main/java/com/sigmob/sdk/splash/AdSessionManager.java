/*
 * Forwards ad session calls to a set of SessionTracker objects; the constructor adds one tracker.
 * startSession stores the ad unit and registers this manager on it. trackEvent passes events to
 * the trackers along with that stored unit. endSession stops tracking and detaches the manager.
 * Call startSession first, so that the trackers receive a non-null unit.
 */
package com.sigmob.sdk.splash;

import com.sigmob.sdk.base.common.SessionManager;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashSet;
import java.util.Iterator;

public class AdSessionManager implements SessionManager {

    private final HashSet<SessionTracker> trackers;
    private int sessionState =0;
    private BaseAdUnit adUnit =null;
    private boolean sessionActive;
    private int lastEventPosition;
    private int eventCount =0;


    public AdSessionManager(){
        this.trackers = new HashSet<>();
        this.trackers.add(new SessionTracker());
    }

    @Override
    public void endSession() {
        SessionTracker tracker;
        // The update step clears adUnit after each tracker's body runs, so only the first pass
        // stops tracking and detaches with the real unit. With the single tracker from the
        // constructor, that tracker gets the stored unit.
        for (Iterator iterator = this.trackers.iterator(); iterator.hasNext(); this.adUnit = null) {
            tracker = (SessionTracker) iterator.next();
            tracker.stopTracking(this.adUnit);
            if (this.adUnit != null) {
                this.adUnit.setSessionManager(null);
            }
        }
    }

    @Override
    public void startSession(BaseAdUnit adUnit) {
        SessionTracker tracker;
        // setSessionManager(this) runs in the update step, after each tracker has started and
        // adUnit has been stored.
        for (Iterator iterator = this.trackers.iterator(); iterator.hasNext(); adUnit.setSessionManager(this)) {
            tracker = (SessionTracker) iterator.next();
            tracker.startTracking(adUnit);
            this.adUnit = adUnit;
        }
    }

    @Override
    public void trackEvent(String eventType, int playHead) {
        SessionTracker tracker;
        // The track call sits in the update step, so it runs once per tracker, just after that
        // tracker is fetched.
        for (Iterator iterator = this.trackers.iterator(); iterator.hasNext(); tracker.track(this.adUnit, eventType, playHead)) {
            tracker = (SessionTracker) iterator.next();
        }
    }
}
