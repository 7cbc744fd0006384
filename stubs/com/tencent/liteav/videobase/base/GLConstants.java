// Stand-in for the Tencent LiteAV video SDK (not served): its GL constants.
package com.tencent.liteav.videobase.base;

public class GLConstants {
    /** How a frame is fitted into its target. */
    public enum GLScaleType {
        CENTER_CROP, FIT_CENTER, FILL
    }
}
