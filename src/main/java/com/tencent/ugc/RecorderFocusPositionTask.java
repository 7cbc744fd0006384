/*
 * Stores a UGCRecorderJni with an x and a y focus coordinate and, when run, forwards them to
 * UGCRecorderJni._lambda$setFocusPosition$0 with x before y.
 */
package com.tencent.ugc;

public final class RecorderFocusPositionTask implements Runnable {
    /**
     * Held by strong reference until the task itself is released.
     */
    private final UGCRecorderJni recorder;
    private final float focusX;
    private final float focusY;

    private RecorderFocusPositionTask(UGCRecorderJni recorder, float focusX, float focusY) {
        this.recorder = recorder;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    public static Runnable create(UGCRecorderJni recorder, float focusX, float focusY) {
        return new RecorderFocusPositionTask(recorder, focusX, focusY);
    }

    @Override
    public final void run() {
        UGCRecorderJni._lambda$setFocusPosition$0(recorder, focusX, focusY);
    }
}
