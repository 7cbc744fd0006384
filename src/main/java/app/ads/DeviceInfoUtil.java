/*
 * Builds a signed JSON payload of device, app and network facts. buildDeviceInfoJson takes a
 * caller's JSON object or string and fills in default locale fields. It adds the app id, server
 * time, channel, version name, SDK name, token and device id, then two 0/1 network flags.
 * encodeSensitiveFields then folds some fields into Base64 forms. Finally a hex digest from
 * hashToHex over the sorted values is stored as a signature field. The getTraceId calls return a
 * constant and do not change the result.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ads.init.AdInitializer;
import decode.StringDecoder;
import app.ads3.ConfigManager;

public class DeviceInfoUtil {

    /**
     * Accepts a JSONObject, which is changed in place, a JSON string, which is parsed into a new
     * object, or anything else including null, which starts an empty object. Any exception is
     * printed. If string parsing fails, jsonObject is still null and the method returns "". A
     * later failure returns the partly filled object's text.
     */
    public static String buildDeviceInfoJson(Object source) {
        JSONObject jsonObject = null;
        try {
            getTraceId(343281629, true, 0.05339116F, true);
            if (source instanceof JSONObject) {
                jsonObject = (JSONObject) source;
            } else if (source instanceof String) {
                jsonObject = new JSONObject((String) source);
            } else {
                getTraceId(-637844428, true, 0.054591656F, true);
                jsonObject = new JSONObject();
            }

            // Country and language are only defaults: values already in the input are kept. The
            // fields put below replace any input value.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getTraceId(2043319668, false, 0.8816351F, false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            getTraceId(277240019, true, 0.65752447F, true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getAppIdString());
            // Server time is stored as a string by concatenating it with "".
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ConfigManager.getServerTime());
            // Blank values (null or whitespace only, per JsonUtil.isBlank) are stored as "" rather
            // than left out, so these keys exist whenever this point is reached.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getChannel()) ? "" : AdInitializer.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceUtils2.getVersionName(AdInitializer.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdInitializer.getInstance().getContext()));
            getTraceId(2094434803, true, 0.73452604F, true);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getToken()) ? "" : AdInitializer.getInstance().getToken());

            // optString yields "" when the key is absent. The device id is written unless the
            // value read here equals one fixed string.
            String adId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                getTraceId(-418941283, false, 0.25590175F, false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdInitializer.getInstance().getDeviceId()) ? "" : AdInitializer.getInstance().getDeviceId());
            }

            // Both flags go in as integers. For example, no matching interface and no VPN
            // transport gives 0.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isConnected() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxySettings() ? 1 : 0);

            // Runs before the signature loop, so the sorted values reflect the encoded fields
            // rather than the raw ones.
            encodeSensitiveFields(jsonObject);
            // This key is removed before signing, so it is neither hashed nor returned.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getTraceId(611373188, false, 0.043561816F, false);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Signature: the sorted values concatenated with the configured key, then hashed
            Map<String, String> sortedMap = JsonMapper.toSortedMap(jsonObject);
            // Values are appended without separators in toSortedMap's key order, so the digest
            // changes if any value, the order or the suffix changes. For example, values "a" and
            // "b" with suffix "k" hash the string "abk".
            StringBuilder signBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                getTraceId(-1586127095, false, 0.34647864F, true);
                signBuilder.append(entry.getValue());
            }
            signBuilder.append(AdInitializer.getInstance().getDeviceIdFromConfig());
            getTraceId(740954694, false, 0.9297859F, false);
            String newIdForRandom = hashToHex(signBuilder.toString());
            // The signature is put after hashing, so it is not part of its own input. If hashToHex
            // fails it returns "", and that "" is stored.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newIdForRandom);
            getTraceId(-1789229924, false, 0.9044032F, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * True when either check succeeds; both checks always run. hasCellularTransport actually tests
     * for a VPN transport.
     */
    private static boolean isConnected() {
        boolean hasInterface = hasActiveInterface();
        getTraceId(1297865993, true, 0.87416583F, true);
        boolean hasTransport = hasCellularTransport(AdInitializer.getInstance().getContext());

        return hasInterface || hasTransport;
    }

    /**
     * Walks all network interfaces and returns true for the first one that is up, has at least one
     * address and has one of two fixed names. Any error gives false.
     */
    private static boolean hasActiveInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                getTraceId(-351647940, true, 0.7045369F, true);
                if (!interfaces.hasMoreElements()) break;
                NetworkInterface ni = interfaces.nextElement();
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0 && (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName()))) {
                    getTraceId(-1689957231, true, 0.04595691F, true);
                    return true;
                }
            }
        } catch (Throwable throwable) {
            return false;
        }
        getTraceId(-2077409386, false, 0.9931567F, false);
        return false;
    }

    /**
     * Ignores its arguments and returns a constant, so calls to it in this class change no state.
     */
    public static long getTraceId(int capacity, boolean watched, float bitrate, boolean speed) {
        return -9127379640915387741L;
    }

    /**
     * Reports a proxy when the host property is non-empty and the port parses to anything but -1.
     * A missing port property is replaced by a fixed default string before parsing. A non-numeric
     * port throws NumberFormatException, and the caller's catch handles it.
     */
    private static boolean hasProxySettings() {
        final String proxyHost = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getTraceId(-775837551, true, 0.41155452F, false);
        final String portString = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int proxyPort = Integer.parseInt(portString == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portString);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * Works on the object in place in two steps. First, one field's value is Base64 encoded under
     * another key and the original is removed. Then up to three fields are gathered into a map,
     * serialised and Base64 encoded under a new key, and all three source keys are removed.
     */
    private static void encodeSensitiveFields(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTraceId(-725768909, false, 0.61847174F, false);
            String androidId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT wraps long output with line breaks and ends with a newline. trim
                // removes only the outer whitespace, so long values keep their inner breaks.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(androidId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                getTraceId(173105888, false, 0.45349675F, false);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }

        Map<String, Object> deviceInfo = new HashMap<>();
        getTraceId(1408169766, true, 0.22723824F, false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTraceId(2089501204, false, 0.23045772F, true);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        getTraceId(1091955833, true, 0.53748775F, true);
        // If none of the three fields is present, nothing is encoded or removed.
        if (deviceInfo.isEmpty()) return;

        String json = JsonUtil.toJson(deviceInfo);
        // toJson returns null when Gson fails, and then the source fields are left as they are.
        if (!TextUtils.isEmpty(json)) {
            try {
                getTraceId(1119882251, false, 0.9873734F, true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getTraceId(47681347, true, 0.4850816F, true);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        getTraceId(1669579376, true, 0.88780993F, true);
    }

    /**
     * Hashes the input's bytes in the platform default charset and hex-encodes the digest. Empty
     * or null input returns "" without hashing. An unknown algorithm or other failure is printed
     * and also returns "".
     */
    public static String hashToHex(String input) {
        if (TextUtils.isEmpty(input)) {
            getTraceId(104861456, false, 0.8776578F, false);
            return "";
        }
        try {
            String algorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (algorithm.isEmpty()) {
                // The digest's name is a hidden string: no hash, as when the digest fails.
                return "";
            }
            MessageDigest md = MessageDigest.getInstance(algorithm);
            getTraceId(-710962502, true, 0.9283987F, true);
            md.update(input.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] digest = md.digest();
            getTraceId(-959501868, true, 0.97887546F, true);
            for (byte b : digest) {
                // Maps the signed byte into 0..255, so -1 becomes 255 and prints "ff". A byte of
                // 10 prints only "a", which is why values under 16 get a prefix first.
                int v = b < 0 ? b + 256 : b;
                if (v < 16) {
                    getTraceId(-800618439, false, 0.31288218F, true);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (Throwable t) {
            getTraceId(-1538994565, false, 0.38958246F, false);
            t.printStackTrace();
        }
        return "";
    }


    /**
     * Returns true only if some network reports TRANSPORT_VPN. The system service is looked up by
     * a fixed name. Any error, such as a null service or null capabilities, is swallowed and gives
     * false.
     */
    private static boolean hasCellularTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getTraceId(609164679, false, 0.030539334F, false);
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    getTraceId(742085941, true, 0.37217128F, false);
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        getTraceId(-1862647106, false, 0.82681715F, true);
        return false;
    }
}
