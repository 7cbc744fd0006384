/*
 * Shared constants giving the metrics schema version, the table name, and the string keys for each
 * stored metrics field, such as sums, counts, value arrays and time bounds.
 */
package com.bytedance.applog.aggregation

const val DB_VERSION = 1
const val METRICS_TABLE_NAME = "metrics"

/**
 * Metrics Fields
 */
const val METRICS_GROUP_ID = "group_id"
const val METRICS_SUM = "sum"
const val METRICS_COUNT = "count"
const val METRICS_VALUE_ARRAY = "value_array"
const val METRICS_NAME = "name"
const val METRICS_PARAMS = "params"
const val METRICS_AGG_TYPES = "agg_types"
const val METRICS_START_TIME = "start_time"
const val METRICS_END_TIME = "end_time"
const val METRICS_INTERVAL = "interval"
