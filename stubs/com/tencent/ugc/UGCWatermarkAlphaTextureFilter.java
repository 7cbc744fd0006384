// Stand-in for the Tencent LiteAV UGC SDK (not served): the watermark filter.
package com.tencent.ugc;

public class UGCWatermarkAlphaTextureFilter {
    boolean showBackImage;

    UGCWatermarkAlphaTextureFilter() {
    }

    static void _lambda$setShowBackImageMoment$0(UGCWatermarkAlphaTextureFilter f, boolean show) {
        f.showBackImage = show;
    }
}
