/*
 * Single-method callback interface whose onFinish receives a list of Metrics.
 */
package com.bytedance.applog.aggregation

interface IAggregationFlushCallback {
    fun onFinish(metrics: List<Metrics>)
}
