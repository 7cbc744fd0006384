// Stand-in for the Sigmob (WindAd) SDK: PointEntitySigmob, a Sigmob tracking point.
package com.sigmob.sdk.base.mta;

import com.czhj.sdk.common.mta.PointEntitySuper;

public class PointEntitySigmob extends PointEntitySuper {
    private final String category;

    public PointEntitySigmob(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
