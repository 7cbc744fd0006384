/*
 * Sends a JSONObject of parameters under a tag for reporting.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 各种乱七八糟的数据上报
 */
public interface QfqStatisticsLoader {

    void send(String tag, JSONObject params);
}
