// Stand-in for the Tencent LiteAV UGC SDK (not served): the frame processor (filters, rotation, output size,
// encoder hand-off). No GL here: it keeps the settings and passes frames on to its listeners.
// Note: no anonymous classes here, UGCVideoProcessor$1..$4 are classes of their own.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.os.Message;

import com.tencent.liteav.videobase.base.GLConstants;
import com.tencent.liteav.videobase.common.EncodedVideoFrame;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videobase.videobase.DisplayTarget;
import com.tencent.liteav.videoproducer.encoder.VideoEncodeParams;

import java.util.List;

public class UGCVideoProcessor {
    static final int MSG_PROGRESS = 1;
    static final int MSG_STOP_ENCODER = 2;

    public interface VideoProcessListener {
        void onProcessProgress(int processedMs, int totalMs);
    }

    public interface VideoEncodedFrameListener {
        void onEncodedFrame(EncodedVideoFrame frame);

        void onEncodeComplete();
    }

    boolean started;
    boolean encoding;
    boolean released;
    List splitScreenList;
    int splitWidth;
    int splitHeight;
    int outputWidth;
    int outputHeight;
    GLConstants.GLScaleType outputScaleType;
    DisplayTarget displayTarget;
    GLConstants.GLScaleType displayScaleType;
    Rotation rotation = Rotation.NORMAL;
    VideoEncodeParams encodeParams;
    VideoEncodedFrameListener encodedFrameListener;
    VideoProcessListener progressListener;
    TXVideoEditer.TXVideoCustomProcessListener customListener;
    int pictureTransition;
    List speedList;
    int beautyLevel;
    int whiteningLevel;
    float specialRatio;
    Bitmap leftFilter;
    float leftIntensity;
    Bitmap rightFilter;
    float rightIntensity;
    float filterRatio;
    int processedFrames;
    PixelFrame lastInputFrame;
    PixelFrame lastDisplayedFrame;

    UGCVideoProcessor() {
    }

    /** MSG_PROGRESS (arg1 done, arg2 total) and MSG_STOP_ENCODER are handled; others are left to the Handler. */
    boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_PROGRESS:
                UGCVideoProcessor$1.handleEvent(new UGCVideoProcessor$1(this), message.arg1, message.arg2);
                return true;
            case MSG_STOP_ENCODER:
                stopEncoder();
                return true;
            default:
                return false;
        }
    }

    void stopEncoder() {
        if (!encoding) {
            return;
        }
        encoding = false;
        if (encodedFrameListener != null) {
            encodedFrameListener.onEncodeComplete();
        }
    }

    static void _lambda$unInitialize$0(UGCVideoProcessor p) {
        p.stopEncoder();
        p.started = false;
        p.released = true;
        p.displayTarget = null;
        if (p.customListener != null) {
            p.customListener.onTextureDestroyed();
        }
    }

    /** Starts processing; with the flag set the frames also go to the encoder. */
    static void _lambda$start$1(UGCVideoProcessor p, boolean withEncoder) {
        p.started = true;
        p.encoding = withEncoder;
    }

    static void _lambda$setSplitScreenList$2(UGCVideoProcessor p, List list, int width, int height) {
        p.splitScreenList = list;
        p.splitWidth = width;
        p.splitHeight = height;
    }

    static void _lambda$setOutputSize$3(UGCVideoProcessor p, int width, int height, GLConstants.GLScaleType scaleType) {
        p.outputWidth = width;
        p.outputHeight = height;
        p.outputScaleType = scaleType;
    }

    static void _lambda$setDisplayView$4(UGCVideoProcessor p, DisplayTarget target, GLConstants.GLScaleType scaleType) {
        p.displayTarget = target;
        p.displayScaleType = scaleType;
    }

    static void _lambda$setRenderRotation$5(UGCVideoProcessor p, Rotation rotation) {
        p.rotation = rotation == null ? Rotation.NORMAL : rotation;
    }

    static void _lambda$setEncodeParams$6(UGCVideoProcessor p, VideoEncodeParams params) {
        p.encodeParams = params;
    }

    static void _lambda$setVideoEncodedFrameListener$7(UGCVideoProcessor p, VideoEncodedFrameListener listener) {
        p.encodedFrameListener = listener;
    }

    static void _lambda$setPictureTransition$8(UGCVideoProcessor p, int transition) {
        p.pictureTransition = transition;
    }

    static void _lambda$setSpeedList$9(UGCVideoProcessor p, List speedList) {
        p.speedList = speedList;
    }

    static void _lambda$setBeautyFilter$10(UGCVideoProcessor p, int beautyLevel, int whiteningLevel) {
        p.beautyLevel = beautyLevel;
        p.whiteningLevel = whiteningLevel;
    }

    static void _lambda$setSpecialRatio$11(UGCVideoProcessor p, float ratio) {
        p.specialRatio = ratio;
    }

    static void _lambda$setFilter$12(UGCVideoProcessor p, Bitmap leftFilter, float leftIntensity, Bitmap rightFilter,
                                     float rightIntensity, float ratio) {
        p.leftFilter = leftFilter;
        p.leftIntensity = leftIntensity;
        p.rightFilter = rightFilter;
        p.rightIntensity = rightIntensity;
        p.filterRatio = ratio;
    }

    static void _lambda$setCustomVideoProcessListener$13(UGCVideoProcessor p,
                                                         TXVideoEditer.TXVideoCustomProcessListener listener) {
        p.customListener = listener;
    }

    static void _lambda$setProgressListener$14(UGCVideoProcessor p, VideoProcessListener listener) {
        p.progressListener = listener;
    }
}
