/*
 * Runnable that passes its UGCImageProvider to the static UGCImageProvider._lambda$initialize$0
 * when run, deferring that initialization step to the running thread.
 */
package com.tencent.ugc;

public final class InitializeTask implements Runnable {
    private final UGCImageProvider provider;

    private InitializeTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new InitializeTask(provider);
    }

    @Override
    public final void run() {
        UGCImageProvider._lambda$initialize$0(provider);
    }
}
