// Stand-in for the ByteDance AppLog SDK's aggregation Metrics: one aggregated metric that a flush hands to its
// callback.
package com.bytedance.applog.aggregation;

public class Metrics {
    private final String name;

    public Metrics(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
