/*
 * Carries a result code, two paths, a message and a listener, and on run passes all five, in
 * constructor order, to UGCRecorderJni._lambda$onRecordComplete$1.
 */
package com.tencent.ugc;

public final class RecorderRecordCompleteTask implements Runnable {
    private final int code;
    private final String path;
    private final String coverPath;
    private final String message;
    /**
     * No recorder instance is captured, so the run reaches the static method with only these
     * values and the listener.
     */
    private final TXRecordCommon.ITXVideoRecordListener listener;

    private RecorderRecordCompleteTask(int code, String path, String coverPath, String message, TXRecordCommon.ITXVideoRecordListener listener) {
        this.code = code;
        this.path = path;
        this.coverPath = coverPath;
        this.message = message;
        this.listener = listener;
    }

    public static Runnable create(int code, String path, String coverPath, String message, TXRecordCommon.ITXVideoRecordListener listener) {
        return new RecorderRecordCompleteTask(code, path, coverPath, message, listener);
    }

    @Override
    public final void run() {
        UGCRecorderJni._lambda$onRecordComplete$1(code, path, coverPath, message, listener);
    }
}
