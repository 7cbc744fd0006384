/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SplitInfoManager {

    private final SplitInfoVersionManager versionManager;

    SplitInfoManager(Context context) {
        versionManager = new SplitInfoVersionManager(context);
    }

    public SplitInfoVersionManager getSplitInfoVersionManager() {
        return versionManager;
    }

    public String getCurrentSplitInfoVersion() {
        return versionManager.getCurrentVersion();
    }

    /** Reads a split config file ({"splits":[{"splitName", "version", "apkData":[{"abi","md5","size","url"}]}]}); null if unreadable. */
    public SplitDetails createSplitDetailsForJsonFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, off, StandardCharsets.UTF_8));
            Map<String, SplitInfo> splits = new LinkedHashMap<>();
            JSONArray array = json.optJSONArray("splits");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    List<SplitInfo.ApkData> apkData = new ArrayList<>();
                    JSONArray apks = item.optJSONArray("apkData");
                    if (apks != null) {
                        for (int j = 0; j < apks.length(); j++) {
                            JSONObject apk = apks.optJSONObject(j);
                            if (apk != null) {
                                apkData.add(new SplitInfo.ApkData(apk.optString("abi", "master"), apk.optString("url"),
                                        apk.optString("md5"), apk.optLong("size")));
                            }
                        }
                    }
                    String name = item.optString("splitName");
                    splits.put(name, new SplitInfo(name, item.optString("version"), apkData));
                }
            }
            return new SplitDetails(json.optString("qigsawId"), json.optString("appVersionName"), new SplitInfoListing(splits));
        } catch (Exception e) {
            return null;
        }
    }
}
