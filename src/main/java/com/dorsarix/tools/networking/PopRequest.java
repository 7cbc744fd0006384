package com.dorsarix.tools.networking;

import android.util.Base64;

import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A request signed the way the carrier SDK's native signer does it, here in Java: HMAC-SHA1 over
 * the sorted, URL-encoded parameters, keyed with the access key secret.
 */
public class PopRequest extends Request {

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = super.toParams();
        if (isSign()) {
            params.put("SignatureMethod", "HMAC-SHA1");
            params.put("SignatureVersion", "1.0");
            params.put("SignatureNonce", UUID.randomUUID().toString());
            params.put("Timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("Signature", sign(getRequestMethod(), params, getAccessKeySecret()));
        }
        return params;
    }

    public static String sign(String method, Map<String, String> sortedParams, String secret) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
            String toSign = method + "&" + encode("/") + "&" + encode(query.toString());
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(((secret == null ? "" : secret) + "&").getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(toSign.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    private static String encode(String value) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
