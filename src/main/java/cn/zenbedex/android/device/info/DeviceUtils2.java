package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.device.crypto.CryptoUtils;
import cn.zenbedex.android.device.util.FileUtils;
import cn.zenbedex.android.device.util.TextChecks;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellContext;
import cn.zenbedex.android.storage.prefs.PrefStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceUtils2 {

    /**
     * Slot 1 ("?" separator) slot 2, as built by the latest getDeviceId that found an existing
     * value.
     */
    private static String combinedId;
    /**
     * Bits 1 and 2 mean the pref or file source was empty, 16 << slot means encryption failed, and
     * 0x200 or 0x400 means that slot differs from the chosen id.
     */
    private static int flags;
    private static Map idCounts;

    private static String decryptValue(int paramInt, String paramString) {
        if (paramString == null) {
            return null;
        }
        // The key is fetched per slot index; with no key there is nothing to decrypt, so the
        // result is null.
        String str = (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(3, new Object[]{Integer.valueOf(paramInt)});
        if (str == null) {
            return null;
        }
        try {
            byte[] arrayOfByte = CryptoUtils.decrypt(paramString.getBytes(decodeString("690d1e4719", 103)),
                    str.getBytes(decodeString("696a79207e", 0)));
            return new String(arrayOfByte, decodeString("695a49104e", 48));
        } catch (Exception localException) {
        }
        return null;
    }

    private static String encryptValue(int paramInt, String paramString) {
        String str = (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(3, new Object[]{Integer.valueOf(paramInt)});
        if (str == null) {
            return null;
        }
        if (TextUtils.isEmpty(paramString)) {
            return null;
        }
        try {
            byte[] arrayOfByte = CryptoUtils.encrypt(paramString.getBytes(decodeString("6904174e10", 110)),
                    str.getBytes(decodeString("692a39603e", 64)));
            return new String(arrayOfByte, decodeString("691d0e5709", 119));
        } catch (Throwable localThrowable) {
            ShellContext.report(ShellContext.ErrorCode.CRYPTO_ERROR, localThrowable.getMessage());
            // For example, a failure on slot 2 sets 16 << 2 = 0x40.
            flags = (16 << paramInt | flags);
        }
        return null;
    }

    public static Map getIdCounts() {
        return (Map) idCounts;
    }

    public static int getFlags() {
        return flags;
    }

    public static String decrypt(int paramInt, String paramString) {
        return decryptValue(paramInt, paramString);
    }

    public static String getCombinedId() {
        return combinedId;
    }

    public static String getDeviceId(Context paramContext) {
        // Flags are reset on every call, so getFlags reflects only the latest call.
        flags = 0;
        String[] decodedIds = new String[3];
        // Index 0 is a placeholder that is never read as a source: the loop starts at 1 and
        // decodedIds[0] stays null.
        String[] arrayOfString = new String[]{
                "", readPrefValue(paramContext), readFileValue(paramContext)
        };
        int i = 1;
        while (i < arrayOfString.length) {
            String str4 = arrayOfString[i];
            if ((str4 == null) || (str4.length() == 0)) {
                // For example, empty pref and file values give 0b110 = 6.
                flags |= 1 << i;
            }
            i += 1;
        }
        decodedIds[1] = encryptValue(1, arrayOfString[1]);
        decodedIds[2] = encryptValue(2, arrayOfString[2]);
        boolean bool = TextChecks.isAllEmpty(decodedIds);
        // With nothing usable, a fresh id is returned and stored in the background, and idCounts
        // and combinedId keep their values from any earlier call.
        if (bool) {
            String str1 = generateUuid();
            Thread localThread2 = new Thread(new DeviceIdTask(paramContext, str1));
            localThread2.setName(decodeString("683a202822303a7e", 74));
            localThread2.start();
            return str1;
        }
        idCounts = new HashMap();
        i = 0;
        while (i < 3) {
            String str5 = decodedIds[i];
            // Empty slots and one fixed decoded value are never counted.
            if (!TextUtils.isEmpty(str5) && !decodeString("7271736a", 1).equals(str5)) {
                if (idCounts.containsKey(str5)) {
                    int m = ((Integer) idCounts.get(str5)).intValue() + 1;
                    idCounts.put(str5, Integer.valueOf(m));
                } else {
                    idCounts.put(str5, Integer.valueOf(1));
                }
            }
            i += 1;
        }
        // IdCountComparator decides which counted id wins.
        TreeMap localTreeMap = new TreeMap(new IdCountComparator());
        localTreeMap.putAll(idCounts);
        String str1 = (String) localTreeMap.firstKey();
        // The chosen id is written back to both stores off the calling thread, so the caller does
        // not wait for the writes.
        Thread localThread1 = new Thread(new DeviceIdTask(paramContext, str1));
        localThread1.setName(decodeString("685a404842505a1e", 42));
        localThread1.start();
        if ((decodedIds[1] != null) && (!str1.equals(decodedIds[1]))) {
            flags |= 0x200;
        }
        if ((decodedIds[2] != null) && (!str1.equals(decodedIds[2]))) {
            flags |= 0x400;
        }
        StringBuilder localStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(decodedIds[1])) {
            localStringBuilder.append(decodedIds[1]);
        }
        // The separator is always added, so combinedId contains it even when both sides are empty.
        localStringBuilder.append(decodeString("3f", 28));
        if (!TextUtils.isEmpty(decodedIds[2])) {
            localStringBuilder.append(decodedIds[2]);
        }
        combinedId = localStringBuilder.toString();

        return str1;
    }

    public static void saveFileValue(Context paramContext, String paramString) {
        writeFileValue(paramContext, paramString);
    }

    public static void saveValue(Context paramContext, String paramString) {
        persistValue(paramContext, paramString);
    }

    private static String generateUuid()
    {
        return (String)HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(2, new Object[] {
                UUID.randomUUID().toString()
        });
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by paramInt.
    private static String decodeString(String paramString, int paramInt)
    {
        try
        {
            int i = paramString.length() / 2;
            char[] arrayOfChar = paramString.toCharArray();
            byte[] arrayOfByte1 = new byte[i];
            for (int j = 0; j < i; j++)
            {
                // Only lowercase hex digits decode correctly, because any other character has
                // index -1.
                int k = "0123456789abcdef".indexOf(arrayOfChar[(j * 2)]) << 4;
                arrayOfByte1[j] = ((byte)("0123456789abcdef".indexOf(arrayOfChar[(j * 2 + 1)]) | k));
            }
            // For example, paramInt 107 gives a key byte of 0, which leaves only the chaining with
            // the previous byte.
            byte b = (byte)(paramInt ^ 0x6B);
            arrayOfByte1[0] ^= 0x1C;
            byte previous = arrayOfByte1[0];
            for (int j = 1; j < i; j++)
            {
                arrayOfByte1[j] = (byte)(previous ^ arrayOfByte1[j] ^ b);
                previous = arrayOfByte1[j];
            }
            String str = new String(arrayOfByte1, "UTF-8");
            return str;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return "";
    }
    private static void persistValue(Context paramContext, String paramString)
    {
        PrefStore.putString(paramContext, decodeString("6810494e0f050c0b1a59440d491e", 107), paramString);
    }

    private static String readFileValue(Context paramContext)
    {
        return FileUtils.readFile(new File(paramContext.getFilesDir().getAbsolutePath(), decodeString("32206a3364", 17)));
    }

    private static String readPrefValue(Context paramContext)
    {
        String str = PrefStore.getString(paramContext, decodeString("685b0205444e474051120f460255", 32), "");
        // A stored empty string is treated as missing, which is the same as an absent key.
        if ("".equals(str)) {
            return null;
        }
        return str;
    }

    private static void writeFileValue(Context paramContext, String paramString) {
        FileUtils.writeFile(new File(paramContext.getFilesDir().getAbsolutePath(), decodeString("32276d3463", 22)), paramString);
    }

    /**
     * Undoes each slot's encryption before storing, so each store keeps its own plain form. Any
     * failure is swallowed.
     */
    public static class DeviceIdTask
            implements Runnable {
        private Context context;
        private String deviceId;

        public DeviceIdTask(Context paramContext, String paramString) {
            deviceId = paramString;
            context = paramContext;
        }

        @Override
        public void run() {
            try {
                DeviceUtils2.saveValue(context, DeviceUtils2.decrypt(1, deviceId));
                DeviceUtils2.saveFileValue(context, DeviceUtils2.decrypt(2, deviceId));
            } catch (Exception localException) {
            }
        }
    }
}
