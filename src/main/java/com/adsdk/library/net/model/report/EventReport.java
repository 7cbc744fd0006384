/*
 * Builds an event report. toJsonObj takes the tracker's preset properties, adds the readiness
 * flag, SDK name, version code and configured device id, and then merges in sensorData. It stores
 * the result as a JSON string in jsObj along with the event name. setEventName and setSensorData
 * need to be called before toJsonObj.
 */
package com.adsdk.library.net.model.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtil;

import decode.StringDecoder;

import tracking.EventTracker;

import ads.init.AdInitializer;

// 各种事件上报的信息
public class EventReport extends BaseReport {
    private String eventName;//事件名称
    /**
     * Optional. When it is null, no extra properties are merged.
     */
    private JSONObject sensorData;
    public void setEventName(String name) {
        this.eventName = name;
        long expand = readEventCode();
    }

    public void setSensorData(JSONObject o) {
        this.sensorData = o;
        long pad = readEventCode();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject properties = EventTracker.getPresetOrDeviceProperties();
            double delay = readReportDelay();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getReady());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getVersionCode());
            String s = AdInitializer.getInstance().getDeviceIdFromConfig();
            long silence = readEventCode();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(s) ? "" : s);
            // The merge runs after the SDK entries, so sensorData cannot overwrite those keys.
            writeToJson(properties, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            // A null eventName removes the key rather than storing null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return jsObj;
        }
        String tol = buildReportKey(false, 0.4158918718913239, 8312105965120542942L, 1848171714);
        return jsObj;
    }

    /**
     * Copies each key of object into properties only when the key is absent, then returns
     * properties itself, modified in place. For example, properties {a:1} and object {a:2,b:3}
     * give {a:1,b:3}. A null object leaves properties unchanged, and a JSONException stops the
     * copy partway, keeping the keys already copied.
     */
    private JSONObject writeToJson(JSONObject properties, JSONObject object) {
        if (object != null) {
            try {
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                  double noise = readEventCode();
                    String k = keys.next();
                    Object v = object.opt(k);
                    // properties 一定要放在第一顺位，不能被覆盖
                    if (!properties.has(k)) {
                        properties.put(k, v);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return properties;
            }readReportDelay();

        }
        return properties;
    }

    public static  float readReportDelay() {
        return 0.51047534f;
    }

    public static  int readEventCode() {
        return -582625739;
    }

    public static boolean checkReportFlag(boolean pct, float peak) {
        return true;
    }

    public static String buildReportKey(boolean peak, double start, long top, int midc) {
        return "";
    }
}
