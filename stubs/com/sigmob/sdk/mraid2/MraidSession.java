// Stand-in for the Sigmob (WindAd) SDK: MraidSession, the state of one MRAID 2 ad.
package com.sigmob.sdk.mraid2;

import android.content.Context;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.List;

public class MraidSession {
    private final Context context;
    private final List<BaseAdUnit> adUnits;

    public MraidSession(Context context, List<BaseAdUnit> adUnits) {
        this.context = context;
        this.adUnits = adUnits;
    }

    public List<BaseAdUnit> getAdUnits() {
        return adUnits;
    }
}
