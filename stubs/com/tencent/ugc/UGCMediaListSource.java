// Stand-in for the Tencent LiteAV UGC SDK (not served): the editor's timeline of video clips or pictures. It keeps
// the clip list and read position as plain state; durations come from android.media (MediaProbe).
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UGCMediaListSource {
    static final long FRAME_MS = 1000 / 30;

    final List<String> sources = new ArrayList<>();
    final List<TXVideoEditConstants.TXRepeat> repeats = new ArrayList<>();
    final List<TXVideoEditConstants.TXSpeed> speeds = new ArrayList<>();
    List pictures;
    int pictureDurationMs;
    int pictureTransition;
    long rangeStart;
    long rangeEnd;
    boolean overlapped;
    boolean reverse;
    int tailSeconds;
    boolean initialized;
    int currentClip;
    long videoPosition;
    long audioPosition;
    int videoFramesRead;
    int audioFramesRead;

    public UGCMediaListSource() {
    }

    void initialize() {
        initialized = true;
        resetReadPositionInternal();
    }

    void uninitializeInternal() {
        initialized = false;
        currentClip = 0;
    }

    /** Moves reading to the next clip; stays on the last one at the end. */
    void prePareNextUGCPixelFrameProvider() {
        if (currentClip < clipCount() - 1) {
            currentClip++;
            videoPosition = 0;
            audioPosition = 0;
        }
    }

    void resetReadPositionInternal() {
        currentClip = 0;
        videoPosition = 0;
        audioPosition = 0;
    }

    boolean hasAudioDataInternal() {
        if (pictures != null && !pictures.isEmpty()) {
            return false;
        }
        for (String s : sources) {
            if (MediaProbe.hasAudio(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Length in ms of the whole timeline: pictures times their duration, or the videos (a single video cut to
     * its range), with repeated stretches added, speed changes applied, plus the tail watermark.
     */
    long calculateTotalDurationOfClips() {
        long total;
        long clipStart = 0;
        long clipEnd;
        if (pictures != null && !pictures.isEmpty()) {
            total = (long) pictures.size() * pictureDurationMs;
            clipEnd = total;
        } else {
            total = 0;
            for (String s : sources) {
                total += MediaProbe.durationMs(s);
            }
            if (sources.size() == 1 && rangeEnd > rangeStart) {
                clipStart = Math.min(rangeStart, total);
                clipEnd = Math.min(rangeEnd, total);
                total = clipEnd - clipStart;
            } else {
                clipEnd = total;
            }
        }
        List<TXVideoEditConstants.TXRepeat> sortedRepeats = new ArrayList<>(repeats);
        Collections.sort(sortedRepeats, ClipSortComparator.getInstance());
        for (TXVideoEditConstants.TXRepeat r : sortedRepeats) {
            long len = Math.min(r.endTime, clipEnd) - Math.max(r.startTime, clipStart);
            if (len > 0 && r.repeatTimes > 1) {
                total += len * (r.repeatTimes - 1);
            }
        }
        List<TXVideoEditConstants.TXSpeed> sortedSpeeds = new ArrayList<>(speeds);
        Collections.sort(sortedSpeeds, SpeedSortComparator.getInstance());
        for (TXVideoEditConstants.TXSpeed s : sortedSpeeds) {
            long len = Math.min(s.endTime, clipEnd) - Math.max(s.startTime, clipStart);
            if (len > 0) {
                total += Math.round(len / speedFactor(s.speedLevel)) - len;
            }
        }
        return total + tailSeconds * 1000L;
    }

    /** Speed levels 0..4: 1/4, 1/2, normal, 1.5x, 2x. */
    static double speedFactor(int level) {
        switch (level) {
            case 0:
                return 0.25;
            case 1:
                return 0.5;
            case 3:
                return 1.5;
            case 4:
                return 2.0;
            default:
                return 1.0;
        }
    }

    private int clipCount() {
        return pictures != null && !pictures.isEmpty() ? pictures.size() : sources.size();
    }

    static void _lambda$setVideoSources$0(UGCMediaListSource s, List list) {
        s.sources.clear();
        if (list != null) {
            for (Object o : list) {
                s.sources.add(String.valueOf(o));
            }
        }
        s.pictures = null;
        s.resetReadPositionInternal();
    }

    /** Repeats in time order. */
    static int _lambda$cutSingleVideoFileToClips$1(TXVideoEditConstants.TXRepeat a, TXVideoEditConstants.TXRepeat b) {
        return Long.compare(a.startTime, b.startTime);
    }

    /** Speed stretches in time order. */
    static int _lambda$updateSpeedInfoToClips$2(TXVideoEditConstants.TXSpeed a, TXVideoEditConstants.TXSpeed b) {
        return Long.compare(a.startTime, b.startTime);
    }

    static void _lambda$setIsMediaSourceOverlapped$3(UGCMediaListSource s, boolean overlapped) {
        s.overlapped = overlapped;
    }

    static void _lambda$setVideoSourceRange$4(UGCMediaListSource s, long start, long end) {
        s.rangeStart = start;
        s.rangeEnd = end;
    }

    static void _lambda$setPictureList$5(UGCMediaListSource s, List pictures, int durationMs) {
        s.pictures = pictures;
        s.pictureDurationMs = durationMs;
        s.resetReadPositionInternal();
    }

    static void _lambda$setPictureTransition$6(UGCMediaListSource s, int transition) {
        s.pictureTransition = transition;
    }

    static void _lambda$readNextAudioFrame$7(UGCMediaListSource s) {
        _lambda$loadNextAudioFrameInternal$13(s);
    }

    static void _lambda$readNextVideoFrame$8(UGCMediaListSource s) {
        _lambda$loadNextVideoFrameInternal$14(s);
    }

    /** Seeks on the whole timeline: finds the clip holding the position. */
    static void _lambda$seekTo$9(UGCMediaListSource s, long position, boolean accurate) {
        s.resetReadPositionInternal();
        long left = Math.max(0, position);
        int count = s.clipCount();
        for (int i = 0; i < count; i++) {
            long len = s.pictures != null && !s.pictures.isEmpty() ? s.pictureDurationMs
                    : MediaProbe.durationMs(s.sources.get(i));
            if (left < len || i == count - 1) {
                s.currentClip = i;
                long at = accurate ? left : left - left % FRAME_MS;
                s.videoPosition = at;
                s.audioPosition = at;
                return;
            }
            left -= len;
        }
    }

    static void _lambda$setRepeatPlay$10(UGCMediaListSource s, List list) {
        s.repeats.clear();
        if (list != null) {
            s.repeats.addAll(list);
        }
    }

    static void _lambda$setReverse$11(UGCMediaListSource s, boolean reverse) {
        s.reverse = reverse;
    }

    static void _lambda$setSpeedList$12(UGCMediaListSource s, List list) {
        s.speeds.clear();
        if (list != null) {
            s.speeds.addAll(list);
        }
    }

    static void _lambda$loadNextAudioFrameInternal$13(UGCMediaListSource s) {
        if (s.initialized) {
            s.audioFramesRead++;
            s.audioPosition += FRAME_MS;
        }
    }

    static void _lambda$loadNextVideoFrameInternal$14(UGCMediaListSource s) {
        if (s.initialized) {
            s.videoFramesRead++;
            s.videoPosition += FRAME_MS;
        }
    }

    static void _lambda$setTailWaterMarkDurationSecond$15(UGCMediaListSource s, int seconds) {
        s.tailSeconds = Math.max(0, seconds);
    }
}
