package com.tencent.ugc;

import com.tencent.liteav.videobase.base.GLConstants;
import com.tencent.liteav.videobase.videobase.DisplayTarget;

/**
 * Defers a display-view change on a UGCVideoProcessor: create captures a DisplayTarget and a
 * GLConstants.GLScaleType, and run passes them in that order to
 * UGCVideoProcessor._lambda$setDisplayView$4.
 */
public final class DisplayViewTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * The target is held by reference, so run uses the same instance given to create, including
     * any state it has changed to since.
     */
    private final DisplayTarget target;
    private final GLConstants.GLScaleType scaleType;

    private DisplayViewTask(UGCVideoProcessor processor, DisplayTarget target, GLConstants.GLScaleType scaleType) {
        this.processor = processor;
        this.target = target;
        this.scaleType = scaleType;
    }

    public static Runnable create(UGCVideoProcessor processor, DisplayTarget target, GLConstants.GLScaleType scaleType) {
        return new DisplayViewTask(processor, target, scaleType);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setDisplayView$4(this.processor, this.target, this.scaleType);
    }
}
