package com.tencent.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import com.tencent.liteav.videobase.common.EncodedVideoFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The processor's task bodies and message routing. */
@RunWith(RobolectricTestRunner.class)
public class VideoProcessorTasksTest {

    private static final class Frames implements UGCVideoProcessor.VideoEncodedFrameListener {
        final List<EncodedVideoFrame> frames = new ArrayList<>();
        int completions;

        @Override
        public void onEncodedFrame(EncodedVideoFrame frame) {
            frames.add(frame);
        }

        @Override
        public void onEncodeComplete() {
            completions++;
        }
    }

    private static EncodedVideoFrame frame(long pts) {
        return new EncodedVideoFrame(ByteBuffer.allocate(4), pts, pts == 0);
    }

    @Test
    public void encodedFramesReachTheListenerOnlyWhileEncoding() {
        UGCVideoProcessor processor = new UGCVideoProcessor();
        Frames listener = new Frames();
        UGCVideoProcessor$3 output = new UGCVideoProcessor$3(processor);
        VideoProcessorSetEncodedFrameListenerTask.create(processor, listener).run();

        EncodedFrameTask.create(output, frame(0)).run();
        assertTrue(listener.frames.isEmpty());

        VideoProcessorStartTask.create(processor, true).run();
        EncodedFrameTask.create(output, frame(33)).run();
        StopEncoderTask.create(processor).run();
        EncodedFrameTask.create(output, frame(66)).run();

        assertEquals(1, listener.frames.size());
        assertEquals(33, listener.frames.get(0).pts);
        assertEquals(1, listener.completions);
    }

    @Test
    public void handlerCallbackTakesProgressAndStopButLeavesOtherMessages() {
        UGCVideoProcessor processor = new UGCVideoProcessor();
        Frames frames = new Frames();
        final int[] progress = new int[2];
        ProgressListenerTask.create(processor, (done, total) -> {
            progress[0] = done;
            progress[1] = total;
        }).run();
        VideoProcessorSetEncodedFrameListenerTask.create(processor, frames).run();
        VideoProcessorStartTask.create(processor, true).run();
        Handler.Callback callback = VideoProcessorMessageHandler.create(processor);

        assertTrue(callback.handleMessage(Message.obtain(null, UGCVideoProcessor.MSG_PROGRESS, 1500, 6000)));
        assertEquals(1500, progress[0]);
        assertEquals(6000, progress[1]);

        assertTrue(callback.handleMessage(Message.obtain(null, UGCVideoProcessor.MSG_STOP_ENCODER)));
        assertTrue(callback.handleMessage(Message.obtain(null, UGCVideoProcessor.MSG_STOP_ENCODER)));
        assertEquals("a second stop finds the encoder stopped", 1, frames.completions);

        assertFalse(callback.handleMessage(Message.obtain(null, 99)));
    }
}
