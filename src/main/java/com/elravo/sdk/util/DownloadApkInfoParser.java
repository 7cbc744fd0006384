/*
 * Turns a server response that describes a downloadable app into a DownloadApkInfo, and maps
 * Android permission names to readable descriptions. parseApkInfo accepts only a JSON object whose
 * "ret" is 0 and that holds a "data" object. It copies the data fields, normalises the publish
 * time to milliseconds and, when permissions are present, calls getPermissionDescriptions. That
 * method looks up each name in the table from PermissionDescJson and keeps only the descriptions
 * it finds.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadApkInfoParser {

    /**
     * JSON keys of the response envelope and of its data object.
     */
    private static final String KEY_RET = "ret";
    private static final String KEY_DATA = "data";
    private static final String KEY_ICON_URL = "iconUrl";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_VERSION_NAME = "versionName";
    private static final String KEY_AUTHOR_NAME = "authorName";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_PRIVACY_AGREEMENT = "privacyAgreement";
    private static final String KEY_FUNCTION_DESC = "functionDesc";
    private static final String KEY_APK_PUBLISH_TIME = "apkPublishTime";
    private static final String KEY_FILE_SIZE = "fileSize";
    private static final String KEY_DESCRIPTION_URL = "descriptionUrl";

    @Nullable
    public static DownloadApkInfo parseApkInfo(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        DownloadApkInfo apkInfo = null;
        try {
            JSONObject contentJsonObj = new JSONObject(content);
            // A missing "ret" reads as -1, so only an explicit 0 lets parsing continue. Malformed
            // JSON is caught below and also ends in null.
            int retCode = contentJsonObj.optInt(KEY_RET, -1);
            if (retCode != 0) {
                return null;
            }

            JSONObject jsonObject = contentJsonObj.optJSONObject(KEY_DATA);
            if (jsonObject == null) {
                return null;
            }

            apkInfo = new DownloadApkInfo();
            apkInfo.iconUrl = jsonObject.optString(KEY_ICON_URL);
            apkInfo.appName = jsonObject.optString(KEY_APP_NAME);
            apkInfo.versionName = jsonObject.optString(KEY_VERSION_NAME);
            apkInfo.authorName = jsonObject.optString(KEY_AUTHOR_NAME);
            apkInfo.functionDescUrl = jsonObject.optString(KEY_DESCRIPTION_URL);
            apkInfo.privacyAgreementUrl = jsonObject.optString(KEY_PRIVACY_AGREEMENT);
            long apkPublishTime = jsonObject.optLong(KEY_APK_PUBLISH_TIME);
            // 秒级时间戳转换为毫秒
            if (apkPublishTime <= 946688401000L) {
                apkPublishTime = (apkPublishTime) * 1000;
            }
            apkInfo.apkPublishTime = apkPublishTime;
            apkInfo.fileSize = jsonObject.optLong(KEY_FILE_SIZE);

            // Empty permission entries are dropped. Descriptions are looked up only if at least
            // one name remains; otherwise permissionDescriptions is left unset.
            JSONArray jsonArray = jsonObject.optJSONArray(KEY_PERMISSIONS);
            if (jsonArray != null) {
                apkInfo.permissions = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String permission = jsonArray.getString(i);
                    if (!TextUtils.isEmpty(permission)) {
                        apkInfo.permissions.add(permission);
                    }
                }
                if (apkInfo.permissions.size() > 0) {
                    apkInfo.permissionDescriptions = getPermissionDescriptions(apkInfo.permissions);
                }
            }

            // descriptionUrl takes precedence, and functionDesc is used only when descriptionUrl
            // is missing or empty.
            if (TextUtils.isEmpty(apkInfo.functionDescUrl)) {
                apkInfo.functionDescUrl = jsonObject.optString(KEY_FUNCTION_DESC);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apkInfo;
    }

    /**
     * 根据权限名字，找到对应的描述
     *
     * @param permissionEngName 如：android.permission.ACCESS_NETWORK_STATE
     * @return 描述，如：查看网络
     */
    @Nullable
    public static List<String> getPermissionDescriptions(List<String> permissionEngName) {
        // Null or empty input, or a table that cannot be loaded, gives null. Names with no entry
        // in the table add nothing, so the result can be an empty list or shorter than the input.
        if (permissionEngName == null || permissionEngName.isEmpty()) {
            return null;
        }
        JSONObject permissionJson = PermissionDescJson.parsePermissionJson();
        if (permissionJson == null) {
            return null;
        }

        List<String> descriptions = new ArrayList<>();
        for (String permissionName : permissionEngName) {
            if (TextUtils.isEmpty(permissionName)) {
                continue;
            }
            // One entry may pack several names separated by semicolons.
            // "android.permission.CAMERA;android.permission.RECORD_AUDIO" is split and each part
            // is looked up, which adds up to two descriptions.
            if (permissionName.contains(";")) {
                String[] permissions = permissionName.split(";");
                for (String engName : permissions) {
                    if (TextUtils.isEmpty(engName)) {
                        continue;
                    }
                    JSONObject descTmp = permissionJson.optJSONObject(engName);
                    if (descTmp != null) {
                        String first = PermissionDescJson.getDesc(descTmp);
                        if (!TextUtils.isEmpty(first)) {
                            descriptions.add(first);
                        }
                    }
                }
            } else {
                JSONObject descJson = permissionJson.optJSONObject(permissionName);
                String engPrmDescTmp = PermissionDescJson.getDesc(descJson);
                if (!TextUtils.isEmpty(engPrmDescTmp)) {
                    descriptions.add(engPrmDescTmp);
                }
            }
        }
        return descriptions;
    }
}
