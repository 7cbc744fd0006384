package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

/**
 * One monitor record as uploaded: its action, the common part (c) and the encrypted part (s).
 */
public class FusionUploadMonitorDTO implements Jsoner {

    private String action;
    private String c;
    private String s;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    @Override
    public JSONObject toJson() {
        return JSONUtils.toJson(this, null, true);
    }

    public String getAction() {
        return action;
    }
}
