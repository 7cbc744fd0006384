/*
 * Holds one upload response. JSONUtils maps request_id, while the nested result object is
 * converted by hand as a FusionResult in both directions.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * upload接口的返回数据
 */

public class FusionInfoUploadResponse implements Jsoner {

    private String request_id;
    private FusionResult result;


    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj,this,null);

        // result is always replaced with a new FusionResult, even when obj is null or has no
        // result key. In that case optJSONObject gives null, so FusionResult.fromJson receives
        // null.
        FusionResult result = new FusionResult();
        if (obj != null) {
            result.fromJson(obj.optJSONObject("result"));
        }
        setResult(result);
    }

    public String getRequest_id() {
        return request_id;
    }

    public FusionResult getResult() {
        return result;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResult(FusionResult result) {
        this.result = result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = JSONUtils.toJson(this, null);
        try {
            // A null result is written as an empty object, so the result key is always present.
            obj.put("result", null != result ? result.toJson() : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
