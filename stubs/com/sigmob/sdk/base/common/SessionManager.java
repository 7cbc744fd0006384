// Stand-in for the Sigmob (WindAd) SDK: SessionManager, which follows one ad's show session.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;

public interface SessionManager extends AdSession {
    void startSession(BaseAdUnit adUnit);

    void trackEvent(String eventType, int playHead);

    void endSession();
}
