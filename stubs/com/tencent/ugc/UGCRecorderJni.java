// Stand-in for the Tencent LiteAV UGC SDK (not served): the recorder's bridge to its native core.
package com.tencent.ugc;

public class UGCRecorderJni {
    float focusX;
    float focusY;

    UGCRecorderJni() {
    }

    /** Focus point, each coordinate kept within 0..1 of the preview. */
    static void _lambda$setFocusPosition$0(UGCRecorderJni r, float x, float y) {
        r.focusX = Math.max(0f, Math.min(1f, x));
        r.focusY = Math.max(0f, Math.min(1f, y));
    }

    static void _lambda$onRecordComplete$1(int code, String path, String coverPath, String message,
                                           TXRecordCommon.ITXVideoRecordListener listener) {
        if (listener == null) {
            return;
        }
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.retCode = code;
        result.videoPath = path;
        result.coverPath = coverPath;
        result.descMsg = message;
        listener.onRecordComplete(result);
    }
}
