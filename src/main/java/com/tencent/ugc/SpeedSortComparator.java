/*
 * Shared stateless Comparator that casts both arguments to TXVideoEditConstants.TXSpeed and
 * returns the order from UGCMediaListSource._lambda$updateSpeedInfoToClips$2; any other type
 * throws ClassCastException.
 */
package com.tencent.ugc;

import java.util.Comparator;

public final class SpeedSortComparator implements Comparator {
    private static final SpeedSortComparator INSTANCE = new SpeedSortComparator();

    private SpeedSortComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        return UGCMediaListSource._lambda$updateSpeedInfoToClips$2((TXVideoEditConstants.TXSpeed) left, (TXVideoEditConstants.TXSpeed) right);
    }
}
