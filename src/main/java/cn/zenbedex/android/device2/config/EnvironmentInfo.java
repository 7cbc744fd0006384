package cn.zenbedex.android.device2.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cn.zenbedex.android.core.util.DigestUtil;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that gathers several runtime-environment checks into one JSON array string; each check
 * returns null or an empty object when it has nothing to report.
 */
public class EnvironmentInfo {
    private static final EnvironmentInfo INSTANCE = new EnvironmentInfo();
    private Context context;


    private EnvironmentInfo() {

    }

    private static JSONObject collectLibraryInfo() {
        JSONObject info = new JSONObject();
        String processId = getProcessId();
        if (processId == null || processId.length() == 0) {
            return null;
        }
        String nativeInfo = (String) HelperJNI.callNative(34, new Object[]{0});
        if (TextUtils.isEmpty(nativeInfo)) {
            return null;
        }
        // Each entry is matched against the process id; an entry whose name resolves to an
        // existing file counts as a hit.
        String[] entries = nativeInfo.split(decodeString("7a", 75));
        if (entries == null || entries.length <= 0) {
            return null;
        }
        int foundCount = 0;
        for (int index = 0; index < entries.length; index++) {
            String entry = entries[index];
            if (entry.contains(processId)) {
                // Keeps the text after the last separator. When the separator is missing or sits
                // at index 0, the whole entry is used.
                String entryName = entry.substring(entry.lastIndexOf(decodeString("50", 106)) <= 0 ? 0 : entry.lastIndexOf(decodeString("50", 106)) + 1, entry.length());
                File entryFile = new File(String.format(Locale.US, decodeString("5f16584848131658484813570b", 93), entryName));
                if (entryFile.exists()) {
                    try {
                        info.put(decodeString("166c667b7274", 99), processId);
                        // Keys carry the entry index so several hits do not overwrite each other.
                        // The process id key is rewritten with the same value on every hit.
                        info.put(decodeString("13494f444a7c7e4f06", 66) + index, entryFile.getAbsolutePath());
                        info.put(decodeString("13555358566062531a", 94) + index + decodeString("506920222e60", 37), entry);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    foundCount++;
                }
            }
        }
        // A single hit is not reported; only two or more matches return data.
        return foundCount > 1 ? info : null;
    }

    private static String getProcessId() {
        String source = new String(DigestUtil.fromHex(decodeString("5f3a6778692939736c6f2c296170787f60", 101)));
        if (source.length() == 0) {
            return null;
        }
        int startIndex = source.lastIndexOf(decodeString("051908", 5));
        int endIndex = source.lastIndexOf(decodeString("5f5c1a0e", 3));
        if (startIndex < 0) {
            return null;
        }
        endIndex = endIndex <= 0 ? source.length() : endIndex;
        // Skips four characters past the marker. When the end marker is absent or at index 0, the
        // value runs to the end of the source.
        String value = source.substring(startIndex + 4, endIndex);
        try {
            value = value.replaceAll(decodeString("7a", 100), "");
            if (!isNumeric(value)) {
                return null;
            }
            // Digit strings too long for an int throw NumberFormatException, which ends in null
            // through the catch.
            Integer boxed = Integer.valueOf(value);
            int number = boxed;
            // Offset by 10000 before formatting, e.g. 10057 becomes 57.
            String formatted = String.format(Locale.US, decodeString("050228790306", 71), number - 10000);
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null or empty text is not numeric. Character.isDigit also accepts non-ASCII digits.
     */
    private static boolean isNumeric(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isDigit(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    private JSONObject collectReflectionInfo() {
        Class targetClass = null;
        Class holderClass = null;
        Class innerClass = null;
        Class handlerClass = null;
        Method getterMethod = null;
        try {
            targetClass = Class.forName(decodeString("1151544843585314055f435b1c2364595755574f455f", 94));
            getterMethod = targetClass.getDeclaredMethod(decodeString("177764", 117));
        } catch (Throwable ignored) {
        }
        if (targetClass == null || getterMethod == null) {
            return null;
        }
        Object holder = null;
        // The holder field is looked up on a different class and field depending on whether
        // SDK_INT is at least 26.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                holderClass = Class.forName(decodeString("113d38242f343f787d23326c5d10252f2d2d2f3f061e3d3d343025", 50));
                Field field = holderClass.getDeclaredField(decodeString("39577d4842404042526b735050595d487e65585654564e445e", 95));
                field.setAccessible(true);
                // For a static field the argument to get is ignored.
                holder = field.get(holderClass);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } else {
            try {
                holderClass = Class.forName(decodeString("112d28343f242f686d33227c4d00353f3d3d3f2f160e2d2d2420351e0d373f3d31", 34));
                Field field = holderClass.getDeclaredField(decodeString("1717153733202d2c", 52));
                field.setAccessible(true);
                holder = field.get(holderClass);
            } catch (Exception ignored) {
            }
        }
        if (holder == null) {
            return null;
        }
        Object instance = null;
        try {
            instance = getterMethod.invoke(holder);
        } catch (Exception ignored) {
        }
        Class instanceClass = null;
        if (instance != null) {
            instanceClass = instance.getClass();
        }
        Object inner = null;
        if (instanceClass != null) {
            try {

                Method innerMethod = instanceClass.getDeclaredMethod(decodeString("1102213b171a1107", 16));
                inner = innerMethod.invoke(instance);
            } catch (Throwable ignored) {

            }
        }
        if (inner != null) {
            innerClass = inner.getClass();
        }
        if (instance instanceof Proxy) {
            try {
                InvocationHandler handler = Proxy.getInvocationHandler(instance);
                handlerClass = handler.getClass();
            } catch (Throwable ignored) {
            }
        }
        JSONObject info = new JSONObject();
        try {

            if (instanceClass != null) {
                // A class name is recorded only when it differs from the expected name. When
                // nothing differs, an empty object comes back, and collect drops it.
                if (!decodeString("112a2f333823286f6a34257b422d0732383a3a382811092a2a2327327352022432635107383224", 37).equals(instanceClass.getName())) {
                    info.put(decodeString("036e737d7f7d656f75", 116), instanceClass.getName());
                }
            }
            if (innerClass != null) {
                if (!decodeString("11585d414a515a1d164b0a3b7c505d564075754a4056", 87).equals(innerClass.getName())) {
                    info.put(decodeString("12363a373c2a", 61), innerClass.getName());
                }
            }
            // Any invocation handler behind a Proxy instance is always recorded.
            if (handlerClass != null) {
                info.put(decodeString("18474144464759", 78), handlerClass.getName());
            }

        } catch (Exception ignored) {
        }
        return info;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private JSONObject collectFdInfo(String dataDir) {
        JSONObject info = new JSONObject();
        FileOutputStream linkFileStream = null;
        String linkFilePath = "";
        try {
            // Creates a temporary file in the app data directory. The finally block closes and
            // deletes it on every path, including the early null return.
            linkFilePath = dataDir + File.separator + decodeString("04082333090e1f", 24);
            linkFileStream = new FileOutputStream(linkFilePath);
            FileDescriptor fileDescriptor = linkFileStream.getFD();

            Field f = fileDescriptor.getClass().getDeclaredField(decodeString("14405751505a58455a5c", 65));
            f.setAccessible(true);
            // Reads the raw descriptor number from FileDescriptor's private field, then resolves
            // it through its symbolic link.
            int fd = (int) f.get(fileDescriptor);
            java.nio.file.Path fdPath = Paths.get(String.format(Locale.US, decodeString("5f0f524d5c1c0c46595a1919521b5a11", 80), fd));
            java.nio.file.Path realPath = Files.readSymbolicLink(fdPath);
            String path = realPath.toString();
            // lastIndexOf keeps the leading separator, hence the comparison against separator plus
            // name. A path without a separator throws here, and the catch records the message.
            if (!(path.substring(path.lastIndexOf(File.separator)).equals(File.separator + decodeString("04082333090e1f", 24)))) {
                info.put(decodeString("1654", 86), decodeString("3622274555375e", 42) + File.separator + decodeString("04082333090e1f", 24) + decodeString("50097b076f", 5) + path.substring(path.lastIndexOf(File.separator)));
            } else {

                // replace swaps every occurrence of the name in the path, not only the last
                // component.
                path = path.replace(decodeString("04082333090e1f", 24), decodeString("5e45", 69));
                File lockFile = new File(path);
                if (lockFile.canRead()) {

                    info.put(decodeString("1639", 59), decodeString("36464355", 68));
                } else {

                    // An unreadable file yields null, so nothing is reported for this check.
                    return null;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
            try {
                info.put(decodeString("16576e6f", 85), e.getMessage());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        } finally {
            try {
                if (linkFileStream != null) {
                    linkFileStream.close();
                }

                if (!TextUtils.isEmpty(linkFilePath)) {
                    File linkFile = new File(linkFilePath);
                    if (linkFile.exists()) {
                        linkFile.delete();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    public static EnvironmentInfo getInstance() {
        return INSTANCE;
    }

    public String collect(Context context) {
        // Each call replaces the stored context with the application context.
        this.context = context.getApplicationContext();
        String result = null;
        try {
            JSONObject libraryInfo = collectLibraryInfo();
            String paUsers = (String) HelperJNI.callNative(25, new Object[]{1});
            // Always built, but added to the array only when the native result is non-empty.
            JSONObject paUser = new JSONObject();
            JSONObject reflectionInfo = collectReflectionInfo();
            JSONObject fdInfo = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fdInfo = collectFdInfo(this.context.getApplicationInfo().dataDir);
            }
            paUser.put(decodeString("133c3a313f18062d131d3f6c", 55), paUsers);
            // Array order is fixed: library info, native result, reflection info, fd info. Empty
            // parts are skipped, and the result stays null when every part is empty or any
            // exception is thrown.
            if (!(libraryInfo == null && paUsers == null && reflectionInfo == null && fdInfo == null)) {

                JSONArray environmentInfoArray = new JSONArray();

                if (libraryInfo != null && libraryInfo.length() != 0) {
                    environmentInfoArray.put(libraryInfo);
                }
                if (!(paUsers == null || paUsers.length() == 0)) {
                    environmentInfoArray.put(paUser);
                }

                if (reflectionInfo != null && reflectionInfo.length() != 0) {
                    environmentInfoArray.put(reflectionInfo);
                }

                if (fdInfo != null && fdInfo.length() != 0) {
                    environmentInfoArray.put(fdInfo);
                }

                if (environmentInfoArray.length() != 0) {
                    result = environmentInfoArray.toString();
                }
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    // Decodes a hex string whose bytes are chained with XOR against the previous byte and the key.
    private static String decodeString(String str, int key) {
        try {
            int k = str.length() / 2;
            char[] ca = str.toCharArray();
            byte[] ebs = new byte[k];
            for (int index = 0; index < k; index++) {
                int pos = 2 * index;
                int high = "0123456789abcdef".indexOf(ca[pos]);
                int shifted = high << 4;
                int low = "0123456789abcdef".indexOf(ca[pos + 1]);
                int lowMasked = low & 255;
                int combined = shifted | lowMasked;
                ebs[index] = (byte) combined;
            }
            byte keyByte = (byte) ((byte) 0 ^ key);
            // The first byte is XORed with 0x70 only, e.g. "31" gives 0x41. Each later byte is
            // XORed with the previous decoded byte and the key.
            byte valByte = (byte) (ebs[0] ^ 0x70);
            ebs[0] = valByte;
            byte tmpByte = valByte;
            for (int j = 1; j < k; j++) {
                byte dstByte = (byte) (ebs[j] ^ tmpByte);
                byte decByte = (byte) (dstByte ^ keyByte);
                ebs[j] = decByte;
                tmpByte = decByte;
            }

            return new String(ebs, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any failure, including empty input, where reading the first byte throws.
        return "";
    }

}
