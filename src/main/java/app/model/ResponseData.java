/*
 * Plain holder for a response carrying device, key, signing, token, payload and status strings,
 * plus a map of string extras.
 */
package app.model;

import java.util.Map;

public class ResponseData {
    public String deviceId;
    public String appKey;
    public String nonce;
    public String timestamp;
    public String sign;
    public String token;
    public String data;
    public Map<String, String> extras;
    public String code;
    public String status;
}
