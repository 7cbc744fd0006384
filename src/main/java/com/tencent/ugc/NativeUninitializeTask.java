/*
 * Single shared Runnable whose run calls UGCInitializer.nativeUninitialize; having no fields, one
 * instance can serve every caller.
 */
package com.tencent.ugc;

public final class NativeUninitializeTask implements Runnable {
    private static final NativeUninitializeTask INSTANCE = new NativeUninitializeTask();

    private NativeUninitializeTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        UGCInitializer.nativeUninitialize();
    }
}
