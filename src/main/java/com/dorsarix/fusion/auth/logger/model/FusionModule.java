/*
 * Wraps a single nested limited_info object, converting it to and from FusionLimitedInfo by hand
 * on top of the JSONUtils mapping.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONException;
import org.json.JSONObject;

public class FusionModule  implements Jsoner {

    private FusionLimitedInfo limited_info;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);

        // After fromJson, limited_info is never null: a fresh FusionLimitedInfo is set even when
        // obj is null or the key is missing.
        FusionLimitedInfo limitedInfo = new FusionLimitedInfo();
        if (obj != null) {
            limitedInfo.fromJson(obj.optJSONObject("limited_info"));
        }
        setLimited_info(limitedInfo);
    }

    public FusionLimitedInfo getLimited_info() {
        return limited_info;
    }

    public void setLimited_info(FusionLimitedInfo limited_info) {
        this.limited_info = limited_info;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = JSONUtils.toJson(this, null);
        try {
            // A null limited_info becomes an empty object. On a JSONException the trace is printed
            // and the object built so far is returned.
            obj.put("limited_info", null != limited_info ? limited_info.toJson() : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
