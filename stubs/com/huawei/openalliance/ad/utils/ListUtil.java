// Stand-in for the Huawei HMS Ads (PPS) SDK: ListUtil.
package com.huawei.openalliance.ad.utils;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
