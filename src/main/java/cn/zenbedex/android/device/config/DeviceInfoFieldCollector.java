package cn.zenbedex.android.device.config;

import cn.zenbedex.android.core.common.CoreConfig;
import cn.zenbedex.android.core.config.StringUtils;
import cn.zenbedex.android.device.annotation.FieldId;
import cn.zenbedex.android.device.info.DeviceInfo;
import cn.zenbedex.android.device.info.DeviceInfo.FieldInfo;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellContext;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoFieldCollector {
    /**
     * Both constants are decoded once, when the class is initialised.
     */
    public static final String FIELD_A = decode("445e504f4e5b4343", 65);
    public static final String FIELD_B = decode("43676e647d7b6067", 117);
    private static final List FIRST_IDS = Arrays.asList(new Integer[]{Integer.valueOf(214), Integer.valueOf(10), Integer.valueOf(11), Integer.valueOf(12), Integer.valueOf(13), Integer.valueOf(67), Integer.valueOf(27), Integer.valueOf(69), Integer.valueOf(79), Integer.valueOf(90), Integer.valueOf(86), Integer.valueOf(91), Integer.valueOf(101), Integer.valueOf(102), Integer.valueOf(103), Integer.valueOf(206), Integer.valueOf(49), Integer.valueOf(36), Integer.valueOf(80), Integer.valueOf(50), Integer.valueOf(39), Integer.valueOf(199), Integer.valueOf(26), Integer.valueOf(92)});
    private static final List SECOND_IDS = Arrays.asList(new Integer[]{Integer.valueOf(126), Integer.valueOf(213), Integer.valueOf(121), Integer.valueOf(88), Integer.valueOf(72), Integer.valueOf(73), Integer.valueOf(70), Integer.valueOf(66), Integer.valueOf(145), Integer.valueOf(33), Integer.valueOf(207), Integer.valueOf(58), Integer.valueOf(123), Integer.valueOf(57), Integer.valueOf(25), Integer.valueOf(98), Integer.valueOf(87), Integer.valueOf(107), Integer.valueOf(128), Integer.valueOf(106), Integer.valueOf(132), Integer.valueOf(108), Integer.valueOf(64), Integer.valueOf(212), Integer.valueOf(47), Integer.valueOf(74), Integer.valueOf(127), Integer.valueOf(93), Integer.valueOf(22), Integer.valueOf(24), Integer.valueOf(220), Integer.valueOf(221)});

    // Decodes a hex string whose bytes are chained with XOR under the given key.
    private static String decode(String encoded, int key) {
        // An empty input throws on bytes[0] and is caught, so it yields "". An odd trailing hex
        // digit is ignored.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1])) & 255);
            }
            // For key 65 the mask is 65 ^ 19 = 82.
            byte mask = (byte) (key ^ 19);
            bytes[0] = (byte) (bytes[0] ^ 39);
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                // Each byte depends on the decoded byte before it, so bytes must be processed in
                // order.
                byte current = (byte) ((bytes[index] ^ previous) ^ mask);
                bytes[index] = current;
                previous = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void collect(DeviceInfo info, String tag, List excludedIds) throws IllegalAccessException {
        // These ids are only consulted when the tag matches the decoded value below. SECOND_IDS
        // joins them only in mode 1.
        HashSet hashSet = new HashSet();
        hashSet.addAll(FIRST_IDS);
        if (CoreConfig.mode == 1) {
            hashSet.addAll(SECOND_IDS);
        }
        HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(35, new Object[]{tag});
        boolean equals = decode("43767f756c6a7176", 100).equals(tag);
        long baseValue = 0;
        long maskValue = 0;
        Object baseObject = null;
        // Only annotated fields with a non-negative id are reported. A null excludedIds excludes
        // nothing.
        for (Field field : info.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(FieldId.class)) {
                field.setAccessible(true);
                FieldId fieldId = field.getAnnotation(FieldId.class);
                int id = fieldId != null ? fieldId.id() : 0;
                if (id >= 0 && (excludedIds == null || !excludedIds.contains(Integer.valueOf(id)))) {
                    FieldInfo rawInfo = (FieldInfo) field.get(info);
                    if (rawInfo != null) {
                        FieldInfo unwrap = FieldInfo.unwrap(rawInfo);
                        // Id 51 is not sent directly; it is combined with id 42 after the loop.
                        if (id == 51 && (unwrap.value instanceof Long)) {
                            baseValue = (Long) unwrap.value;
                            baseObject = unwrap.value;
                            // Skips the send below, so id 51 is never reported inside the loop.
                            continue;
                        }
                        // Id 42 is still reported as usual. Its value is also kept as the mask for
                        // id 51.
                        if (id == 42 && (unwrap.value instanceof Long)) {
                            maskValue = ((Long) unwrap.value).longValue();
                        }
                        // Null, empty and the two decoded sentinel values are dropped. This also
                        // suppresses the alternate value.
                        if (!(unwrap.value == null || "".equals(unwrap.value) || decode("7c58", 77).equals(unwrap.value) || decode("5c42", 87).equals(unwrap.value))) {
                            if (unwrap.useValue) {
                                if (!equals) {
                                    HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(36, new Object[]{Integer.valueOf(id), unwrap.value});
                                } else if (!hashSet.contains(Integer.valueOf(id))) {
                                    HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(36, new Object[]{Integer.valueOf(id), unwrap.value});
                                }
                            } else if (unwrap.alternate != null) {
                                HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(36, new Object[]{Integer.valueOf(id), unwrap.alternate});
                            }
                        }
                    }
                }
            }
        }
        // Id 51 is sent only if both fields were present and id 42 was nonzero. Otherwise id 51 is
        // not sent at all. baseObject tells a present zero apart from a missing value.
        if (!(maskValue == 0 || baseObject == null)) {
            HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(36, new Object[]{Integer.valueOf(51), Long.valueOf(baseValue ^ maskValue)});
        }
        // The context value is reported only when the tag does not match.
        if (!equals) {
            String contextValue = ShellContext.getContextValue();
            if (!(StringUtils.isBlank(contextValue) || decode("7c42", 87).equals(contextValue))) {
                JSONObject json = new JSONObject();
                try {
                    json.put(decode("4835322339", 61), contextValue);
                } catch (JSONException ignored) {
                }
                FieldInfo fieldInfo = new FieldInfo();
                fieldInfo.useValue = true;
                fieldInfo.type = 2;
                fieldInfo.value = json.toString();
                HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(36, new Object[]{Integer.valueOf(199), fieldInfo.value});
            }
        }
    }
}
