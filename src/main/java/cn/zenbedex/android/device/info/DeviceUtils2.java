/*
 * Keeps a per-install device identifier and gathers device facts as JSON text. getDeviceId reads
 * two stored copies of the id, one from preferences and one from a file in the app's files
 * directory, passes each through the slot-keyed cipher helpers, and picks the candidate that sorts
 * first under IdCountComparator, or a fresh UUID-based value when neither yields one; a background
 * DeviceIdTask then writes the chosen id back to both stores. Each run leaves diagnostics in
 * static fields that getFlags, getCombinedId and getIdCounts read afterwards. The rest builds
 * small JSONObject groups and merges them for the many public entry points.
 */
package cn.zenbedex.android.device.info;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.zenbedex.android.core.config.FileUtils;
import cn.zenbedex.android.core.util.CipherUtil;
import cn.zenbedex.android.device.PrefStore;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceUtils2 {

    /**
     * Set only on the getDeviceId path where a stored candidate exists; the fresh-id path leaves
     * it as it was, so it may hold an earlier call's value or null.
     */
    private static String combinedId;
    /**
     * Bit layout: 0x2 preference copy missing, 0x4 file copy missing, 0x20 or 0x40 encryptValue
     * threw for slot 1 or 2, 0x200 or 0x400 that slot's value differs from the chosen id; cleared
     * to 0 at the start of each getDeviceId.
     */
    private static int flags;
    /**
     * Candidate value to number of slots that held it (1 or 2); replaced by a new map only on the
     * path where a stored candidate exists.
     */
    private static Map idCounts;

    /**
     * Returns null for null input, for a missing native key and for any cipher or charset failure;
     * unlike encryptValue it records no flag.
     */
    private static String decryptValue(int slot, String value) {
        if (value == null) {
            return null;
        }
        // The key is whatever the native helper returns for selector 3 and this slot, so each slot
        // can use its own key.
        String key = (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(3, new Object[]{Integer.valueOf(slot)});
        if (key == null) {
            return null;
        }
        try {
            // Charset names are themselves decoded with decodeString on every call.
            byte[] decrypted = CipherUtil.decrypt(value.getBytes(decodeString("690d1e4719", 103)),
                    key.getBytes(decodeString("696a79207e", 0)));
            return new String(decrypted, decodeString("695a49104e", 48));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The key is checked before the value, so a missing key or an empty value returns null without
     * touching flags; only a thrown failure is reported and flagged.
     */
    private static String encryptValue(int slot, String value) {
        String key = (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(3, new Object[]{Integer.valueOf(slot)});
        if (key == null) {
            return null;
        }
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            byte[] encrypted = CipherUtil.encrypt(value.getBytes(decodeString("6904174e10", 110)),
                    key.getBytes(decodeString("692a39603e", 64)));
            return new String(encrypted, decodeString("691d0e5709", 119));
        } catch (Throwable throwable) {
            ShellContext.report(ShellContext.ErrorCode.CRYPTO_ERROR, throwable.getMessage());
            // Shifts 16 by the slot, e.g. slot 2 gives 16 << 2 = 0x40, so each slot owns its own
            // failure bit.
            flags = (16 << slot | flags);
        }
        return null;
    }

    public static Map getIdCounts() {
        // Returns the live field, which is null until some getDeviceId call reaches the tally.
        return idCounts;
    }

    public static int getFlags() {
        return flags;
    }

    public static String decrypt(int slot, String value) {
        // Public entry so DeviceIdTask can produce the slot-specific form of an id before storing
        // it.
        return decryptValue(slot, value);
    }

    public static String getCombinedId() {
        return combinedId;
    }

    public static String getDeviceId(Context context) {
        flags = 0;
        // Index 0 is never assigned and stays null; the tally loop skips it through the isEmpty
        // check.
        String[] decodedIds = new String[3];
        // Slot 0 is a placeholder so that indexes 1 and 2 match the cipher slots and the flag bits
        // 1 << i.
        String[] storedValues = new String[]{
                "", readPrefValue(context), readFileValue(context)
        };
        // Starts at 1 so the placeholder never sets a flag; e.g. preference copy empty and file
        // copy present gives flags = 0x2.
        int i = 1;
        while (i < storedValues.length) {
            String storedValue = storedValues[i];
            if ((storedValue == null) || (storedValue.length() == 0)) {
                flags |= 1 << i;
            }
            i += 1;
        }
        // A missing stored value, a missing key or a cipher failure each leave the slot null here.
        decodedIds[1] = encryptValue(1, storedValues[1]);
        decodedIds[2] = encryptValue(2, storedValues[2]);
        boolean allBlank = cn.zenbedex.android.core.config.StringUtils.isAllBlank(decodedIds);
        // When neither slot yields a usable value a new id is made and returned at once, without
        // touching idCounts or combinedId.
        if (allBlank) {
            String deviceId = generateUuid();
            // The write runs on a separate thread, so the caller gets the id before either store
            // is updated.
            Thread saveThread = new Thread(new DeviceIdTask(context, deviceId));
            saveThread.setName(decodeString("683a202822303a7e", 74));
            saveThread.start();
            return deviceId;
        }
        idCounts = new HashMap();
        i = 0;
        while (i < 3) {
            String candidate = decodedIds[i];
            // Empty values and one decoded sentinel string are not counted; e.g. both slots
            // holding "abc" give {abc=2}, different values give one entry each with count 1.
            if (!TextUtils.isEmpty(candidate) && !decodeString("7271736a", 1).equals(candidate)) {
                if (idCounts.containsKey(candidate)) {
                    int count = ((Integer) idCounts.get(candidate)).intValue() + 1;
                    idCounts.put(candidate, Integer.valueOf(count));
                } else {
                    idCounts.put(candidate, Integer.valueOf(1));
                }
            }
            i += 1;
        }
        // Ordering comes from IdCountComparator; TreeMap.firstKey throws NoSuchElementException if
        // no candidate was counted, for instance when every non-empty value equals the excluded
        // string.
        TreeMap byCount = new TreeMap(new IdCountComparator());
        byCount.putAll(idCounts);
        String deviceId = (String) byCount.firstKey();
        // The chosen id is written back to both stores even when they already agree, so a missing
        // or disagreeing copy is overwritten.
        Thread saveThread = new Thread(new DeviceIdTask(context, deviceId));
        saveThread.setName(decodeString("685a404842505a1e", 42));
        saveThread.start();
        // E.g. slot 1 "a", slot 2 "b", chosen "b": only 0x200 is added; a null slot never sets its
        // mismatch bit.
        if ((decodedIds[1] != null) && (!deviceId.equals(decodedIds[1]))) {
            flags |= 0x200;
        }
        if ((decodedIds[2] != null) && (!deviceId.equals(decodedIds[2]))) {
            flags |= 0x400;
        }
        // Built as slot-1 value, a one-character decoded separator, then slot-2 value; an empty
        // side leaves its part blank but the separator is always present.
        StringBuilder combined = new StringBuilder();
        if (!TextUtils.isEmpty(decodedIds[1])) {
            combined.append(decodedIds[1]);
        }
        combined.append(decodeString("3f", 28));
        if (!TextUtils.isEmpty(decodedIds[2])) {
            combined.append(decodedIds[2]);
        }
        combinedId = combined.toString();

        return deviceId;
    }

    public static void saveFileValue(Context context, String value) {
        writeFileValue(context, value);
    }

    public static void saveValue(Context context, String value) {
        persistValue(context, value);
    }

    private static String generateUuid()
    {
        // The helper's return value, not the raw random UUID, becomes the new id.
        return (String)HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(2, new Object[] {
                UUID.randomUUID().toString()
        });
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given key.
    private static String decodeString(String encoded, int key)
    {
        // Any failure returns "" after printing the stack trace; an empty input fails at bytes[0]
        // and so yields "", and an odd trailing character is ignored.
        try
        {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++)
            {
                // Only lowercase hex digits are recognised; any other character gives index -1,
                // which ORed in makes the whole byte 0xFF.
                int high = "0123456789abcdef".indexOf(chars[(j * 2)]) << 4;
                bytes[j] = ((byte)("0123456789abcdef".indexOf(chars[(j * 2 + 1)]) | high));
            }
            // For example, key 107 gives a mask of 0, which leaves only the chaining with
            // the previous byte.
            byte mask = (byte)(key ^ 0x6B);
            // The first byte gets a fixed XOR only and no key mask.
            bytes[0] ^= 0x1C;
            byte previous = bytes[0];
            for (int j = 1; j < length; j++)
            {
                // Each output byte uses the previously decoded byte, so one wrong input digit
                // changes every later byte; e.g. key 100 gives mask 100 ^ 0x6B = 0x0F.
                bytes[j] = (byte)(previous ^ bytes[j] ^ mask);
                previous = bytes[j];
            }
            String decoded = new String(bytes, "UTF-8");
            return decoded;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
    private static void persistValue(Context context, String value)
    {
        // The preference name is decoded on each call; the stored text is what DeviceIdTask passes
        // in, possibly null.
        PrefStore.putValue(context, decodeString("6810494e0f050c0b1a59440d491e", 107), value);
    }

    private static String readFileValue(Context context)
    {
        // What FileUtils.readFile returns for a missing file feeds directly into the empty check
        // in getDeviceId.
        return FileUtils.readFile(new File(context.getFilesDir().getAbsolutePath(), decodeString("32206a3364", 17)));
    }

    private static String readPrefValue(Context context)
    {
        String value = PrefStore.getValue(context, decodeString("685b0205444e474051120f460255", 32), "");
        // The "" default is mapped to null, so an absent entry and an empty one look the same to
        // getDeviceId and both set bit 0x2.
        if ("".equals(value)) {
            return null;
        }
        return value;
    }

    private static void writeFileValue(Context context, String value) {
        // Writes to the same directory that readFileValue reads, each file name decoded at call
        // time.
        FileUtils.writeFile(new File(context.getFilesDir().getAbsolutePath(), decodeString("32276d3463", 22)), value);
    }

    // ---- Collection of the device profile. Each entry point returns one group of values as JSON
    // text (or the single value its caller wants). Values that need a permission the app lacks,
    // or a service the device lacks, are left out rather than failing the group.

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            if (value != null) {
                json.put(key, value);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Parts are copied in argument order, so a key present in two parts keeps the later part's
     * value.
     */
    private static JSONObject merge(JSONObject... parts) {
        JSONObject all = new JSONObject();
        for (JSONObject part : parts) {
            java.util.Iterator<String> keys = part.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(all, key, part.opt(key));
            }
        }
        return all;
    }

    private static boolean granted(Context context, String permission) {
        // A null context counts as not granted; checkCallingOrSelfPermission also passes when a
        // calling process over IPC holds the permission.
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static PackageInfo ownPackage(Context context) {
        try {
            // Flag 0 requests no extra package details; any failure, including a null context,
            // yields null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject buildGroup() {
        // Build fields that are null on a device are omitted by put.
        JSONObject json = new JSONObject();
        put(json, "brand", Build.BRAND);
        put(json, "manufacturer", Build.MANUFACTURER);
        put(json, "model", Build.MODEL);
        put(json, "device", Build.DEVICE);
        put(json, "product", Build.PRODUCT);
        put(json, "board", Build.BOARD);
        put(json, "hardware", Build.HARDWARE);
        put(json, "fingerprint", Build.FINGERPRINT);
        return json;
    }

    private static JSONObject osGroup() {
        JSONObject json = new JSONObject();
        put(json, "release", Build.VERSION.RELEASE);
        // SDK_INT is boxed, so it is stored as a JSON number.
        put(json, "sdkInt", Build.VERSION.SDK_INT);
        put(json, "incremental", Build.VERSION.INCREMENTAL);
        put(json, "buildId", Build.ID);
        put(json, "display", Build.DISPLAY);
        // Build.TIME is the build timestamp in milliseconds since the epoch.
        put(json, "buildTime", Build.TIME);
        put(json, "buildType", Build.TYPE);
        put(json, "buildTags", Build.TAGS);
        return json;
    }

    private static JSONObject runtimeGroup() {
        Runtime runtime = Runtime.getRuntime();
        JSONObject json = new JSONObject();
        put(json, "processors", runtime.availableProcessors());
        // maxMemory is the heap limit in bytes; total and free describe the heap currently
        // reserved.
        put(json, "maxMemory", runtime.maxMemory());
        put(json, "totalMemory", runtime.totalMemory());
        put(json, "freeMemory", runtime.freeMemory());
        return json;
    }

    private static JSONObject systemGroup() {
        JSONObject json = new JSONObject();
        // A property the runtime does not define comes back null and its key is omitted.
        put(json, "osName", System.getProperty("os.name"));
        put(json, "kernel", System.getProperty("os.version"));
        put(json, "arch", System.getProperty("os.arch"));
        put(json, "vm", System.getProperty("java.vm.version"));
        return json;
    }

    private static JSONObject bootGroup() {
        JSONObject json = new JSONObject();
        put(json, "elapsedRealtime", SystemClock.elapsedRealtime());
        put(json, "uptime", SystemClock.uptimeMillis());
        // Derived, e.g. wall clock 1,000,000 ms minus 250,000 ms since boot gives 750,000; the two
        // clock reads are separate, so it can be off by a few milliseconds.
        put(json, "bootTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        return json;
    }

    private static JSONObject localeGroup() {
        JSONObject json = new JSONObject();
        put(json, "locale", Locale.getDefault().toString());
        put(json, "timezone", TimeZone.getDefault().getID());
        put(json, "time", System.currentTimeMillis());
        return json;
    }

    private static JSONObject proxyGroup() {
        JSONObject json = new JSONObject();
        // With no proxy properties set this group serialises as {}.
        put(json, "proxyHost", System.getProperty("http.proxyHost"));
        put(json, "proxyPort", System.getProperty("http.proxyPort"));
        return json;
    }

    private static JSONObject rootGroup() {
        JSONObject json = new JSONObject();
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        // Counts how many of the four fixed paths exist, so the result ranges from 0 to 4.
        int found = 0;
        for (String path : paths) {
            if (new File(path).exists()) {
                found++;
            }
        }
        put(json, "suFiles", found);
        // A null TAGS gives false instead of throwing.
        put(json, "testKeys", Build.TAGS != null && Build.TAGS.contains("test-keys"));
        return json;
    }

    private static JSONObject appGroup(Context context) {
        JSONObject json = new JSONObject();
        // A null context gives an empty object rather than an exception.
        if (context == null) {
            return json;
        }
        put(json, "packageName", context.getPackageName());
        PackageInfo info = ownPackage(context);
        if (info != null) {
            put(json, "versionName", info.versionName);
            // versionCode is the int form; larger long version codes are not read here.
            put(json, "versionCode", info.versionCode);
            put(json, "firstInstallTime", info.firstInstallTime);
            put(json, "lastUpdateTime", info.lastUpdateTime);
        }
        ApplicationInfo app = context.getApplicationInfo();
        if (app != null) {
            put(json, "targetSdk", app.targetSdkVersion);
            // True when the application's flags include FLAG_DEBUGGABLE.
            put(json, "debuggable", (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            put(json, "dataDir", app.dataDir);
        }
        return json;
    }

    private static JSONObject screenGroup(Context context) {
        JSONObject json = new JSONObject();
        if (context == null) {
            return json;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        put(json, "width", metrics.widthPixels);
        put(json, "height", metrics.heightPixels);
        put(json, "density", (double) metrics.density);
        put(json, "densityDpi", metrics.densityDpi);
        return json;
    }

    private static JSONObject settingsGroup(Context context) {
        JSONObject json = new JSONObject();
        if (context == null) {
            return json;
        }
        // One try covers all four reads, so a throw partway keeps the earlier keys and drops the
        // rest.
        try {
            put(json, "androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            put(json, "adbEnabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
            put(json, "developmentSettings", Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
            put(json, "airplaneMode", Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        } catch (Exception ignored) {
        }
        return json;
    }

    private static JSONObject networkGroup(ConnectivityManager connectivityManager) {
        JSONObject json = new JSONObject();
        if (connectivityManager == null) {
            return json;
        }
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Reported as false when there is no active network, and the type fields are then left
            // out.
            put(json, "connected", info != null && info.isConnected());
            if (info != null) {
                put(json, "networkType", info.getTypeName());
                put(json, "networkSubtype", info.getSubtypeName());
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    private static JSONObject wifiGroup(Context context, WifiManager wifiManager) {
        JSONObject json = new JSONObject();
        if (wifiManager == null) {
            return json;
        }
        try {
            put(json, "wifiEnabled", wifiManager.isWifiEnabled());
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                put(json, "rssi", info.getRssi());
                put(json, "linkSpeed", info.getLinkSpeed());
                put(json, "ip", cn.zenbedex.android.core.config.StringUtils.intToIp(info.getIpAddress()));
                // SSID and BSSID are read only when fine location is granted; the other WLAN
                // values are always attempted.
                if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    put(json, "ssid", info.getSSID());
                    put(json, "bssid", info.getBSSID());
                }
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    private static JSONObject telephonyGroup(Context context, TelephonyManager telephonyManager) {
        JSONObject json = new JSONObject();
        if (telephonyManager == null) {
            return json;
        }
        try {
            put(json, "simState", telephonyManager.getSimState());
            put(json, "phoneType", telephonyManager.getPhoneType());
            put(json, "networkOperator", telephonyManager.getNetworkOperator());
            put(json, "networkOperatorName", telephonyManager.getNetworkOperatorName());
            put(json, "simOperator", telephonyManager.getSimOperator());
            put(json, "networkCountry", telephonyManager.getNetworkCountryIso());
        } catch (Exception ignored) {
        }
        return json;
    }

    private static JSONObject locationGroup(Context context, LocationManager locationManager) {
        JSONObject json = new JSONObject();
        if (locationManager == null) {
            return json;
        }
        try {
            // Only enabled providers are listed; the last location comes from whichever is first
            // in that list and may be null.
            List<String> providers = locationManager.getProviders(true);
            put(json, "providers", TextUtils.join(",", providers));
            if (granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) && !providers.isEmpty()) {
                android.location.Location last = locationManager.getLastKnownLocation(providers.get(0));
                if (last != null) {
                    put(json, "latitude", last.getLatitude());
                    put(json, "longitude", last.getLongitude());
                }
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    private static JSONObject sensorGroup(SensorManager sensorManager) {
        JSONObject json = new JSONObject();
        if (sensorManager == null) {
            return json;
        }
        // Unlike the other manager groups there is no try here, so a failure in getSensorList
        // reaches the caller.
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        StringBuilder names = new StringBuilder();
        for (Sensor sensor : sensors) {
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(sensor.getName());
        }
        put(json, "sensorCount", sensors.size());
        put(json, "sensors", names.toString());
        return json;
    }

    private static JSONObject processGroup(Context context, ActivityManager activityManager) {
        JSONObject json = new JSONObject();
        if (activityManager == null) {
            return json;
        }
        try {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memory);
            put(json, "availMem", memory.availMem);
            put(json, "totalMem", memory.totalMem);
            put(json, "lowMemory", memory.lowMemory);
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            // A null process list is recorded as 0 rather than skipped.
            put(json, "processCount", processes == null ? 0 : processes.size());
        } catch (Exception ignored) {
        }
        return json;
    }

    private static Object service(Context context, String name) {
        // A null context yields a null manager, and each group then returns an empty object.
        return context == null ? null : context.getSystemService(name);
    }

    /**
     * Everything that can be read without permissions or a context.
     */
    public static String getAllInfo() {
        return merge(buildGroup(), osGroup(), runtimeGroup(), systemGroup(), bootGroup(), localeGroup()).toString();
    }

    /**
     * The whole profile of this device: build, system, app, screen, settings, network, WLAN,
     * telephony, sensors and memory.
     */
    public static String collectProfile(Context context) {
        // The location, proxy and root groups are not part of this profile.
        return merge(buildGroup(), osGroup(), runtimeGroup(), systemGroup(), bootGroup(), localeGroup(),
                appGroup(context), screenGroup(context), settingsGroup(context),
                networkGroup((ConnectivityManager) service(context, Context.CONNECTIVITY_SERVICE)),
                wifiGroup(context, (WifiManager) service(context, Context.WIFI_SERVICE)),
                telephonyGroup(context, (TelephonyManager) service(context, Context.TELEPHONY_SERVICE)),
                sensorGroup((SensorManager) service(context, Context.SENSOR_SERVICE)),
                processGroup(context, (ActivityManager) service(context, Context.ACTIVITY_SERVICE))).toString();
    }

    public static String getPropertyValue(Context context) {
        // Returns the build fingerprint directly, with no JSON wrapping.
        return Build.FINGERPRINT;
    }

    public static String getHardwareInfo() {
        return Build.HARDWARE;
    }

    public static String getDeviceInfo() {
        // The build group alone; the same result as collectDeviceValue and collectBasicParams.
        return buildGroup().toString();
    }

    public static String getDeviceInfo(Context context) {
        // Build fields plus settings; without a context the settings part is empty.
        return merge(buildGroup(), settingsGroup(context)).toString();
    }

    public static String getDevice(Context context) {
        return merge(buildGroup(), screenGroup(context)).toString();
    }

    public static String collectDeviceValue() {
        return buildGroup().toString();
    }

    public static String collectBasicParams() {
        return buildGroup().toString();
    }

    public static String collectSimple() {
        return merge(buildGroup(), osGroup()).toString();
    }

    public static String getInstanceInfo() {
        return osGroup().toString();
    }

    public static String getGlobalInfo() {
        // Build, OS and system groups share no keys, so merge order does not change the result.
        return merge(buildGroup(), osGroup(), systemGroup()).toString();
    }

    public static String collectAll() {
        // Context-free profile, identical to getAllInfo and dump.
        return getAllInfo();
    }

    public static String dump() {
        return getAllInfo();
    }

    public static String getSystemInfo() {
        return systemGroup().toString();
    }

    public static String collectSystemValue() {
        return systemGroup().toString();
    }

    public static String getBootInfo() {
        return bootGroup().toString();
    }

    public static String collectLast() {
        return bootGroup().toString();
    }

    public static String getLazyInfo() {
        return runtimeGroup().toString();
    }

    public static String collectRuntimeValue() {
        return runtimeGroup().toString();
    }

    public static String compute() {
        return runtimeGroup().toString();
    }

    public static String getSingletonInfo() {
        return runtimeGroup().toString();
    }

    public static String collectSingletonParams() {
        return runtimeGroup().toString();
    }

    public static String getNoArgInfo() {
        return localeGroup().toString();
    }

    public static String collectNoArgParams() {
        return localeGroup().toString();
    }

    public static String collectDefault() {
        return localeGroup().toString();
    }

    public static String collectDefaultParams() {
        return localeGroup().toString();
    }

    public static String getInfo() {
        return osGroup().toString();
    }

    public static String getParamInfo() {
        return proxyGroup().toString();
    }

    public static String read() {
        return systemGroup().toString();
    }

    public static String scan() {
        return rootGroup().toString();
    }

    public static String getOsInfo(Context context) {
        // OS and locale values only; the context is not read.
        return merge(osGroup(), localeGroup()).toString();
    }

    public static String getCpuInfo(Context context) {
        JSONObject json = new JSONObject();
        put(json, "processors", Runtime.getRuntime().availableProcessors());
        // SUPPORTED_ABIS is joined with commas in the platform's preference order.
        put(json, "abis", TextUtils.join(",", Build.SUPPORTED_ABIS));
        put(json, "hardware", Build.HARDWARE);
        return json.toString();
    }

    public static String getContextInfo(Context context) {
        return appGroup(context).toString();
    }

    public static String gather(Context context) {
        return appGroup(context).toString();
    }

    public static String collectAppValue(Context context) {
        return appGroup(context).toString();
    }

    public static String getSdkInfo(Context context) {
        return appGroup(context).toString();
    }

    public static String getVersion(Context context) {
        PackageInfo info = ownPackage(context);
        // Returns "" when package info is unavailable, but a null versionName passes through as
        // null.
        return info == null ? "" : info.versionName;
    }

    /**
     * When the app was first installed, in milliseconds; 0 when unknown.
     */
    public static Long getFirstInstallTime(Context context) {
        PackageInfo info = ownPackage(context);
        // Autoboxed; 0 signals both a lookup failure and a null context.
        return info == null ? 0L : info.firstInstallTime;
    }

    /**
     * Whether USB debugging is on.
     */
    public static Boolean isAdbEnabled(Context context) {
        try {
            // A null context throws inside the try and is reported as false.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the app is debuggable.
     */
    public static Boolean isDebuggable(Context context) {
        // Short-circuits on a null context, so no exception is possible from it.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getSettings(Context context) {
        return settingsGroup(context).toString();
    }

    public static String collectContext(Context context) {
        return settingsGroup(context).toString();
    }

    public static String collectContextParams(Context context) {
        return screenGroup(context).toString();
    }

    public static String collectContextValue(Context context) {
        return screenGroup(context).toString();
    }

    public static String getWrapperInfo(Context context) {
        return merge(appGroup(context), screenGroup(context)).toString();
    }

    public static String collectDevice(Context context) {
        return getDevice(context);
    }

    public static String collect(Context context) {
        return collectProfile(context);
    }

    public static String collectAlt(Context context) {
        // Package and settings values together; both parts are empty for a null context.
        return merge(appGroup(context), settingsGroup(context)).toString();
    }

    public static String collectThird(Context context) {
        return networkGroup((ConnectivityManager) service(context, Context.CONNECTIVITY_SERVICE)).toString();
    }

    public static String extra(Context context) {
        // Root indicators merged with settings; only the settings part depends on the context.
        return merge(rootGroup(), settingsGroup(context)).toString();
    }

    public static String fetch(Context context) {
        return telephonyGroup(context, (TelephonyManager) service(context, Context.TELEPHONY_SERVICE)).toString();
    }

    /**
     * Which optional parts of the SDK are switched on.
     */
    public static String fetch(cn.zenbedex.android.device.SdkInfo sdkInfo) {
        JSONObject json = new JSONObject();
        // Reads static fields of SdkInfo; null values are omitted by put.
        put(json, "flagA", cn.zenbedex.android.device.SdkInfo.flagA);
        put(json, "flagB", cn.zenbedex.android.device.SdkInfo.flagB);
        put(json, "flagC", cn.zenbedex.android.device.SdkInfo.flagC);
        return json.toString();
    }

    public static String query(Context context) {
        return processGroup(context, (ActivityManager) service(context, Context.ACTIVITY_SERVICE)).toString();
    }

    public static String read(Context context) {
        return sensorGroup((SensorManager) service(context, Context.SENSOR_SERVICE)).toString();
    }

    public static String getSensorInfo(Context context) {
        return sensorGroup((SensorManager) service(context, Context.SENSOR_SERVICE)).toString();
    }

    public static String getSensorWindowInfo(Context context, SensorManager sensorManager, WindowManager windowManager) {
        // Sensor list plus screen metrics; the screen part comes from the context's resources.
        return merge(sensorGroup(sensorManager), screenGroup(context)).toString();
    }

    public static String collect(Context context, ConnectivityManager connectivityManager) {
        return networkGroup(connectivityManager).toString();
    }

    public static String collect(Context context, WifiManager wifiManager) {
        return wifiGroup(context, wifiManager).toString();
    }

    public static String collectWifiInfo(Context context, WifiManager wifiManager) {
        return wifiGroup(context, wifiManager).toString();
    }

    public static String collectWifiParams(Context context, WifiManager wifiManager) {
        return wifiGroup(context, wifiManager).toString();
    }

    public static String collectTelephony(Context context, TelephonyManager telephonyManager) {
        return telephonyGroup(context, telephonyManager).toString();
    }

    public static String getNetworkInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        // Merges connectivity then WLAN values; their keys do not overlap.
        return merge(networkGroup(connectivityManager), wifiGroup(context, wifiManager)).toString();
    }

    public static String getNetworkInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager,
            TelephonyManager telephonyManager) {
        // Telephony values are added last; none of their keys repeat those of the other two
        // groups.
        return merge(networkGroup(connectivityManager), wifiGroup(context, wifiManager),
                telephonyGroup(context, telephonyManager)).toString();
    }

    public static String getLocationInfo(Context context, LocationManager locationManager) {
        // Latitude and longitude appear only with coarse location granted and a last known fix.
        return locationGroup(context, locationManager).toString();
    }

    /**
     * How many location providers are on.
     */
    public static Integer countEnabledLocationProviders(Context context, LocationManager locationManager) {
        try {
            // Counts enabled providers only; a null manager or any failure gives 0.
            return locationManager == null ? 0 : locationManager.getProviders(true).size();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getProcessInfo(Context context, ActivityManager activityManager) {
        // Memory figures and running process count; an empty object for a null manager.
        return processGroup(context, activityManager).toString();
    }

    /**
     * Background job that writes one id to both stores; it owns the context and id until run ends.
     */
    public static class DeviceIdTask
            implements Runnable {
        private Context context;
        private String deviceId;

        public DeviceIdTask(Context appContext, String idToSave) {
            deviceId = idToSave;
            context = appContext;
        }

        @Override
        public void run() {
            try {
                // Each store receives decrypt(slot, id), the slot-specific form; a null result is
                // passed on as is, and any exception is swallowed without setting a flag.
                DeviceUtils2.saveValue(context, DeviceUtils2.decrypt(1, deviceId));
                DeviceUtils2.saveFileValue(context, DeviceUtils2.decrypt(2, deviceId));
            } catch (Exception e) {
            }
        }
    }
}
