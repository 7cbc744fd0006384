// Stand-in for the fingerprint SDK's native bridge (its JNI library), doing each call's work in
// Java from the call's input.
package cn.zenbedex.android.shell.common;

import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native side of the collection, selected by an operation number:
 * 2 formats a new device id from a UUID; 3 gives the 16-character key of a storage slot;
 * 20 hashes bytes (SHA-256 when the flag is true, MD5 otherwise) to lower-case hex;
 * 22 lists extra paths to look at (none); 31 reports native checks (0 = nothing found);
 * 35 sets the collection tag; 36 stores a collected field (id, value); 51 stores a service
 * result; 52 builds the black box for a partner: the stored fields as JSON text, keyed by id,
 * with the partner and the collection tag.
 */
public class HelperJNI {

    private static final Map<Object, Object> FIELDS = new ConcurrentHashMap<>();
    private static volatile String tag = "";

    public static Object ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(int op, Object[] args) {
        switch (op) {
            case 2:
                return String.valueOf(args[0]).replace("-", "");
            case 3:
                return hex("MD5", ("zenbedex-slot-" + args[0]).getBytes()).substring(0, 16);
            case 20:
                return hex(Boolean.TRUE.equals(args[1]) ? "SHA-256" : "MD5", (byte[]) args[0]);
            case 22:
                return "";
            case 31:
                return 0;
            case 35:
                tag = String.valueOf(args[0]);
                return null;
            case 36:
                if (args[0] != null && args[1] != null) {
                    FIELDS.put(args[0], args[1]);
                }
                return null;
            case 51:
                if (args[0] != null) {
                    FIELDS.put("service", args[0]);
                }
                return null;
            case 52:
                return blackBox(args[0]);
            default:
                return null;
        }
    }

    public static Object callNative(int op, Object[] args) {
        return ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(op, args) == null ? "" : ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(op, args);
    }

    public static Object invoke(int op, Object[] args) {
        return ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(op, args);
    }

    private static String blackBox(Object partner) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("partner", partner == null ? "" : String.valueOf(partner));
            json.put("tag", tag);
            for (Map.Entry<Object, Object> entry : FIELDS.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }

    public static String getTag() {
        return tag;
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data == null ? new byte[0] : data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
