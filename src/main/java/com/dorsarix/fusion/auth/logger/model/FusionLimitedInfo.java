package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

/**
 * How much the server lets the monitor upload: records per batch and the upload switch.
 */
public class FusionLimitedInfo implements Jsoner {

    private int limit_count;
    private boolean upload_enable = true;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    @Override
    public JSONObject toJson() {
        return JSONUtils.toJson(this, null);
    }

    public int getLimit_count() {
        return limit_count;
    }

    public boolean isUpload_enable() {
        return upload_enable;
    }
}
