/*
 * Parsed form of the reply to the send-verify call. fromJson fills the plain fields and then
 * rebuilds the nested Model object, which callers read through the getters.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JsonType;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class SendVerifyRespone implements Jsoner {
    public String Code;
    public String Message;
    public SendVerifyModel Model;
    public String RequestId;
    public boolean Success;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public SendVerifyModel getModel() {
        return Model;
    }

    public String getRequestId() {
        return RequestId;
    }

    public boolean isSuccess() {
        return Success;
    }

    /**
     * Runs the generic fill on this object first, then replaces Model with a typed parse when
     * "Model" holds a JSON object. If the key is missing or is not an object, optJSONObject
     * returns null and Model keeps whatever the first pass left.
     */
    @Override public void fromJson(JSONObject jsonObject) {
        JSONUtils.fromJson(jsonObject, this, null);

        if (jsonObject != null && jsonObject.optJSONObject("Model") != null) {
            // The anonymous JsonType subclass carries SendVerifyModel as the target type, so the
            // nested object is built as that class.
            setModel(JSONUtils.fromJson(jsonObject.optJSONObject("Model"),
                    new JsonType<SendVerifyModel>() {
                    }, null));
        }
    }

    @Override public JSONObject toJson() {
        return null;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setModel(SendVerifyModel model) {
        Model = model;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
