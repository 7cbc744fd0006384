// Stand-in for the Sigmob (WindAd) SDK: PointEntitySuper, one tracking point with its options.
package com.czhj.sdk.common.mta;

import java.util.HashMap;
import java.util.Map;

public class PointEntitySuper {
    private Map<String, String> options = new HashMap<>();

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
