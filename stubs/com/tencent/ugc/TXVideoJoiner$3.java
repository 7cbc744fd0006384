// Stand-in for the Tencent LiteAV UGC SDK (not served): the joiner's result callback (its 3rd inner class).
package com.tencent.ugc;

public class TXVideoJoiner$3 {
    final TXVideoJoiner joiner;

    TXVideoJoiner$3(TXVideoJoiner joiner) {
        this.joiner = joiner;
    }

    static void notifyProgress(TXVideoJoiner$3 owner, float progress) {
        if (owner.joiner.joinerListener != null && owner.joiner.joining) {
            owner.joiner.joinerListener.onJoinProgress(progress);
        }
    }

    static void notifyResult(TXVideoJoiner$3 owner, int code, String message) {
        if (owner.joiner.joinerListener != null) {
            TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
            result.retCode = code;
            result.descMsg = message;
            owner.joiner.joinerListener.onJoinComplete(result);
        }
    }
}
