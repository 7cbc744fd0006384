/*
 * Reports the device's CPU core count and native ABIs, and keeps both in static fields after the
 * first successful lookup. getCpuCount counts per-core entries under the sysfs CPU directory and
 * falls back to the runtime's processor count. getSupportedAbis builds an ordered ABI list from
 * Build, and getPrimaryAbi keeps the first entry of that list, which the three isX checks compare
 * against.
 */
package com.elravo.sdk.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CpuAbiUtil {

    public static final String ABI_ARMEABI_V7A = "armeabi-v7a";
    public static final String ABI_ARM64_V8A = "arm64-v8a";
    public static final String ABI_ARMEABI = "armeabi";
    private static final String CPU_SYS_DIR = "/sys/devices/system/cpu/";
    /**
     * Set once getCpuCount has produced a value, so later calls return cpuCount without touching
     * the file system.
     */
    private static boolean cpuCountResolved;
    private static int cpuCount = 1;
    /**
     * Empty means not yet resolved, so getPrimaryAbi keeps recomputing until it finds a non-empty
     * first ABI.
     */
    private static String primaryAbi = "";

    /**
     * 通过浏览/sys/devices/system/cpu目录下的cpu{CPUn}路径得到CPU的核心数
     */
    public static int getCpuCount() {
        if (cpuCountResolved) {
            return cpuCount;
        }

        try {
            // Accepts names that are "cpu" followed only by digits, such as cpu0 or cpu12, and
            // rejects cpufreq or cpuidle. A bare "cpu" also passes, because the digit loop has
            // nothing to check.
            FileFilter CPU_FILTER = new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String path = pathname.getName();
                    if (path.startsWith("cpu")) {
                        return isDigit(path, 3);
                    }
                    return false;
                }

                private boolean isDigit(String path, int start) {
                    for (int i = start; i < path.length(); i++) {
                        if (!Character.isDigit(path.charAt(i))) {
                            return false;
                        }
                    }
                    return true;
                }

            };

            File dir = new File(CPU_SYS_DIR);
            // If the listing throws or returns null, the exception is swallowed and cpuCount keeps
            // its starting value of 1, which sends the code to the fallback below.
            cpuCount = dir.listFiles(CPU_FILTER).length;
        } catch (Throwable ignore) {
        }

        // A count of 0 or 1 is treated as unreliable and replaced by the JVM's available processor
        // count.
        if (cpuCount <= 1) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }

        cpuCountResolved = true;

        return cpuCount;
    }

    public static boolean isArmeabiV7a() {
        return TextUtils.equals(getPrimaryAbi(), ABI_ARMEABI_V7A);
    }

    public static boolean isArm64V8a() {
        return TextUtils.equals(getPrimaryAbi(), ABI_ARM64_V8A);
    }

    public static boolean isArmeabi() {
        return TextUtils.equals(getPrimaryAbi(), ABI_ARMEABI);
    }

    public static List<String> getSupportedAbis() {
        List<String> abiList = new ArrayList<>();

        // On Lollipop and later the list follows the device's preference order from
        // SUPPORTED_ABIS. Older devices, or an empty array, contribute CPU_ABI and, if it is
        // non-empty, CPU_ABI2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.length > 0) {
            abiList.addAll(Arrays.asList(Build.SUPPORTED_ABIS));
        } else {
            if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
                abiList.add(Build.CPU_ABI);
                abiList.add(Build.CPU_ABI2);
            } else {
                abiList.add(Build.CPU_ABI);
            }
        }

        boolean isArmeabiV7eHit = false;
        boolean isArmeabiHit = false;
        for (String abi : abiList) {
            if (TextUtils.equals(abi, ABI_ARMEABI_V7A)) {
                isArmeabiV7eHit = true;
            } else if (TextUtils.equals(abi, ABI_ARMEABI)) {
                isArmeabiHit = true;
            }
        }

        // A list that holds armeabi-v7a but not armeabi gets armeabi appended last. For example,
        // [arm64-v8a, armeabi-v7a] becomes [arm64-v8a, armeabi-v7a, armeabi].
        if (isArmeabiV7eHit && !isArmeabiHit) {
            abiList.add(ABI_ARMEABI);
        }

        return abiList;
    }

    private static String getPrimaryAbi() {
        if (StringUtils2.isNotEmpty(primaryAbi)) {
            return primaryAbi;
        }

        List<String> abiList = getSupportedAbis();
        if (!abiList.isEmpty()) {
            primaryAbi = abiList.get(0);
        }
        return primaryAbi;
    }
}
