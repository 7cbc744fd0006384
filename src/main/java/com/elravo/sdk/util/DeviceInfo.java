/*
 * Gathers device and locale details for the SDK from android.os.Build, a getprop shell call,
 * /proc/meminfo, the default time zone, and the resources of the application context held by
 * AdEngine. CPU ABI, country, language, time-zone name and total memory are cached in static
 * fields. A value that is still null, empty, blank or zero is looked up again on the next call, so
 * a failed lookup is retried rather than stored. Model, manufacturer, brand, serial, OS version
 * and screen size are read fresh on each call.
 */
package com.elravo.sdk.util;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfo {
    /**
     * Multiplier from the kB unit used by /proc/meminfo to bytes.
     */
    public static final long BYTES_PER_KB = 1024;

    private static String cpuAbi;

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    private static String brandCache = "";

    public static String getBrand() {
        String result = android.os.Build.BRAND;
        if (result != null) {
            // Lower-cased with the default locale; a null BRAND is returned as null.
            result = result.toLowerCase();
        }
        return result;
    }

    @TargetApi(21)
    public static String getCpuAbi() {
        if (cpuAbi == null) {
            BufferedReader reader = null;
            try {
                // Reads the ABI property through a child process and keeps only the first line of
                // its output; an IO error leaves cpuAbi null so the Build fallback below applies.
                Process p = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
                reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                cpuAbi = reader.readLine();
            } catch (IOException e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            if (TextUtils.isEmpty(cpuAbi)) {
                // Covers both a failed getprop and empty output: it takes the first supported ABI
                // on API 21 and up, and the older single CPU_ABI field otherwise.
                cpuAbi = VersionCheck.isSdkLevelAtLeast(21) ? android.os.Build.SUPPORTED_ABIS[0] : android.os.Build.CPU_ABI;
            }
        }
        return cpuAbi;
    }

    @TargetApi(9)
    public static String getSerial() {
        return VersionCheck.isSdkLevelAtLeast(9) ? android.os.Build.SERIAL : StringUtils3.EMPTY;
    }

    private static String country = "";

    public static String getCountry() {
        if (TextUtils.isEmpty(country)) {
            try {
                // A blank locale country becomes "zz" and inner whitespace is stripped. If the
                // context is not available, the exception is printed and the empty value stays, to
                // be retried on the next call.
                country = StringUtils3.replaceWhitespaceOrDefault(AdEngine.getApplicationContext().getResources().getConfiguration().locale.getCountry(), "zz");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return country;
    }

    private static String language = "";

    public static String getLanguage() {
        if (StringUtils3.isBlank(language)) {
            try {
                language = StringUtils3.replaceWhitespaceOrDefault(AdEngine.getApplicationContext().getResources().getConfiguration().locale.getLanguage(), "zz");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return language;
    }

    private static String timeZoneName = "";

    public static String getTimeZoneName() {
        if (StringUtils3.isBlank(timeZoneName)) {
            try {
                // US English display name of the default zone; an AssertionError leaves the name
                // blank so the next call tries again.
                timeZoneName = TimeZone.getDefault().getDisplayName(Locale.US);
            } catch (AssertionError e) {
            }
        }
        return timeZoneName;
    }

    public static String getScreenHeight() {
        return String.valueOf(AdEngine.getApplicationContext().getResources().getDisplayMetrics().heightPixels);
    }

    public static String getScreenWidth() {
        return String.valueOf(AdEngine.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    private static long totalMemory;

    public static long getTotalMemory() {
        if (totalMemory == 0) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
                String memInfo = bufferedReader.readLine();
                if (!TextUtils.isEmpty(memInfo)) {
                    // The first meminfo line has the form label, number, unit, so for "MemTotal:
                    // 3849140 kB" arr[1] is 3849140 and the result is 3941519360 bytes.
                    String[] arr = memInfo.split("\\s+");
                    if (arr.length > 1) {
                        totalMemory = Long.valueOf(arr[1]) * BYTES_PER_KB;
                    }
                }
            } catch (IOException e) {
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return totalMemory;
    }
}
