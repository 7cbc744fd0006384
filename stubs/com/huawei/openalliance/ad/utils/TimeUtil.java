// Stand-in for the Huawei HMS Ads (PPS) SDK: TimeUtil.
package com.huawei.openalliance.ad.utils;

public class TimeUtil {
    public static long now() {
        return System.currentTimeMillis();
    }
}
