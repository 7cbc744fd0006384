// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth.utils;

import java.security.MessageDigest;

/**
 * Request parameters of the carrier calls.
 */
public class ParamUtils {

    /**
     * A salt derived from the app id and secret (hex SHA-256 of both).
     */
    public static String generateSalt(String appId, String appSecret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((String.valueOf(appId) + ":" + String.valueOf(appSecret)).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String buildParams(String appId, String appSecret) {
        return generateSalt(appId, appSecret);
    }
}
