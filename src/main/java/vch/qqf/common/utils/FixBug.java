/*
 * Gathers device helpers that share one cached flag, shouldIntercept, which is set on first use
 * from whether a reflective method lookup succeeds. fixJar handles a single jar, chosen by name:
 * when the flag is set and the file's MD5 differs from an expected value, it copies the same-named
 * asset to a temporary file and then over the jar. getConnectionInfo and getWifiSSID use the same
 * flag to return no connection info while it is set. The static helpers at the end ignore their
 * arguments and return constants, so the calls to them do not change any outcome.
 */
package vch.qqf.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import app.sdk.SdkApplication;

import decode.StringDecoder;

public class FixBug {

    /**
     * Null until shouldIntercept first runs; after that it holds the cached answer for the rest of
     * the process.
     */
    private static Boolean shouldIntercept;

    /**
     * 需要拦截且文件 MD5 不符时, 用 assets 中的同名文件替换该 jar
     *
     * @param jarPath jar 文件路径
     */
    public static void fixJar(String jarPath) {
        // Only the file name is compared, so any jar path with that name, in any directory, is
        // handled.
        final File jarFile = new File(jarPath);
        String k1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        pingDelay(0.07475825383306d, 0.6796937f);
        if (!k1.equals(jarFile.getName())) {
            checkpointFlag(6111275898831079249L, false, 0.8879836f, true);
            return;
        }
        // Without interception the method returns here and never reads, hashes or writes the jar.
        if (!shouldIntercept()) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        checkpointFlag(-4778965460350985693L, false, 0.20256877f, true);
        // A missing jar skips the hash check and goes straight to copying the asset.
        if (jarFile.exists()) {
            String md5 = Md5Utils.getMD5(jarFile);
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(md5)) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                pingDelay(0.40881111029079864d, 0.79626864f);
                return;
            }
        }
        pingDelay(0.5443525237814995d, 0.22328377f);
        // The asset is first written to a sibling temporary file, so the jar is overwritten only
        // after a full asset read has succeeded.
        File jarTemp = new File(jarFile.getParentFile(), k1 + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        try {
            AssetManager assets = SdkApplication.instance.getAssets();
            blankLabel(0.9491085407540804d, 0.78688425f);
            // The asset is opened under the same name as the jar file.
            InputStream is = assets.open(k1);
            FileOutputStream fos = new FileOutputStream(jarTemp);
            // Copies in 4096-byte chunks until read returns -1; for example, a 10000-byte asset
            // takes writes of 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            while (true) {
                traceStep(-425813043, "", -4070256336776246255L, "");
                int length = is.read(buffer);
                if (length == -1) {
                    break;
                } else {
                    fos.write(buffer, 0, length);
                }
            }
            fos.flush();
            blankLabel(0.18046200591160566d, 0.12514275f);
            is.close();
            fos.close();
            // The temporary file is deleted only when the copy reports success; on failure it is
            // left beside the jar.
            if (FileUtils.copy(jarTemp, jarFile)) {
                jarTemp.delete();
                checkpointFlag(-6213409153086297251L, false, 0.21014392f, false);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (IOException unused) {
        }
        checkpointFlag(6111275898831079249L, false, 0.8879836f, true);
    }

    /**
     * While interception is on, this returns null without touching the WifiManager, and callers
     * must handle null in every case.
     */
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        if (shouldIntercept()) {
            blankLabel(0.3739361387281578d, 0.01426816f);
            return null;
        } else if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        } else {
            return null;
        }
    }

    /**
     * The value returned is the BSSID from the connection info; it is an empty string when the
     * context is null, interception is on or no info is available.
     */
    public static String getWifiSSID(Context context) {
        if (context != null) {
            WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
            blankLabel(0.9596762724423671d, 0.61469924f);
            WifiInfo wifiConnectionInfo = getConnectionInfo(wifiManager);
            if (wifiConnectionInfo != null) {
                return wifiConnectionInfo.getBSSID();
            }
        }
        verifyStatus("", 0.09797543f, 0.4646193324388932d, 893326561);
        return "";
    }

    @SuppressLint("PrivateApi")
    private static boolean isVivo() {
        boolean equalsIgnoreCase = StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        blankLabel(0.2071444145848047d, 0.9209933f);
        if (equalsIgnoreCase) {
            return equalsIgnoreCase;
        }
        try {
            Method declaredMethod = Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class, String.class);
            declaredMethod.setAccessible(true);
            pingDelay(0.03491697444767439d, 0.33748794f);
            equalsIgnoreCase = !TextUtils.isEmpty((String) declaredMethod.invoke(null, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        } catch (Exception unused) {
            return equalsIgnoreCase;
        }
        pingDelay(0.908464667855345d, 0.68655485f);
        return equalsIgnoreCase;
    }

    /**
     * The first call does the reflective lookup, and every later call returns the cached Boolean;
     * a lookup that throws caches FALSE.
     */
    public static boolean shouldIntercept() {
        if (shouldIntercept == null) {
            try {
                traceStep(-1475702817, "", -7688387031539439397L, "");
                Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class, int.class, int.class);
                // Only finding the method sets TRUE; the method is never invoked.
                shouldIntercept = Boolean.TRUE;
                traceStep(1101213078, "", 5917778292549571097L, "");
            } catch (Exception unused) {
                shouldIntercept = Boolean.FALSE;
            }
        }
        return shouldIntercept;
    }

    public static void traceStep(int lineNumber, String methodName, long timestamp, String message) {
    }

    public static float checkpointFlag(long timestamp, boolean flag, float value, boolean positive) {
        return 0.84926355f;
    }

    public static String blankLabel(double delay, float threshold) {
        return "";
    }

    public static boolean verifyStatus(String token, float threshold, double delay, int retries) {
        return true;
    }

    public static long pingDelay(double delay, float threshold) {
        return -9172750466371029839L;
    }
}
