/*
 * Holds a UGCRotateScaleFilter with rotate and scale values and, when run, hands all three to
 * UGCRotateScaleFilter._lambda$setRotateAndScale$1.
 */
package com.tencent.ugc;

public final class RotateScaleSetRotateAndScaleTask implements Runnable {
    private final UGCRotateScaleFilter filter;
    /**
     * Rotate and scale travel together, so both reach the single call from one task.
     */
    private final float rotate;
    private final float scale;

    private RotateScaleSetRotateAndScaleTask(UGCRotateScaleFilter filter, float rotate, float scale) {
        this.filter = filter;
        this.rotate = rotate;
        this.scale = scale;
    }

    public static Runnable create(UGCRotateScaleFilter filter, float rotate, float scale) {
        return new RotateScaleSetRotateAndScaleTask(filter, rotate, scale);
    }

    @Override
    public final void run() {
        UGCRotateScaleFilter._lambda$setRotateAndScale$1(filter, rotate, scale);
    }
}
