/*
 * Runnable that passes the UGCImageProvider given to create into UGCImageProvider._lambda$start$2,
 * deferring that step until run.
 */
package com.tencent.ugc;

public final class StartTask implements Runnable {
    private final UGCImageProvider provider;

    private StartTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new StartTask(provider);
    }

    @Override
    public final void run() {
        UGCImageProvider._lambda$start$2(provider);
    }
}
