/*
 * Typed reply of the device security-control call, produced by
 * FusionResultUtils.getSecurityFromResult; fromJson fills this instance's own public fields
 * through JSONUtils, and toJson returns null.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class SecurityRespone implements Jsoner {
    public String Code;
    public String Message;
    /**
     * Model is a boolean flag read through isModel, not a nested object.
     */
    public boolean Model;
    public String RequestId;

    public String getCode() {
        return Code;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public boolean isModel() {
        return Model;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setModel(boolean model) {
        Model = model;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    /**
     * Declared after the accessors but part of the same field set; false until filled or set.
     */
    public boolean Success;




    @Override
    public void fromJson(JSONObject jsonObject) {
        JSONUtils.fromJson(jsonObject, this, null);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
