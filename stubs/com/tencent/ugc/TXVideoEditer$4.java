// Stand-in for the Tencent LiteAV UGC SDK (not served): the editor's generate-progress callback (in the SDK the
// editor's 4th inner class), reached by ForwardFloatTask / ForwardRunTask.
package com.tencent.ugc;

public class TXVideoEditer$4 {
    final TXVideoEditer editer;

    TXVideoEditer$4(TXVideoEditer editer) {
        this.editer = editer;
    }

    /** Generate progress 0..1 to the editor's generate listener. */
    static void runWithValue(TXVideoEditer$4 owner, float progress) {
        if (owner.editer.generateListener != null && !owner.editer.cancelled) {
            TXVideoEditer._lambda$notifyGenerateProgress$60(owner.editer.generateListener, progress);
        }
    }

    /** The processing ended: video and audio are both written. */
    static void runDeferred(TXVideoEditer$4 owner) {
        TXVideoEditer._lambda$onVideoEncodedFrameComplete$55(owner.editer);
        TXVideoEditer._lambda$onAudioEncodedFrameComplete$57(owner.editer);
    }
}
