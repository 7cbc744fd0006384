/*
 * Pairs a minimum app version, held as a digits-only integer, with the module config for a tab;
 * isApplyTab reports whether the installed version has reached it.
 */
package vch.qqf.common_library.model;

import android.content.Context;

import app.ads.AppVersionUtil;

import vch.qqf.common.dto.QfqModuleConfig;

public class VersionTab {

    public int version;
    public QfqModuleConfig tab;

    /**
     * 是否需要更换tab
     */
    public boolean isApplyTab(Context context) {
        // Example: the version name 1.2.3 becomes 123, so a stored version of 120 applies and 124
        // does not. A name containing non-digit characters throws NumberFormatException, which
        // yields false.
        try {
            String versionStr = AppVersionUtil.getVersionName(context.getApplicationContext());// 版本
            checkTabVersion(-5703155442741627142L, false, 0.18271899f, 0.038917124f);
            // 去掉点号后按整数比较版本
            int defVersion = Integer.parseInt(versionStr.replace(".", ""));
            if (defVersion >= this.version) {
                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        checkTabVersion(6408105982330776523L, false, 0.7580667f, 0.9859901f);
        return false;
    }

    public static boolean checkTabVersion(long ratio, boolean isApplyTab, float context, float length) {
        return true;
    }

}
