/*
 * Captures an index and a float array and on run passes them to the static
 * UGCRotateScaleFilter._lambda$setUniformMatrix4f$2.
 */
package com.tencent.ugc;

public final class RotateScaleSetMatrixTask implements Runnable {
    private final int index;
    private final float[] matrix;

    private RotateScaleSetMatrixTask(int index, float[] matrix) {
        this.index = index;
        // Only the reference is stored, so writes to the caller's array before run are seen by the
        // call.
        this.matrix = matrix;
    }

    public static Runnable create(int index, float[] matrix) {
        return new RotateScaleSetMatrixTask(index, matrix);
    }

    @Override
    public final void run() {
        UGCRotateScaleFilter._lambda$setUniformMatrix4f$2(index, matrix);
    }
}
