// Stand-in for the Sigmob (WindAd) SDK: Sigmob, the SDK core: the error that keeps ads from loading (none once the SDK has started).
package com.sigmob.sdk;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class Sigmob {
    private static final Sigmob INSTANCE = new Sigmob();

    public static Sigmob getInstance() {
        return INSTANCE;
    }

    /** Null once the SDK has started; before that the request error. */
    public WindAdError getSigMobError() {
        return WindAds.sharedAds().isInit() ? null : WindAdError.ERROR_SIGMOB_REQUEST;
    }
}
