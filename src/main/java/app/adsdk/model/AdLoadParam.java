/*
 * Load parameters read once from JSON. The constructor pulls sourceType and loadParam through
 * JsonHelper, and because there are no setters the values stay fixed afterwards.
 */
package app.adsdk.model;

import org.json.JSONObject;

import json.JsonHelper;

public class AdLoadParam {

    private int sourceType;
    private String loadParam;

    public AdLoadParam(JSONObject jsonObject) {
        sourceType = JsonHelper.getInt("sourceType", jsonObject);
        loadParam = JsonHelper.getString("loadParam", jsonObject);
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLoadParam() {
        return loadParam;
    }
}
