/*
 * Reads the host app's package metadata from PackageManager: its version code and name, another
 * package's version name, and install times plus install-source details that fillInstallInfo
 * copies into a caller's JSONObject. The install details are gathered once into a static map that
 * every call shares, so later calls only copy what is already cached. Most lookup failures are
 * logged and turned into a fallback value (0, "" or an absent entry) instead of being thrown.
 */
package app.ads;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import decode.StringDecoder;

public class AppVersionUtil {
    /**
     * Holds install metadata keyed by decoded names. It is filled only while empty, so a run in
     * which every lookup failed leaves it empty and the next call tries again.
     */
    private static final Map<String, Object> infoCache = new HashMap<>();

    /**
     * On API 28 and later the long version code is read; older releases only expose the int
     * versionCode field. Any failure, including a NoSuchMethodError, yields 0, so a result of 0
     * cannot be told apart from an error.
     */
    public static long getVersionCode(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            constantLong("");
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            long versionCode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = info.getLongVersionCode();
            } else {
                constantLong("");
                versionCode = info.versionCode;
            }
            constantFloat();
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns "" only when the own package cannot be found; any other exception reaches the
     * caller.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            constantFloat();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        constantFloat();
        return versionName;
    }

    /**
     * Same lookup for any package name; a package that is not installed gives "".
     */
    public static String getVersionNameOf(Context context, String packageName) {
        String versionName = "";
        try {
            constantFloat();
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        constantLong("");
        return versionName;
    }

    /**
     * Returns without touching detail when either argument or the PackageManager is null.
     */
    public static void fillInstallInfo(Context context, JSONObject detail) {
        if (context == null || detail == null) {
            constantFloat();
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            constantFloat();
            return;
        }
        if (infoCache.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                constantFloat();
                PackageInfo pkgInfo = packageManager.getPackageInfo(packageName, 0);
                // PackageInfo gives both install times as millisecond timestamps. A failure here
                // is logged, and the install-source part below still runs.
                infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.firstInstallTime);
                infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.lastUpdateTime);
                constantLong("");
            } catch (Throwable t) {
                t.printStackTrace();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // getInstallSourceInfo exists from API 30 and getPackageSource from API 33, hence the
            // two version gates.
            if (sdkInt >= Build.VERSION_CODES.R) {
                try {
                    constantFloat();
                    InstallSourceInfo info = packageManager.getInstallSourceInfo(packageName);
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = info.getPackageSource();
                        constantFloat();
                        infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
                    }
                    String originatingPackageName = info.getOriginatingPackageName();
                    infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);

                    constantLong("");
                    String installingPackageName = info.getInstallingPackageName();
                    infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);

                    String initiatingPackageName = info.getInitiatingPackageName();
                    infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);

                    constantFloat();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Every cached entry is copied on each call. With org.json, a null value such as an absent
        // installer name removes that key instead of adding it.
        for (Map.Entry<String, Object> entry : infoCache.entrySet()) {
            try {
                constantLong("");
                detail.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            constantLong("");
        }
    }

    /**
     * Returns one fixed value whatever string is passed; every call in this class discards the
     * result, so these calls change no outcome.
     */
    public static long constantLong(String str) {
        return -7718075261130027778L;
    }

    /**
     * Also returns a fixed value that callers in this class discard.
     */
    public static float constantFloat() {
        return 0.8681721F;
    }
}
