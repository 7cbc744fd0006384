/*
 * Shared stateless Comparator that casts both arguments to TXVideoEditConstants.TXRepeat and lets
 * UGCMediaListSource decide their order; any other element type throws ClassCastException.
 */
package com.tencent.ugc;

import java.util.Comparator;

public final class ClipSortComparator implements Comparator {
    private static final ClipSortComparator INSTANCE = new ClipSortComparator();

    private ClipSortComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        return UGCMediaListSource._lambda$cutSingleVideoFileToClips$1((TXVideoEditConstants.TXRepeat) left, (TXVideoEditConstants.TXRepeat) right);
    }
}
