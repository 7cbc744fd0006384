/*
 * Holds a UGCMediaListSource and an int and, on run, passes both to
 * UGCMediaListSource._lambda$setTailWaterMarkDurationSecond$15; the int is forwarded as given,
 * with no range check here.
 */
package com.tencent.ugc;

public final class SetTailWaterMarkDurationTask implements Runnable {
    private final UGCMediaListSource source;
    private final int seconds;

    private SetTailWaterMarkDurationTask(UGCMediaListSource source, int seconds) {
        this.source = source;
        this.seconds = seconds;
    }

    public static Runnable create(UGCMediaListSource source, int seconds) {
        return new SetTailWaterMarkDurationTask(source, seconds);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setTailWaterMarkDurationSecond$15(source, seconds);
    }
}
