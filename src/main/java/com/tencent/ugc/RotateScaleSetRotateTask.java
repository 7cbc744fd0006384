/*
 * Holds a UGCRotateScaleFilter and a rotate value and, when run, passes both to
 * UGCRotateScaleFilter._lambda$setRotate$0. Scale is not carried here.
 */
package com.tencent.ugc;

public final class RotateScaleSetRotateTask implements Runnable {
    private final UGCRotateScaleFilter filter;
    private final float rotate;

    private RotateScaleSetRotateTask(UGCRotateScaleFilter filter, float rotate) {
        this.filter = filter;
        this.rotate = rotate;
    }

    public static Runnable create(UGCRotateScaleFilter filter, float rotate) {
        return new RotateScaleSetRotateTask(filter, rotate);
    }

    @Override
    public final void run() {
        UGCRotateScaleFilter._lambda$setRotate$0(filter, rotate);
    }
}
