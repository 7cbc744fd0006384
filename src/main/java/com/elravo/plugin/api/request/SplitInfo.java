/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import android.content.Context;

import java.util.List;

public class SplitInfo {

    private final String splitName;
    private final String splitVersion;
    private final List<ApkData> apkDataList;

    SplitInfo(String splitName, String splitVersion, List<ApkData> apkDataList) {
        this.splitName = splitName;
        this.splitVersion = splitVersion;
        this.apkDataList = apkDataList;
    }

    public String getSplitName() {
        return splitName;
    }

    public String getSplitVersion() {
        return splitVersion;
    }

    public List<ApkData> getApkDataList(Context context) {
        return apkDataList;
    }

    public static class ApkData {
        private final String abi;
        private final String url;
        private final String md5;
        private final long size;

        ApkData(String abi, String url, String md5, long size) {
            this.abi = abi;
            this.url = url;
            this.md5 = md5;
            this.size = size;
        }

        public String getAbi() {
            return abi;
        }

        public String getMd5() {
            return md5;
        }

        public long getSize() {
            return size;
        }
    }
}
