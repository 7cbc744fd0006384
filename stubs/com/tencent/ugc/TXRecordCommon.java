// Stand-in for the Tencent LiteAV UGC SDK (not served): recorder callbacks and result.
package com.tencent.ugc;

public class TXRecordCommon {
    public static final class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordComplete(TXRecordResult result);
    }
}
