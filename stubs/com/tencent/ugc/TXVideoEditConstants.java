// Stand-in for the Tencent LiteAV UGC SDK (not served): the editor's value types and result codes.
package com.tencent.ugc;

import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static final int JOIN_RESULT_OK = 0;
    public static final int JOIN_RESULT_FAILED = -1;

    public static final class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static final class TXRect {
        public float x;
        public float y;
        public float width;
    }

    /** A stretch of the video played repeatTimes times. */
    public static final class TXRepeat {
        public long startTime;
        public long endTime;
        public int repeatTimes;
    }

    /** A stretch of the video played at a speed level (2 = normal). */
    public static final class TXSpeed {
        public int speedLevel;
        public long startTime;
        public long endTime;
    }

    public static final class TXThumbnail {
        public int count;
        public int width;
        public int height;
    }

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static final class TXJoinerResult {
        public int retCode;
        public String descMsg;
    }
}
