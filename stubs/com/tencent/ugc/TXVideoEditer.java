// Stand-in for the Tencent LiteAV UGC SDK (not served): the video editor. Its task bodies (com.tencent.ugc.*Task)
// call the _lambda$ members below; the stand-in keeps the edit as plain state, renders thumbnails through
// android.media, and "generates" by writing the source video out unchanged (no native engine here).
// Note: no anonymous classes here, TXVideoEditer$4 is a class of its own.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.videobase.common.EncodedVideoFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TXVideoEditer {
    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height, long timestamp);

        void onTextureDestroyed();
    }

    /** One timed effect (filter effect or transition); endTime -1 while still open. */
    static final class Effect {
        final int type;
        final long startTime;
        long endTime;

        Effect(int type, long startTime, long endTime) {
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    final Context context;
    final List<Bitmap> thumbnails = new ArrayList<>();
    final List<Effect> effects = new ArrayList<>();
    final List<Effect> transitions = new ArrayList<>();
    final TXThumbnailListener ownThumbnailListener;

    String videoPath;
    String bgmPath;
    boolean bgmLoop;
    long bgmAtVideoTime;
    long bgmStartTime;
    long bgmEndTime;
    long bgmFadeIn;
    long bgmFadeOut;
    float bgmVolume = 1f;
    float videoVolume = 1f;
    long cutFrom;
    long cutTo;
    int profile;
    int videoBitrate;
    int audioBitrate;
    int renderRotation;
    float specialRatio;
    boolean reverse;
    int beautyType;
    int beautyValue;
    Bitmap filter;
    Bitmap maskFilter;
    float[] filterLevels;
    TXVideoEditConstants.TXRect waterMarkRect;
    Bitmap waterMark;
    int tailWaterMarkDuration;
    Bitmap tailWaterMark;
    TXVideoEditConstants.TXRect tailWaterMarkRect;
    List pasters;
    List animatedPasters;
    List subtitles;
    List speeds;
    List repeats;
    List pictures;
    int pictureIndex;
    int pictureTransition;
    TXVideoEditConstants.TXThumbnail thumbnail;
    TXVideoEditConstants.TXPreviewParam previewParam;
    TXThumbnailListener thumbnailListener;
    TXVideoPreviewListener previewListener;
    TXVideoGenerateListener generateListener;
    TXVideoProcessListener processListener;
    TXVideoCustomProcessListener customProcessListener;
    boolean playing;
    boolean paused;
    long playFrom;
    long playTo;
    int previewRenders;
    boolean generating;
    boolean cancelled;
    boolean released;
    boolean processed;
    String outputPath;
    int encodedVideoFrames;
    int encodedAudioFrames;
    boolean videoEncodeDone;
    boolean audioEncodeDone;
    int writtenSegment = -1;
    long writtenTime;

    public TXVideoEditer(Context context) {
        this.context = context;
        this.ownThumbnailListener = InitThumbnailListener.create(this);
    }

    // ---- plain calls of the task bodies ----

    void pausePlay() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    void resumePlay() {
        if (paused) {
            paused = false;
            playing = true;
        }
    }

    void stopPlay() {
        playing = false;
        paused = false;
    }

    /** Pre-processing for thumbnails: reads the source once, reporting progress and the result. */
    void processVideoInternal() {
        TXVideoProcessListener l = processListener;
        int code = videoPath != null && new java.io.File(videoPath).isFile()
                ? TXVideoEditConstants.GENERATE_RESULT_OK : TXVideoEditConstants.GENERATE_RESULT_FAILED;
        processed = code == TXVideoEditConstants.GENERATE_RESULT_OK;
        if (l != null && processed) {
            l.onProcessProgress(1f);
        }
        if (l != null) {
            _lambda$notifyProcessComplete$59(code, l);
        }
    }

    // ---- setters ----

    static void _lambda$setVideoPath$2(TXVideoEditer e, String path) {
        e.videoPath = path;
    }

    static void _lambda$setCustomVideoProcessListener$3(TXVideoEditer e, TXVideoCustomProcessListener l) {
        e.customProcessListener = l;
    }

    static void _lambda$setProfile$4(TXVideoEditer e, int profile) {
        e.profile = profile;
    }

    static void _lambda$setSpecialRatio$5(TXVideoEditer e, float ratio) {
        e.specialRatio = ratio;
    }

    static void _lambda$setFilter$6(TXVideoEditer e, Bitmap bitmap) {
        e.filter = bitmap;
        e.maskFilter = null;
        e.filterLevels = null;
    }

    static void _lambda$setFilter$7(TXVideoEditer e, float leftIntensity, float rightIntensity, float leftRatio,
                                    Bitmap bitmap, Bitmap mask) {
        e.filter = bitmap;
        e.maskFilter = mask;
        e.filterLevels = new float[]{leftIntensity, rightIntensity, leftRatio};
    }

    static void _lambda$setBeautyFilter$8(TXVideoEditer e, int type, int value) {
        e.beautyType = type;
        e.beautyValue = value;
    }

    static void _lambda$setPictureList$9(TXVideoEditer e, int index, List pictures) {
        e.pictureIndex = index;
        e.pictures = pictures;
    }

    static void _lambda$setPictureTransition$10(TXVideoEditer e, int transition) {
        e.pictureTransition = transition;
    }

    static void _lambda$setBGM$11(TXVideoEditer e, String path, boolean loop) {
        e.bgmPath = path;
        e.bgmLoop = loop;
    }

    static void _lambda$setBGMLoop$12(TXVideoEditer e, boolean loop) {
        e.bgmLoop = loop;
    }

    static void _lambda$setBGMAtVideoTime$13(TXVideoEditer e, long time) {
        e.bgmAtVideoTime = time;
    }

    static void _lambda$setBGMStartTime$14(TXVideoEditer e, long start, long end) {
        e.bgmStartTime = start;
        e.bgmEndTime = end;
    }

    static void _lambda$setBGMVolume$15(TXVideoEditer e, float volume) {
        e.bgmVolume = volume;
    }

    static void _lambda$setBGMFadeInOutDuration$16(TXVideoEditer e, long fadeIn, long fadeOut) {
        e.bgmFadeIn = fadeIn;
        e.bgmFadeOut = fadeOut;
    }

    static void _lambda$setWaterMark$17(TXVideoEditer e, TXVideoEditConstants.TXRect rect, Bitmap bitmap) {
        e.waterMarkRect = rect;
        e.waterMark = bitmap;
    }

    static void _lambda$setTailWaterMark$18(TXVideoEditer e, int duration, Bitmap bitmap,
                                            TXVideoEditConstants.TXRect rect) {
        e.tailWaterMarkDuration = duration;
        e.tailWaterMark = bitmap;
        e.tailWaterMarkRect = rect;
    }

    static void _lambda$setSubtitleList$19(TXVideoEditer e, List subtitles) {
        e.subtitles = subtitles;
    }

    static void _lambda$setAnimatedPasterList$20(TXVideoEditer e, List pasters) {
        e.animatedPasters = pasters;
    }

    static void _lambda$setPasterList$21(TXVideoEditer e, List pasters) {
        e.pasters = pasters;
    }

    static void _lambda$setRenderRotation$22(TXVideoEditer e, int rotation) {
        e.renderRotation = rotation;
    }

    static void _lambda$setSpeedList$23(TXVideoEditer e, List speeds) {
        e.speeds = speeds;
    }

    static void _lambda$setRepeatPlay$24(TXVideoEditer e, List repeats) {
        e.repeats = repeats;
    }

    static void _lambda$setReverse$25(TXVideoEditer e, boolean reverse) {
        e.reverse = reverse;
    }

    /** A transition is taken only for a non-empty range; result tells the caller. */
    static void _lambda$setTransitionEffect$26(TXVideoEditer e, int type, long start, long end, AtomicBoolean result) {
        boolean ok = start >= 0 && end > start;
        if (ok) {
            e.transitions.add(new Effect(type, start, end));
        }
        if (result != null) {
            result.set(ok);
        }
    }

    static void _lambda$deleteLastTransitionEffect$27(TXVideoEditer e) {
        if (!e.transitions.isEmpty()) {
            e.transitions.remove(e.transitions.size() - 1);
        }
    }

    static void _lambda$startEffect$28(TXVideoEditer e, int type, long start) {
        e.effects.add(new Effect(type, start, -1));
    }

    /** Closes the last open effect of that type. */
    static void _lambda$stopEffect$29(TXVideoEditer e, int type, long end) {
        for (int i = e.effects.size() - 1; i >= 0; i--) {
            Effect fx = e.effects.get(i);
            if (fx.type == type && fx.endTime < 0) {
                fx.endTime = Math.max(end, fx.startTime);
                return;
            }
        }
    }

    static void _lambda$deleteLastEffect$30(TXVideoEditer e) {
        if (!e.effects.isEmpty()) {
            e.effects.remove(e.effects.size() - 1);
        }
    }

    // ---- thumbnails ----

    /** count thumbnails of width x height spread over the video, delivered one by one to the listener. */
    static void _lambda$getThumbnail$34(TXVideoEditer e, int count, int width, boolean fast, int height,
                                        TXThumbnailListener listener) {
        UGCThumbnailGenerator generator = new UGCThumbnailGenerator();
        List<String> sources = new ArrayList<>();
        if (e.videoPath != null) {
            sources.add(e.videoPath);
        }
        UGCThumbnailGenerator._lambda$setVideoSourceList$1(generator, sources);
        if (e.cutTo > e.cutFrom) {
            UGCThumbnailGenerator._lambda$setVideoSourceRange$2(generator, e.cutFrom, e.cutTo);
        }
        UGCThumbnailGenerator.UGCThumbnailGenerateParams params = new UGCThumbnailGenerator.UGCThumbnailGenerateParams();
        params.count = count;
        params.width = width;
        params.height = height;
        params.fast = fast;
        UGCThumbnailGenerator._lambda$start$3(generator, params,
                ThumbnailForwardListener.create(listener, new ArrayList(), generator));
    }

    static void _lambda$setThumbnail$35(TXVideoEditer e, TXVideoEditConstants.TXThumbnail thumbnail) {
        e.thumbnail = thumbnail;
    }

    static void _lambda$setThumbnailListener$36(TXVideoEditer e, TXThumbnailListener listener) {
        e.thumbnailListener = listener;
    }

    /** The editor's own thumbnail listener: keeps the bitmap and hands it to the app's listener. */
    static void _lambda$new$1(TXVideoEditer e, int index, long timeMs, Bitmap bitmap) {
        e.thumbnails.add(bitmap);
        if (e.thumbnailListener != null) {
            e.thumbnailListener.onThumbnail(index, timeMs, bitmap);
        }
    }

    /** Collects each thumbnail of a getThumbnail request and hands it on; the generator stops with no listener. */
    static void _lambda$doGetThumbnail$52(TXThumbnailListener listener, List list, UGCThumbnailGenerator generator,
                                          int index, long timeMs, Bitmap bitmap) {
        list.add(bitmap);
        if (listener != null) {
            listener.onThumbnail(index, timeMs, bitmap);
        } else {
            UGCThumbnailGenerator._lambda$stop$4(generator);
        }
    }

    // ---- preview ----

    static void _lambda$release$37(TXVideoEditer e) {
        e.stopPlay();
        e.released = true;
        e.thumbnailListener = null;
        e.previewListener = null;
        e.generateListener = null;
        e.processListener = null;
        e.customProcessListener = null;
        e.previewParam = null;
    }

    static void _lambda$setTXVideoPreviewListener$38(TXVideoEditer e, TXVideoPreviewListener l) {
        e.previewListener = l;
    }

    static void _lambda$initWithPreview$39(TXVideoEditer e, TXVideoEditConstants.TXPreviewParam param) {
        e.previewParam = param;
    }

    /** Plays [start, end]; an end at or before start (or 0) plays to the end of the video. */
    static void _lambda$startPlayFromTime$40(TXVideoEditer e, long start, long end) {
        e.playFrom = Math.max(0, start);
        e.playTo = end > e.playFrom ? end : MediaProbe.durationMs(e.videoPath);
        e.playing = true;
        e.paused = false;
        if (e.previewListener != null) {
            _lambda$notifyPreviewProgress$58(e.previewListener, (int) e.playFrom);
        }
    }

    static void _lambda$pausePlay$41(TXVideoEditer e) {
        e.pausePlay();
    }

    static void _lambda$resumePlay$42(TXVideoEditer e) {
        e.resumePlay();
    }

    static void _lambda$stopPlay$43(TXVideoEditer e) {
        e.stopPlay();
    }

    static void _lambda$previewAtTime$44(TXVideoEditer e) {
        e.previewRenders++;
    }

    // ---- generate ----

    static void _lambda$setVideoGenerateListener$45(TXVideoEditer e, TXVideoGenerateListener l) {
        e.generateListener = l;
    }

    static void _lambda$setCutFromTime$46(TXVideoEditer e, long from, long to) {
        e.cutFrom = from;
        e.cutTo = to;
    }

    static void _lambda$setVideoBitrate$47(TXVideoEditer e, int bitrate) {
        e.videoBitrate = bitrate;
    }

    static void _lambda$setAudioBitrate$48(TXVideoEditer e, int bitrate) {
        e.audioBitrate = bitrate;
    }

    /** Writes the source video to outputPath; the listener gets progress 1 and the result code. */
    static void _lambda$generateVideo$49(TXVideoEditer e, int mode, String outputPath) {
        e.outputPath = outputPath;
        e.generating = true;
        e.cancelled = false;
        boolean ok = MediaProbe.copy(e.videoPath, outputPath);
        e.generating = false;
        if (e.generateListener == null) {
            return;
        }
        if (ok) {
            _lambda$notifyGenerateProgress$60(e.generateListener, 1f);
        }
        _lambda$notifyGenerateComplete$61(ok ? TXVideoEditConstants.GENERATE_RESULT_OK
                : TXVideoEditConstants.GENERATE_RESULT_FAILED, e.generateListener);
    }

    static void _lambda$cancel$50(TXVideoEditer e) {
        e.cancelled = e.generating;
        e.generating = false;
    }

    static void _lambda$setVideoVolume$51(TXVideoEditer e, float volume) {
        e.videoVolume = volume;
    }

    /** A segment of the output is written; the generate listener hears the progress through the cut range. */
    static void _lambda$handleWriteMP4Completed$53(TXVideoEditer e, int index, long timeMs) {
        e.writtenSegment = index;
        e.writtenTime = timeMs;
        long length = e.cutTo > e.cutFrom ? e.cutTo - e.cutFrom : MediaProbe.durationMs(e.videoPath);
        if (e.generateListener != null && length > 0) {
            _lambda$notifyGenerateProgress$60(e.generateListener,
                    Math.min(1f, Math.max(0f, (timeMs - e.cutFrom) / (float) length)));
        }
    }

    /** The writer's answer for one segment: 0 continues, anything else ends the generate with that code. */
    static void _lambda$null$0(TXVideoEditer e, int index, long timeMs, int code) {
        if (code == TXVideoEditConstants.GENERATE_RESULT_OK) {
            _lambda$handleWriteMP4Completed$53(e, index, timeMs);
        } else {
            e.generating = false;
            if (e.generateListener != null) {
                _lambda$notifyGenerateComplete$61(code, e.generateListener);
            }
        }
    }

    static void _lambda$onVideoEncodedFrame$54(TXVideoEditer e, EncodedVideoFrame frame) {
        if (frame != null) {
            e.encodedVideoFrames++;
        }
    }

    static void _lambda$onVideoEncodedFrameComplete$55(TXVideoEditer e) {
        e.videoEncodeDone = true;
        finishIfEncoded(e);
    }

    static void _lambda$onAudioEncodedFrame$56(TXVideoEditer e, AudioFrame frame) {
        if (frame != null) {
            e.encodedAudioFrames++;
        }
    }

    static void _lambda$onAudioEncodedFrameComplete$57(TXVideoEditer e) {
        e.audioEncodeDone = true;
        finishIfEncoded(e);
    }

    private static void finishIfEncoded(TXVideoEditer e) {
        if (e.videoEncodeDone && e.audioEncodeDone) {
            e.generating = false;
            if (e.generateListener != null) {
                _lambda$notifyGenerateComplete$61(e.cancelled ? TXVideoEditConstants.GENERATE_RESULT_FAILED
                        : TXVideoEditConstants.GENERATE_RESULT_OK, e.generateListener);
            }
        }
    }

    // ---- notifications ----

    static void _lambda$notifyPreviewProgress$58(TXVideoPreviewListener l, int timeMs) {
        l.onPreviewProgress(timeMs);
    }

    static void _lambda$notifyProcessComplete$59(int code, TXVideoProcessListener l) {
        l.onProcessComplete(result(code));
    }

    static void _lambda$notifyGenerateProgress$60(TXVideoGenerateListener l, float progress) {
        l.onGenerateProgress(progress);
    }

    static void _lambda$notifyGenerateComplete$61(int code, TXVideoGenerateListener l) {
        l.onGenerateComplete(result(code));
    }

    private static TXVideoEditConstants.TXGenerateResult result(int code) {
        TXVideoEditConstants.TXGenerateResult r = new TXVideoEditConstants.TXGenerateResult();
        r.retCode = code;
        r.descMsg = code == TXVideoEditConstants.GENERATE_RESULT_OK ? "ok" : "failed";
        return r;
    }
}
