/*
 * Parses a compact debug string of ad settings into three optional parts: network names and keys,
 * one ad's type, show count, weight, package and app name, and a hook type and flag. The
 * constructor does all the parsing and fills only the parts whose key appears, so the getters
 * return null for the rest. A parse failure shows a toast and logs the error, and any parts built
 * before the failure stay in place.
 */
package com.elravo.sdk.dg.bean;

import android.content.Context;

import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.debug.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DebugAdConfig {
    public static class AdnConfig {
        private String[] networkNames;
        private String[] networkKeys;

        private AdnConfig() {
        }

        public String[] getNetworkNames() {
            return networkNames;
        }

        public String[] getNetworkKeys() {
            return networkKeys;
        }
    }

    public static class AdInfo {
        /**
         * -1 marks a value that the "ad" array did not supply.
         */
        private int adType = -1;
        private int showCount = -1;
        private int weight = -1;
        private String packageName;
        private String appName;
        private String extraInfo;

        public String getPackageName() {
            return packageName;
        }

        public String getAppName() {
            return appName;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public int getWeight() {
            return weight;
        }

        public int getAdType() {
            return adType;
        }


        public int getShowCount() {
            return showCount;
        }
    }

    public static class HookConfig {
        private int hookType;
        private int hookFlag;

        private HookConfig() {
        }

        public int getHookType() {
            return hookType;
        }

        public int getHookFlag() {
            return hookFlag;
        }
    }

    /**
     * Wraps the input in braces so that a bare list of "key": value pairs becomes a JSON object.
     */
    private final String template = "{%s}";
    private AdnConfig adnConfig;
    private AdInfo adConfig;
    private HookConfig hookConfig;

    public DebugAdConfig(Context context, String str) {
        try {
            JSONObject targetObj;
            // For example "ad":[1,3,5,"a.b","App"] becomes {"ad":[1,3,5,"a.b","App"]}, which gives
            // adType 1, showCount 3, weight 5, packageName a.b and appName App.
            str = String.format(template, str);
            targetObj = new JSONObject(str);
            // "adn" holds two arrays in order, names first and keys second;
            // [["n1","n2"],["k1","k2"]] gives two names and two keys, and a missing or empty inner
            // array leaves that field null.
            JSONArray adnObj = targetObj.optJSONArray("adn");
            if (adnObj != null) {
                adnConfig = new AdnConfig();
                JSONArray array = adnObj.optJSONArray(0);
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    adnConfig.networkNames = new String[len];
                    for (int i = 0; i < len; i++) {
                        adnConfig.networkNames[i] = array.optString(i);
                    }
                }
                array = adnObj.optJSONArray(1);
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    adnConfig.networkKeys = new String[len];
                    for (int i = 0; i < len; i++) {
                        adnConfig.networkKeys[i] = array.optString(i);
                    }
                }
            }

            // Elements are read by position; fewer than five leave the later fields at -1 or null,
            // and elements past index 4 are ignored.
            adnObj = targetObj.optJSONArray("ad");
            if (adnObj != null) {
                adConfig = new AdInfo();
                int len = adnObj.length();
                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        switch (i) {
                            case 0:
                                // optInt yields 0 for an element that is not a number, so a
                                // mistyped value reads as 0, not -1.
                                adConfig.adType = adnObj.optInt(i);
                                break;
                            case 1:
                                adConfig.showCount = adnObj.optInt(i);
                                break;
                            case 2:
                                adConfig.weight = adnObj.optInt(i);
                                break;
                            case 3:
                                adConfig.packageName = adnObj.optString(i);
                                break;
                            case 4:
                                adConfig.appName = adnObj.optString(i);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // "hook" is [type, flag], and missing elements leave the int fields at their default
            // of 0.
            adnObj = targetObj.optJSONArray("hook");
            if (adnObj != null) {
                hookConfig = new HookConfig();
                int len = adnObj.length();
                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        switch (i) {
                            case 0:
                                hookConfig.hookType = adnObj.optInt(i);
                                break;
                            case 1:
                                hookConfig.hookFlag = adnObj.optInt(i);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.enqueueToast("解析参数错误!");
            NoahLog.error("解析参数错误", e);
        }
    }

    /**
     * 网络配置信息
     */
    public AdnConfig getAdnConfig() {
        return adnConfig;
    }

    /**
     * 广告配置信息
     */
    public AdInfo getAdConfig() {
        return adConfig;
    }


    /**
     * Hook 配置信息
     */
    public HookConfig getHookConfig() {
        return hookConfig;
    }
}
