/*
 * Integer codes for segmenting modes.
 */
package com.elravo.external.download.download.downloader.impl.segment;

public class SegmentMode {

    public static final int MODE_DISABLED = 0;
    public static final int MODE_FLEX = 1;
    @Deprecated
    public static final int MODE_NO_FLEX = 2;
    public static final int MODE_FIXED = 3;

    /**
     * True for MODE_DISABLED in any case, and for any mode when inBackground is set; otherwise
     * false.
     */
    public static boolean isSegmentAllowed(int mode, boolean inBackground) {
        return mode == MODE_DISABLED || inBackground;
    }

}
