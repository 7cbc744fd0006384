/*
 * Runnable that passes the UGCImageProvider given to create into UGCImageProvider._lambda$stop$3,
 * deferring that step until run.
 */
package com.tencent.ugc;

public final class StopTask implements Runnable {
    private final UGCImageProvider provider;

    private StopTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new StopTask(provider);
    }

    @Override
    public final void run() {
        UGCImageProvider._lambda$stop$3(provider);
    }
}
