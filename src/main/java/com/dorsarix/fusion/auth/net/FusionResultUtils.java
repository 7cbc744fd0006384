/*
 * Maps the raw reply strings from FusionRequestUtils onto four response types: each method wraps
 * the text in an org.json JSONObject and lets JSONUtils.fromJson fill the target type. All four
 * return null for null or empty input. They also return null for text that is not a JSON object,
 * after printing the JSONException's stack trace, so callers have to null-check.
 */
package com.dorsarix.fusion.auth.net;

import android.text.TextUtils;

import com.nirvana.tools.jsoner.JsonType;
import com.nirvana.tools.jsoner.JSONUtils;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;

import org.json.JSONException;
import org.json.JSONObject;

@SafeProtector
public class FusionResultUtils {




    public static SecurityRespone getSecurityFromResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
              // The trailing {} makes an anonymous JsonType subclass, which records
              // SecurityRespone as its type argument in the class signature; the same idiom is
              // used in every method below.
              SecurityRespone response = JSONUtils.fromJson(new JSONObject(result), new JsonType<SecurityRespone>(){}, null);
              return response;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static UpSmsResponse getUpsmsModelFromResult(String result) {
        if (TextUtils.isEmpty(result)){
            return null;
        }
        try {
            UpSmsResponse model = JSONUtils.fromJson(new JSONObject(result), new JsonType<UpSmsResponse>() {
            }, null);
            return model;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException.
        return null;

    }

    public static SendVerifyRespone getVerifyFromResult(String result) {
        if (TextUtils.isEmpty(result)){
            return null;
        }
        try {
            SendVerifyRespone model = JSONUtils.fromJson(new JSONObject(result), new JsonType<SendVerifyRespone>(){}, null);
            return model;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static VerifyTokenResponse getVerifyModelFromResult(String result) {
        if (TextUtils.isEmpty(result)){
            return null;
        }
        try {
            VerifyTokenResponse model = JSONUtils.fromJson(new JSONObject(result), new JsonType<VerifyTokenResponse>(){}, null);
            return model;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


}
