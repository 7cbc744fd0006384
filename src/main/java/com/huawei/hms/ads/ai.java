package com.huawei.hms.ads;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.IPlacementAd;
import com.huawei.openalliance.ad.inter.data.g;

/**
 * Wraps a placement ad for in-stream use, keeping it only when it is a g; for any other
 * IPlacementAd, including null, a() returns null.
 */
public class ai extends com.huawei.hms.ads.instreamad.b {
    private Context context;
    private g placementAd;


    public ai(Context context, IPlacementAd ad) {
        this.context = context;
        if (ad instanceof g) {
            this.placementAd = (g) ad;
        }
    }


    public IPlacementAd a() {
        return this.placementAd;
    }
}
