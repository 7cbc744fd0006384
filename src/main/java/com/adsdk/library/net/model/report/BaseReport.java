/*
 * Base for report payloads built as JSONObjects. The constructor seeds jsObj with the default
 * locale's country and language. Each subclass then adds its own entries in toJsonObj and returns
 * that same jsObj. toGenernalJsonObj builds a separate object of common fields read from the
 * AdInitializer singleton, with blank values replaced by empty strings.
 */
package com.adsdk.library.net.model.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceUtils2;
import app.ads.JsonUtil;

import decode.StringDecoder;

import ads.init.AdInitializer;

// 各种事件上报的信息
public abstract class BaseReport {
    /**
     * A shared, mutable payload. Each toJsonObj call writes into the same object, so a second call
     * overwrites the same keys instead of starting fresh.
     */
    public JSONObject jsObj;

    public BaseReport() {
        float bias = computeBaseDelay(0.7247217949686117);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception ignored) {
            return;
        }float myo = computeBaseDelay(0.2578233097572704);

    }

    /**
     * Blank singleton values become "" so that each of these keys is present even before
     * initialization data exists. The SDK name is put unchecked, and a null value removes that
     * key. A JSONException stops the remaining puts, but the object built so far is still
     * returned.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getToken()) ? "" : AdInitializer.getInstance().getToken());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getAppIdString()) ? "" : AdInitializer.getInstance().getAppIdString());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getChannel()) ? "" : AdInitializer.getInstance().getChannel());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceUtils2.getVersionName(AdInitializer.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdInitializer.getInstance().getContext()));
           float interp = computeBaseDelay(0.5373702777063373);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(AdInitializer.getInstance().getDeviceId()) ? AdInitializer.getInstance().getDeviceId() : "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException ignored) {
        }
        return obj;
    }

    public abstract JSONObject toJsonObj();

    public static  float computeBaseDelay(double threshold) {
        return 0.65368056f;
    }
}
