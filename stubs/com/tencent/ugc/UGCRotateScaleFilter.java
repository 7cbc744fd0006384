// Stand-in for the Tencent LiteAV UGC SDK (not served): the rotate/scale GL filter. No GL here: it keeps the
// rotation, the scale and the last matrix set per uniform.
package com.tencent.ugc;

import java.util.HashMap;
import java.util.Map;

public class UGCRotateScaleFilter {
    static final Map<Integer, float[]> uniforms = new HashMap<>();

    float rotate;
    float scale = 1f;

    UGCRotateScaleFilter() {
    }

    static void _lambda$setRotate$0(UGCRotateScaleFilter f, float rotate) {
        f.rotate = rotate % 360f;
    }

    static void _lambda$setRotateAndScale$1(UGCRotateScaleFilter f, float rotate, float scale) {
        f.rotate = rotate % 360f;
        f.scale = scale;
    }

    static void _lambda$setUniformMatrix4f$2(int location, float[] matrix) {
        synchronized (uniforms) {
            uniforms.put(location, matrix);
        }
    }
}
