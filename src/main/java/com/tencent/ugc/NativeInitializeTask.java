/*
 * Single shared Runnable whose run calls UGCInitializer.nativeInitialize; it keeps no fields, so
 * one instance serves every caller.
 */
package com.tencent.ugc;

public final class NativeInitializeTask implements Runnable {
    private static final NativeInitializeTask INSTANCE = new NativeInitializeTask();

    private NativeInitializeTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        UGCInitializer.nativeInitialize();
    }
}
