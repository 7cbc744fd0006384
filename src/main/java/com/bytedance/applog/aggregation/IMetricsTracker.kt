package com.bytedance.applog.aggregation

import org.json.JSONObject

/**
 * Value accepts any type or null; params default to null.
 */
interface IMetricsTracker {

    /**
     * Track a metrics value with optional params
     */
    fun track(value: Any?, params: JSONObject? = null)
}
