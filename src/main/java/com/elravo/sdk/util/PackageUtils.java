/*
 * Wraps PackageManager queries made through AdEngine.getContext(). The queries cover whether a
 * package is present on disk, its version code, a hash of its first signing certificate, its
 * system flag, and the installer of the host app. Lookup failures are printed and turned into
 * null, 0, false or an empty string instead of propagating. The host app's installer name is
 * cached in a static field after the first non-empty result.
 */
package com.elravo.sdk.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 包相关的工具函数
 */
public final class PackageUtils {

    private static final String TAG = "c";

    /**
     * APP 类型
     */
    public static int APP_TYPE_UNKNOWN = -1;
    public static int APP_TYPE_THIRD_PARTY = 0;
    public static int APP_TYPE_SYSTEM = 1;

    /**
     * 根据 `packageName` 判断应用是否已安装且其安装包文件存在
     *
     * @param packageName 应用名
     * @return 已安装且文件存在返回 true
     */
    public static boolean isSystemApp(String packageName) {
        // Returns true when the package can be resolved, including packages flagged uninstalled
        // through GET_UNINSTALLED_PACKAGES, and its sourceDir file exists. The ApplicationInfo
        // system flag is not checked here.
        ApplicationInfo info = null;
        try {
            PackageManager manager = AdEngine.getContext().getPackageManager();
            info = manager.getApplicationInfo(packageName
                    , PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null && FileUtils3.isFileExists(info.sourceDir);
    }

    /**
     * 根据应用名找到对应的版本号
     *
     * @param packageName 应用名
     * @return 返回该应用的版本号
     */
    public static int getVersionCode(String packageName) {
        PackageInfo info = getPackageInfo(packageName, 0);
        // An unresolvable package yields 0, which cannot be told apart from a real version code of
        // 0.
        return info != null ? info.versionCode : 0;
    }

    /**
     * 获取应用签名信息
     * @param packageName 应用名
     */
    public static String getSignatureHash(String packageName) {
        // Takes the first signer certificate and hashes its signature bytes with
        // Md5Utils.md5Bytes. A missing package or any parse failure returns "" in release and
        // rethrows when LocalConfig.debug is set.
        String signStr = "";
        try {
            PackageInfo packageInfo = getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] sigs = packageInfo.signatures;
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(sigs[0].toByteArray()));
            signStr = Md5Utils.md5Bytes(cert.getSignature());
        } catch (Exception e) {
            AssertUtils.rethrowIfDebug(e);
        }
        return signStr;
    }

    /**
     * 根据应用名称，获取包管理器中关于应用的PackageInfo
     *
     * @param packageName 应用名
     * @param flags       标志
     * @return 如果获取失败则返回null
     */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        PackageManager packageManager = AdEngine.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 获取应用类型，系统应用，用户应用
     *
     * @param packageInfo 包对象
     */
    public static int getAppType(PackageInfo packageInfo) {
        // On API 7 and below this returns APP_TYPE_UNKNOWN without reading the flags.
        if (Build.VERSION.SDK_INT > 7) {
            // Any app with FLAG_SYSTEM set counts as system. All other apps count as third-party.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                return APP_TYPE_SYSTEM;
            } else {
                return APP_TYPE_THIRD_PARTY;
            }
        }
        return APP_TYPE_UNKNOWN;
    }

    private static String cachedInstallerPackage;
    /**
     * 获取应用安装商店的包名
     */
    public static String getInstallerPackageName(){
        // TextUtils.isEmpty treats both null and "" as not cached, so a null installer result is
        // queried again on every call.
        if(TextUtils.isEmpty(cachedInstallerPackage)){
            PackageManager packageManager = AdEngine.getContext().getPackageManager();
            try{
                // Asks for the installer of this app's own package, not an arbitrary one.
                cachedInstallerPackage = packageManager.getInstallerPackageName(AppInfoUtil.getPackageName(AdEngine.getContext()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return cachedInstallerPackage;
    }

}
