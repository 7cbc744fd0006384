/*
 * Holds an int code length and a verify token, both filled in place by fromJson through JSONUtils;
 * toJson returns null.
 */
package com.dorsarix.fusion.auth.net;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

public class SendVerifyModel implements Jsoner {
    /**
     * Zero, with VerifyToken null, until filled.
     */
    public  int CodeLength;
    public  String VerifyToken;

    public int getCodeLength() {
        return CodeLength;
    }

    public String getVerifyToken() {
        return VerifyToken;
    }

    public void setCodeLength(int codeLength) {
        CodeLength = codeLength;
    }

    public void setVerifyToken(String verifyToken) {
        VerifyToken = verifyToken;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        JSONUtils.fromJson(jsonObject, this, null);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
