package com.tencent.ugc;

/**
 * Captures a UGCVideoProcessor$1 and two ints, and run forwards them to the static
 * UGCVideoProcessor$1.handleEvent, so the values are used whenever the task is executed.
 */
public final class ProcessCallbackTask implements Runnable {
    private final UGCVideoProcessor$1 callback;
    /**
     * The two ints are passed by position, firstValue then secondValue; their meaning is set by
     * handleEvent, not here.
     */
    private final int firstValue;
    private final int secondValue;

    private ProcessCallbackTask(UGCVideoProcessor$1 callback, int firstValue, int secondValue) {
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Runnable create(UGCVideoProcessor$1 callback, int firstValue, int secondValue) {
        return new ProcessCallbackTask(callback, firstValue, secondValue);
    }

    @Override
    public final void run() {
        UGCVideoProcessor$1.handleEvent(this.callback, this.firstValue, this.secondValue);
    }
}
