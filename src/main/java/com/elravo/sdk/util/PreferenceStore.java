/*
 * Wraps one SharedPreferences file, obtained through SharedPrefsCache, as a lazily created
 * singleton holding a user id, a last init version, a last upload time, exclusion timestamps per
 * slot and creative, and counters. Public setters go through private save helpers that skip empty
 * keys and write with apply, or with commit on API 9 and below. Exclusion keys are built as
 * prefix-slotKey-creative and read -1 when absent, while getLongValue and incrementCount read 0.
 */
package com.elravo.sdk.util;

import android.content.SharedPreferences;
import android.os.Build;

import com.elravo.sdk.business.engine.AdEngine;

import java.util.Map;
import java.util.Set;

/**
 * 存储数据的帮助类，就是帮你方便的操作 SharedPreferences
 */
public class PreferenceStore {


    private static final String prefName = "noah_sdk_pref";
    private static final String excludeNoFillPrefix = "noah_sdk_exl_no_fill";
    private static final String excludeLowPricePrefix = "noah_sdk_exl_low_price";
    private static final String userIdKey = "user_id";

    private SharedPreferences prefs;
    private static final String lastIniVerKey = "noah_sdk_last_time_ini_ver";

    /**
     * The holder class is loaded on first access, so the store is created then, and its
     * constructor calls AdEngine.getContext() at that moment.
     */
    public static PreferenceStore getInstance() {
        return InstanceHolder.instance;
    }

    private static final String lastUploadOssTimeKey = "noah_sdk_last_time_upload_oss";


    private PreferenceStore() {
        this.prefs = SharedPrefsCache.getSharedPreferences(AdEngine.getContext(), prefName);
    }

    public void setLastUploadOssTime(String lastSubmitTime) {
        saveString(lastUploadOssTimeKey, lastSubmitTime);
    }

    /**
     * 获取上一次上传 OSS 的时间记录
     *
     * @return 保存的时间记录，没有时返回空字符串
     */
    public String getLastUploadOssTime() {
        return prefs.getString(lastUploadOssTimeKey, "");
    }


    public void setLastIniVer(String version) {
        saveString(lastIniVerKey, version);
    }

    public String getLastIniVer() {
        return prefs.getString(lastIniVerKey, "");
    }

    /**
     * 设置用户 id
     *
     * @param userId 用户 id
     */
    public void setUserId(String userId) {
        saveString(userIdKey, userId);
    }

    public void setExcludeLowPrice(String slotKey, String creative, long time) {
        // Example: slot "s1" and creative "c2" give the key "noah_sdk_exl_low_price-s1-c2".
        saveLong(excludeLowPricePrefix + "-" + slotKey + "-" + creative, time);
    }

    public long getLongValue(String key) {
        return prefs.getLong(key, 0);
    }

    public String getUserId() {
        return prefs.getString(userIdKey, "");
    }

    private void saveString(String key, String value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }
        // Empty values are dropped, so saving an empty string cannot clear a stored one.
        if (StringUtils2.isEmpty(value)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously; commit, used only on API 9 and below, writes
        // synchronously.
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private void saveLong(String key, long value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private void removeKey(String key) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private void saveInt(String key, int value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private void saveBoolean(String key, boolean value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * -1 when nothing is stored, so callers can tell an unset exclusion from a recorded time.
     */
    public long getExcludeLowPrice(String slotKey, String creative) {
        return prefs.getLong(excludeLowPricePrefix + "-" + slotKey + "-" + creative, -1);
    }

    public void setExcludeNoFill(String slotKey, String creative, long time) {
        saveLong(excludeNoFillPrefix + "-" + slotKey + "-" + creative, time);
    }

    public long getExcludeNoFill(String slotKey, String creative) {
        return prefs.getLong(excludeNoFillPrefix + "-" + slotKey + "-" + creative, -1);
    }

    /**
     * Removes keys that start with startsWith unless they end with notEndsWith, e.g. with "a" and
     * "x", "a1" is removed and "ax" is kept. Each removal is a separate apply.
     */
    public void removeMatchingKeys(String startsWith, String notEndsWith) {

        Map<String, ?> all = prefs.getAll();
        if (all != null) {
            Set<String> keys = all.keySet();
            for (String key : keys) {
                if (key.startsWith(startsWith) && !key.endsWith(notEndsWith)) {
                    removeKey(key);
                }
            }
        }

    }

    /**
     * A missing key reads as 0, so the first call stores 1.
     */
    public void incrementCount(String countKey) {
        long count = getLongValue(countKey);
        count = count + 1;
        saveLong(countKey, count);
    }

    public static class InstanceHolder {

        public static PreferenceStore instance = new PreferenceStore();
    }
}
