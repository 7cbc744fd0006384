/*
 * Holds the details a cloud API request signer needs: host, region, date, action, version and
 * payload. The five-argument constructor fills the Tencent Cloud or Volcengine settings. On the
 * Volcengine path it also builds a percent-encoded query string with signStringEncoder. The
 * two-argument constructor instead copies the payload's top-level fields into unSignParams.
 * Encoding reads the static URLENCODER table, which is filled when the class loads.
 */
package vch.qqf.image.bean;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONObject;

import app.util.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

//签名类

public class SignInfo {

    public String contentType;
    public String timestamp;
    public String signature;
    public Map<String, String> unSignParams;
    /**
     * Uppercase hex digits indexed by a 4-bit value, so byte 0xC3 becomes C then 3.
     */
    private static final String CONST_ENCODE = "0123456789ABCDEF";

    public String region;
    public String action;
    public String version;
    public JSONObject requestPayload;
    public String host;
    public String date;
    public String queryStr;
    public String service;

    public SignInfo() {
    }

    // tenc0 == 1 selects the Tencent Cloud API, any other value the Volcengine visual API
    public SignInfo(String service, String action, String version, JSONObject requestPayload, int tenc0) {
        this.service = service;
        // Kept only on the Tencent Cloud path; the other branch overwrites it.
        region = "ap-guangzhou";
        this.action = action;
        this.version = version;
        this.requestPayload = requestPayload;

        if(tenc0 == 1){
            host = QfqStringUtil.format("%s.tencentcloudapi.com", service);
            date = DateUtil.getCurrentTime(null);
        }else {

            host = "visual.volcengineapi.com";
            region = "cn-north-1";

            SimpleDateFormat xDate = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // The UTC zone must be set before formatting, or local time would be printed under a
            // literal Z suffix.
            xDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = xDate.format(new Date());

            // A TreeMap sorts keys, so the query always lists Action before Version, e.g.
            // Action=A&Version=V.
            SortedMap<String, String> queryParam = new TreeMap<>();
            queryParam.put("Action", action);
            queryParam.put("Version", version);

            StringBuilder queryBuilder = new StringBuilder();
            for (String name : queryParam.keySet()) {
                queryBuilder.append(signStringEncoder(name)).append("=").append(signStringEncoder(queryParam.get(name))).append("&");
            }

            // Drops the ampersand appended after the last pair; the map always holds two entries,
            // so the builder is never empty.
            queryStr = queryBuilder.substring(0, queryBuilder.length() - 1);

        }

    }


    /**
     * Stores each top-level payload value as the string optString returns, so numbers and nested
     * objects become text.
     */
    public SignInfo(JSONObject requestPayload, String host) {

        this.requestPayload = requestPayload;
        this.host = host;
        unSignParams = new HashMap<>();
        Iterator<String> iteJson = requestPayload.keys();
        String key;
        while (iteJson.hasNext()) {
            key = iteJson.next();
            unSignParams.put(key, requestPayload.optString(key));
        }

    }

    /**
     * Bytes copied through unencoded: ASCII letters, digits, -_.~ and also ':' and '/'.
     */
    private static final BitSet URLENCODER = new BitSet(256);

    static {
        int i;
        for (i = 'a'; i <= 'z'; i++) {
            URLENCODER.set(i);
        }
        for (i = 'A'; i <= 'Z'; i++) {
            URLENCODER.set(i);
        }
        for (i = '0'; i <= '9'; i++) {
            URLENCODER.set(i);
        }
        URLENCODER.set('-');
        URLENCODER.set('_');
        URLENCODER.set('.');
        URLENCODER.set('~');
        URLENCODER.set(':');
        URLENCODER.set('/');

    }

    /**
     * Percent-encodes a string's UTF-8 bytes, and null gives null. Each byte is masked to 0..255.
     * It is copied if its URLENCODER bit is set, or else written as % plus two hex digits, so "a
     * b/é" becomes "a%20b/%C3%A9".
     */
    public String signStringEncoder(String encodeString) {
        if (encodeString == null) {
            return null;
        }

        StringBuilder strBuilder = new StringBuilder(encodeString.length());
        ByteBuffer srcBuf = StandardCharsets.UTF_8.encode(encodeString);
        while (srcBuf.hasRemaining()) {
            int b = srcBuf.get() & 0xff;
            if (URLENCODER.get(b)) {
                strBuilder.append((char) b);
            } else if (b == ' ') {
                strBuilder.append("%20");
            } else {
                char hex1 = CONST_ENCODE.charAt(b >> 4);
                char hex2 = CONST_ENCODE.charAt(b & 0xF);
                strBuilder.append('%').append(hex1).append(hex2);
            }
        }
        return strBuilder.toString();
    }

}
