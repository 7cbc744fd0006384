package cn.zenbedex.android.bugly.BuglyCore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public class AppInfo {

    private static String appId = "";
    private static String channel = "";
    private static String packageName = "";
    private static String versionName = "";

    public static String getAppId() {
        return appId;
    }

    /**
     * Returns 1 when the app ID passes isAppIdValid, otherwise 2. The number is sent as a report
     * field.
     */
    public static int getAppStatus() {
        return isAppIdValid() ? 1 : 2;
    }

    /**
     * Call this before any getter. Until then every getter returns "". If the package lookup
     * fails, versionName keeps its previous value.
     */
    public static void init(Context context, String newAppId, String newChannel) {
        channel = newChannel;
        appId = newAppId;
        packageName = context.getPackageName();
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid only when the app ID exactly equals this app's own package name.
     */
    public static boolean isAppIdValid() {
        return !TextUtils.isEmpty(appId) && appId.equals(packageName);
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Below API 21, SUPPORTED_ABIS does not exist, so the two legacy fields are listed instead.
     */
    public static String getAbi() {
        return Build.VERSION.SDK_INT >= 21 ? Arrays.toString(Build.SUPPORTED_ABIS)
                : Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
    }

    /**
     * The tag crash files are named with and stack frames are matched against: the app id, which
     * the report cleaner looks the files up by.
     */
    public static String getTag() {
        return appId;
    }

    /**
     * Off: only throwables that carry the tag are recorded.
     */
    public static boolean isCaptureAll() {
        return false;
    }

    /**
     * Reports go up only for an app id that names this package.
     */
    public static boolean isUploadEnabled() {
        return isAppIdValid();
    }
}
