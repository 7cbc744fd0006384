/*
 * Sorts keys by their counts in DeviceUtils2.getIdCounts, from largest to smallest.
 */
package cn.zenbedex.android.device.info;

import java.util.Comparator;

/**
 * 按映射中对应的整数值降序排列
 */
public class IdCountComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // The map is fetched on each comparison. Example: counts 2 for a and 5 for b return 1, so
        // a sorts after b.
        if(((Integer) DeviceUtils2.getIdCounts().get(a)) < ((Integer) DeviceUtils2.getIdCounts().get(b))) {
            return 1;
        } else if(DeviceUtils2.getIdCounts().get(a).equals(DeviceUtils2.getIdCounts().get(b))) {
            return 0;
        } else {
            return -1;
        }
    }
}
