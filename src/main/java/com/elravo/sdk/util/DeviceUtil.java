/*
 * Collects device, app and carrier details for the SDK: telephony values, identifiers, the app
 * version, screen metrics and a cache directory. Carrier and identifier reads go through
 * PrivacyInfoHelper or the AdEngine's settings rather than calling TelephonyManager directly.
 * Several results are kept in static fields so that later calls skip the lookup. Most methods
 * catch their own exceptions and return an empty string or a default value instead of throwing.
 * getAndroidId depends on AdEngine already holding a context.
 */
package com.elravo.sdk.util;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceUtil {

    public static String androidId = "";
    /**
     * Counts attempts to read the Android ID. Once the count passes 2, further reads are skipped
     * even if the stored value is still empty.
     */
    public static AtomicInteger androidIdReadCount = new AtomicInteger(0);
    private static final String TAG = "DeviceUtil";
    private static String imei;
    private static String networkOperatorName = "";
    /**
     * Set only after a permitted read completes, so a missing permission or an exception leaves
     * the next call free to try again.
     */
    private static boolean imeiResolved = false;


    /**
     * Both blank getters ignore the context and always return an empty string.
     */
    public static String getBlankIdA(@NonNull Context context) {
        return "";
    }

    public static String getBlankIdB(@NonNull Context context) {
        return "";
    }

    /**
     * 5位中，前3位是国家代码MCC，后2位是网络代码MNC,
     *
     * @return MCC-MNC
     */
    public static String getMccMnc(@NonNull Context context) {
        String mcc = "";
        String mnc = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = PrivacyInfoHelper.getNetworkOperator(telephonyManager);
            // A five-character operator string splits into a three-digit MCC and a two-digit MNC,
            // so "46001" gives "460-01". Any other length yields the fixed pair "460-00". An
            // exception leaves both parts empty, so the result is just "-".
            if (imsi.length() == 5) {
                mcc = imsi.substring(0, 3);
                mnc = imsi.substring(3, 5);
            } else {
                mcc = "460"; //中国460
                mnc = "00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mcc + "-" + mnc;
    }

    /**
     * 获取Mnc,网络代码
     *
     * @return mnc，运营商代码不是5位时返回"00"
     */
    public static String getMnc(@NonNull Context context) {
        String mnc = "";
        try {
            String networkOperator = "";
            AdEngine adEngine = AdEngine.getAdEngine();
            if (adEngine != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The operator string comes through the engine's outer settings. With no engine or
                // an empty string the method returns "". "00" is returned only for a non-empty
                // string whose length is not five, and "46001" gives "01".
                networkOperator = adEngine.getSdkConfig().getOuterSettings().getNetworkOperator(telephonyManager);
            }
            if (!TextUtils.isEmpty(networkOperator)) {
                if (networkOperator.length() == 5) {
                    mnc = networkOperator.substring(3, 5);
                } else {
                    mnc = "00";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mnc;
    }

    /**
     * 动画时长缩放接近0时，将其重置为1
     */
    public static void ensureAnimatorDurationScale() {
        try {
            // Reads ValueAnimator's hidden static scale by reflection. The cast unboxes a Float,
            // so a null result throws here and is caught below.
            float durationScale = (float) SafeReflectUtil.getStaticFieldValue(ValueAnimator.class, "sDurationScale");
            // A scale near zero makes animators finish at once, so the static setter resets it to
            // the normal 1.0.
            if (durationScale < 0.001) {
                SafeReflectUtil.invokeStaticMethod(
                        ValueAnimator.class,
                        "setDurationScale",
                        new Class<?>[]{float.class},
                        new Object[]{1.0F});
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static String getVersionName(@Nullable Context context) {
        // A null context, or a failed package lookup, yields the empty default. Otherwise the
        // package's versionName is returned as it is.
        if (context == null) {
            return "";
        }
        String version = "";//默认返回值
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int getVersionCode(@NonNull Context context) {
        // Stays -1 when the app's own package cannot be found.
        int versionCode = -1;//默认返回值
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getScreenSize(@NonNull Context context) {
        // Both values are pixel counts from the current display metrics, joined as for example
        // "1080x2340".
        long screenWidth = (long) getScreenWidth(context);
        long screenHeight = (long) getScreenHeight(context);
        return screenWidth + "x" + screenHeight;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 返回SIM卡服务商名字
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        // Only a non-empty name is cached, so an empty result or an exception is retried on the
        // next call.
        if (TextUtils.isEmpty(networkOperatorName)) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    networkOperatorName = PrivacyInfoHelper.getNetworkOperatorName(telephonyManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return networkOperatorName;
    }

    /**
     * 获取IMEI号，IMEI是移动设备国际身份码
     * 注意：需要READ_PHONE_STATE权限，没有权限时返回空字符串。
     *
     * @return String
     */
    public static String getImei(Context context) {
        if (imeiResolved) {
            return imei;
        }

        // A null context stores an empty value but does not mark the lookup resolved.
        if (context == null) {
            imei = "";
            return "";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // Without READ_PHONE_STATE the method returns "" at once and leaves imeiResolved
            // false, so a permission granted later is picked up.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                imei = "";
                return "";
            }
            imei = PrivacyInfoHelper.getImei(telephonyManager);
            imeiResolved = true;
        } catch (Throwable throwable) {
            RunLog.e(TAG, "get imei exception: ", throwable);
        }

        return imei;
    }

    public static String getAndroidId() {
        if (StringUtils2.isEmpty(androidId)) {
            try {
                // The counter is checked before reading, so reads happen on the first three
                // attempts (counts 0, 1 and 2). From the fourth call with an empty value onward,
                // the stored value is returned without a read.
                if (androidIdReadCount.getAndIncrement() > 2) {
                    return androidId;
                }
                // Relies on AdEngine's static context. If that call throws, the exception is
                // logged and androidId stays as it was.
                ContentResolver cr = AdEngine.getContext().getContentResolver();
                androidId = PrivacyInfoHelper.getString(cr, Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                RunLog.e(TAG, "get android id error", e);
            }
        }
        return androidId;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取缓存目录
     *
     * @param childDir 要在缓存目录下加的目录名称
     * @return 创建好的缓存目录
     */
    public static String getCacheDirectory(Context context, String childDir) {
        String directory = "";
        try {
            // The external cache is preferred when external storage is mounted or built in. Its
            // directory can still be null, which falls through to the internal cache below.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                File externalFile = context.getExternalCacheDir();
                if (externalFile != null) {
                    directory = externalFile.getPath();
                }
            }
        } catch (Throwable ignored) {
        }

        if (TextUtils.isEmpty(directory)) {
            directory = context.getCacheDir().getPath();
        }

        // The child name is appended with the platform separator, so childDir "img" turns
        // ".../cache" into ".../cache/img".
        if (StringUtils2.isNotEmpty(childDir) && StringUtils2.isNotEmpty(directory)) {
            directory = directory + File.separator + childDir;
        }

        // Creation is requested when the path does not exist yet, and the same path string is
        // returned either way.
        if (StringUtils2.isNotEmpty(directory) && !FileUtils3.isFileExists(directory)) {
            FileUtils3.createDirs(new File(directory));
        }

        return directory;
    }
}
