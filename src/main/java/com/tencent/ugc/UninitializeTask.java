/*
 * Runnable that passes the UGCImageProvider given to create into
 * UGCImageProvider._lambda$uninitialize$1, so that teardown runs on the executing thread.
 */
package com.tencent.ugc;

public final class UninitializeTask implements Runnable {
    private final UGCImageProvider provider;

    private UninitializeTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new UninitializeTask(provider);
    }

    @Override
    public final void run() {
        UGCImageProvider._lambda$uninitialize$1(provider);
    }
}
