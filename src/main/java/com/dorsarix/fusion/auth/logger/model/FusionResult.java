/*
 * Holds the code, message and nested module of an upload result. JSONUtils maps the two strings,
 * and the module is converted by hand through FusionModule.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * result里的内容
 */

public class FusionResult implements Jsoner {

    private String code;
    private String message;
    private FusionModule module;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);

        // module is set to a new FusionModule on every fromJson call, so getModule does not return
        // null after parsing, even when obj is null. When the module key is absent,
        // FusionModule.fromJson receives null.
        FusionModule module = new FusionModule();
        if (obj != null) {
            module.fromJson(obj.optJSONObject("module"));
        }
        setModule(module);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public FusionModule getModule() {
        return module;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModule(FusionModule module) {
        this.module = module;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = JSONUtils.toJson(this, null);
        try {
            // Writing an empty object for a null module keeps the module key in the output.
            obj.put("module", null != module ? module.toJson() : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
