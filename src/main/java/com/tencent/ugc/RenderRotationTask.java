package com.tencent.ugc;

import com.tencent.liteav.videobase.utils.Rotation;

/**
 * Defers a rotation change on a UGCVideoProcessor: create captures a Rotation value, and run
 * passes it to UGCVideoProcessor._lambda$setRenderRotation$5; EditorRenderRotationTask does the
 * same for TXVideoEditer with an int.
 */
public final class RenderRotationTask implements Runnable {
    private final UGCVideoProcessor processor;
    private final Rotation rotation;

    private RenderRotationTask(UGCVideoProcessor processor, Rotation rotation) {
        this.processor = processor;
        this.rotation = rotation;
    }

    public static Runnable create(UGCVideoProcessor processor, Rotation rotation) {
        return new RenderRotationTask(processor, rotation);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setRenderRotation$5(this.processor, this.rotation);
    }
}
