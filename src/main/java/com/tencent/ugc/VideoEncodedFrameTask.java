/*
 * Pairs an editor with one EncodedVideoFrame and, on run, passes both to
 * _lambda$onVideoEncodedFrame$54. The frame reference is stored as given, so if that object is
 * refilled before run, the target sees the new contents.
 */
package com.tencent.ugc;

import com.tencent.liteav.videobase.common.EncodedVideoFrame;

public final class VideoEncodedFrameTask implements Runnable {
    private final TXVideoEditer         editor;
    private final EncodedVideoFrame     frame;

    private VideoEncodedFrameTask(TXVideoEditer editor, EncodedVideoFrame frame) {
        this.editor = editor;
        this.frame = frame;
    }

    public static Runnable create(TXVideoEditer editor, EncodedVideoFrame frame) {
        return new VideoEncodedFrameTask(editor, frame);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$onVideoEncodedFrame$54(editor, frame);
    }
}
