/*
 * Chooses one sub-object out of the banner config. Only keys whose value is a non-empty JSON
 * object are considered, in the order the JSONObject iterates them, and pickConfigKey then applies
 * the rules listed below. selectConfig returns null when the input is null.
 */
package com.elravo.adn.extend.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择一个有效的Key值
 * 1. 数据为空时，返回""
 * 2. 数据只有一个时，返回那个key值
 * 3. 数据有个多，且第一个是0_0时，返回第二个
 * 4. 数据有多个，且第一个不是0_0，返回第一个
 **/
public class ConfigKeySelector {

    @Nullable
    public static JSONObject selectConfig(@Nullable JSONObject bannerConfig) {
        List<String> allKeys = collectNonEmptyKeys(bannerConfig);
        String targetKey = pickConfigKey(allKeys);
        if (bannerConfig != null) {
            return bannerConfig.optJSONObject(targetKey);
        }
        return null;
    }

    /**
     * Keys whose value is not an object, or is an empty object, are dropped before selection.
     * Example: {"0_0":{"a":1},"1_2":{}} leaves only "0_0", which is returned because the skip
     * applies only when more than one key remains.
     */
    private static List<String> collectNonEmptyKeys(@Nullable JSONObject input) {
        List<String> result = new ArrayList<>();
        if (input != null) {
            Iterator<String> keys = input.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject value = input.optJSONObject(key);
                if (value != null) {
                    if (value.keys().hasNext()) {
                        result.add(key);
                    }
                }
            }
        }
        return result;
    }

    private static String pickConfigKey(@NonNull List<String> configKeys) {
        String targetKey = "";
        if (configKeys.size() > 1) {
            // With keys ["0_0","3_5","2_1"] this picks "3_5"; a key after the second is never
            // chosen.
            if ("0_0".equals(configKeys.get(0))) {
                targetKey = configKeys.get(1);
            } else {
                targetKey = configKeys.get(0);
            }
        } else if (configKeys.size() == 1) {
            targetKey = configKeys.get(0);
        }
        return targetKey;
    }

}
