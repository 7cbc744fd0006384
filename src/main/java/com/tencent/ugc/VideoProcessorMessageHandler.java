/*
 * Adapts a UGCVideoProcessor to Android's Handler.Callback, so a Handler built with it sends every
 * message to the processor's handleMessage.
 */
package com.tencent.ugc;

import android.os.Handler;
import android.os.Message;

public final class VideoProcessorMessageHandler implements Handler.Callback {
    private final UGCVideoProcessor processor;

    private VideoProcessorMessageHandler(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    public static Handler.Callback create(UGCVideoProcessor processor) {
        return new VideoProcessorMessageHandler(processor);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The processor's return value is passed straight back. True marks the message as handled,
        // and false lets the Handler fall back to its own handleMessage.
        return processor.handleMessage(message);
    }
}
