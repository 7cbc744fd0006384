// Stand-in for the Sigmob (WindAd) SDK: BaseMacroCommon, the macro values put into an ad's tracking URLs.
package com.czhj.sdk.common.track;

import java.util.HashMap;
import java.util.Map;

public class BaseMacroCommon {
    private final Map<String, String> macros = new HashMap<>();

    public void addMarcoKey(String key, String value) {
        macros.put(key, value);
    }

    /** The URL with each macro key replaced by its value. */
    public String macroProcess(String url) {
        String result = url;
        for (Map.Entry<String, String> macro : macros.entrySet()) {
            result = result.replace(macro.getKey(), macro.getValue() == null ? "" : macro.getValue());
        }
        return result;
    }
}
