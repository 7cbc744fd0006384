/*
 * Shared ad result state: an ad index, optional extra JSON, and an error message with a flag that
 * marks failure.
 */
package com.elravo.sdk.dg.bean;

import org.json.JSONObject;

public class AdBaseBean {
    private JSONObject extraJson;
    private String errorMsg = null;
    private boolean hasError = false;
    private int adIndex;

    /**
     * Any call sets hasError, even one passing null, and no method clears the flag.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        hasError = true;
    }

    public boolean getHasError() {
        return hasError;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }
}
