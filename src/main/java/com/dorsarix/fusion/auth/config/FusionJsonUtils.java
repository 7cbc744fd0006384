package com.dorsarix.fusion.auth.config;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.JsonType;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class FusionJsonUtils {

    /**
     * Each object of the array read as a T; entries that are not objects are skipped.
     */
    public static <T> List<T> fromJsonArray(JSONArray array, JsonType<T> type) {
        List<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            T item = JSONUtils.fromJson(array.optJSONObject(i), type, null);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
