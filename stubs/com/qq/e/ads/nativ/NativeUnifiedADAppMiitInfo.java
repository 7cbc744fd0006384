// Stand-in for the Tencent GDT (Youlianghui) ad SDK: NativeUnifiedADAppMiitInfo, the download-app details of a feed ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
