package com.elravo.sdk.common.net.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the request metrics.
 */
public final class ConnectionUtil {

    private ConnectionUtil() {
    }

    @NonNull
    public static Map<String, Long> copyLongMap(@Nullable Map<String, Long> map) {
        return map == null ? new HashMap<String, Long>() : new HashMap<>(map);
    }
}
