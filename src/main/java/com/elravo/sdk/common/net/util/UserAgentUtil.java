package com.elravo.sdk.common.net.util;

import android.os.Build;

/**
 * The user agent of the SDK's requests when the app gives none: the platform's http agent, or
 * one built from the device.
 */
public final class UserAgentUtil {

    private UserAgentUtil() {
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent != null && !agent.isEmpty()) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
