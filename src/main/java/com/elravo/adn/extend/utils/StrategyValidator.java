package com.elravo.adn.extend.utils;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Checks a banner strategy before it is used or stored: a JSON object whose "width" and "height"
 * (dp) are positive; a "text", if given, is not blank.
 */
public final class StrategyValidator {

    private StrategyValidator() {
    }

    public static boolean isStrategyValid(Context context, String strategyJson) {
        if (TextUtils.isEmpty(strategyJson)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(strategyJson);
            if (json.optInt("width") <= 0 || json.optInt("height") <= 0) {
                return false;
            }
            return !json.has("text") || !TextUtils.isEmpty(json.optString("text").trim());
        } catch (Exception e) {
            return false;
        }
    }
}
