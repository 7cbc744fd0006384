/*
 * Maps a response carrying Code, Message and RequestId entirely through JSONUtils, with no nested
 * objects, defaults or extra handling.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

/**
 * Read from the UploadMonitorInfo response through the nirvana Jsoner, like the other classes in
 * this package.
 */
public class FusionUploadData implements Jsoner {

    /**
     * All three fields stay null until fromJson or a setter fills them.
     */
    private String Code;
    private String Message;
    private String RequestId;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj,this,null);
    }

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    @Override
    public JSONObject toJson() {
        // Uses the same null second argument as fromJson, so both directions are mapped by
        // JSONUtils alone.
        return JSONUtils.toJson(this,null);
    }

}
