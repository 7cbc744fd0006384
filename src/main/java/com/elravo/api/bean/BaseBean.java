/*
 * Holds one JSON object that subclasses read and write key by key; get and set pass nested objects
 * in and out as TemplateParameter wrappers.
 */
package com.elravo.api.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseBean implements Serializable {

    public JSONObject mJson;

    public BaseBean(JSONObject json) {
        this.mJson = json;
    }

    public TemplateParameter get(String key) {
        if (null == mJson) {
            return null;
        }
        // A missing or non-object value gives null; otherwise the wrapper holds this nested object
        // itself, so its setters edit this bean's JSON.
        JSONObject jsonObject = mJson.optJSONObject(key);
        if (null == jsonObject) {
            return null;
        }
        return new TemplateParameter(jsonObject, key);
    }

    public void set(String key, TemplateParameter bean) {
        if (null == mJson) {
            return;
        }
        try {
            mJson.put(key, bean.getJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return mJson;
    }

}
