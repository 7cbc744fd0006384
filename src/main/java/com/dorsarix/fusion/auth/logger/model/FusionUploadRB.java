/*
 * Entry point for parsing an upload reply. The static fromJson(String) parses the text and passes
 * it down the chain of FusionInfoUploadResponse, FusionResult and FusionModule, each of which
 * builds its own nested child. The instance itself holds only the top-level response object found
 * under a single fixed key.
 */
package com.dorsarix.fusion.auth.logger.model;

import android.text.TextUtils;

import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作为upload结果返回的类
 */


public class FusionUploadRB implements Jsoner {


    private FusionInfoUploadResponse alibaba_aliqin_psc_info_upload_response;


    /**
     * Always returns an instance, never null. For a null or empty string, or text that does not
     * parse as a JSON object, the wrapped response stays null because the instance fromJson never
     * runs, so callers must check it.
     */
    public static FusionUploadRB fromJson(String json) {
        Jsoner jsoner = new FusionUploadRB();
        try {
            if (!TextUtils.isEmpty(json)) {
                jsoner.fromJson(new JSONObject(json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (FusionUploadRB) jsoner;
    }

    @Override
    public void fromJson(JSONObject obj) {
        // When fromJson does run, the wrapped response is always set, even if obj is null or lacks
        // the key.
        FusionInfoUploadResponse fusionInfoUploadResponse = new FusionInfoUploadResponse();
        if (obj != null) {
            fusionInfoUploadResponse.fromJson(obj.optJSONObject("alibaba_aliqin_psc_info_upload_response"));
        }
        setAlibaba_aliqin_psc_info_upload_response(fusionInfoUploadResponse);
    }

    public FusionInfoUploadResponse getAlibaba_aliqin_psc_info_upload_response() {
        return alibaba_aliqin_psc_info_upload_response;
    }

    public void setAlibaba_aliqin_psc_info_upload_response(FusionInfoUploadResponse alibaba_aliqin_psc_info_upload_response) {
        this.alibaba_aliqin_psc_info_upload_response = alibaba_aliqin_psc_info_upload_response;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt with a non-null value behaves like put. A null wrapped response is written as
            // an empty object, so the key is always present.
            jsonObject.putOpt("alibaba_aliqin_psc_info_upload_response", null != alibaba_aliqin_psc_info_upload_response ? alibaba_aliqin_psc_info_upload_response.toJson() : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
