// Stand-in for the Sigmob (WindAd) SDK: AdSession, the end of an ad's show session.
package com.sigmob.sdk.base.common;

public interface AdSession {
    void endSession();
}
