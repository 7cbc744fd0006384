// Stand-in for the Tencent LiteAV video SDK (not served): a render rotation.
package com.tencent.liteav.videobase.utils;

public enum Rotation {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    public final int mValue;

    Rotation(int value) {
        mValue = value;
    }
}
