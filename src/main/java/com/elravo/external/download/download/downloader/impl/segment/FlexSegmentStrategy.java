/*
 * Splits a download into byte ranges. The first call hands out one open-ended range from 0; later
 * calls fill the first uncovered hole, or else carve a child off the tail of the largest range
 * still receiving. A child stays linked to its parent until handleSegmentStart runs. That call
 * either trims the parent to end just before the child and queues the parent in the transient
 * list, or drops the child because the parent has already read past its start. No new split is
 * made while any listed segment still has a parent.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.util.List;

@Deprecated
public class FlexSegmentStrategy implements SegmentStrategy {

    /**
     * The floor is 256 KiB; the ceiling is 120 times that, 30 MiB.
     */
    private static final long MIN_SEGMENT_SIZE = 256 * 1024;
    private static final long MAX_SEGMENT_SIZE = MIN_SEGMENT_SIZE * 120;

    // 计算子分片大小时的速度倍数
    private static final int SPLIT_FACTOR = 2;

    public FlexSegmentStrategy() {
    }

    @Override
    public Segment nextSegment(List<Segment> activeSegments, List<Segment> transientSegments, int currentSegmentCount,
                               int segmentRegionMax, long contentLength, int speed) {
        log("next", "currentSegmentCount:" + currentSegmentCount + " max:" + segmentRegionMax
                + " contentLength:" + contentLength
                + " speed:" + speed);
        // The very first call gets a segment with start 0 and end -1, so it covers the whole
        // content until a length is known.
        if (currentSegmentCount == 0 && activeSegments.size() == 0) {
            Segment segment = new Segment();
            segment.setStart(0);
            log("next", "first segment 0-");
            return segment;
        }
        // 先检查空洞
        List<SegmentUtils.SegmentRange> gaps = SegmentUtils.findGaps(activeSegments, transientSegments, contentLength, true);
        // Only the first hole is used, and it is returned whole, with no size cap.
        if (!gaps.isEmpty()) {
            SegmentUtils.SegmentRange segmentRange = gaps.get(0);
            return new Segment(segmentRange.start, segmentRange.end);
        }
        return allocateSegment(activeSegments, segmentRegionMax, currentSegmentCount, speed);
    }

    private Segment allocateSegment(List<Segment> segmentList, int max, int currentSegmentCount, int speed) {
        // 检查状态列表的待定空间
        Segment babySegment = findStandbySegment(segmentList);
        if (babySegment != null) {
            log("next", "standby segment found, ignore create new");
            return null;
        }
        Segment mostLeftSegment = findLargestSegment(segmentList);
        if (mostLeftSegment == null) {
            log("next", "no mostLeftSegment found");
            return null;
        }
        // Example: 100 MiB remaining, max 4, current 2 and speed 100000 give range 3 and speed
        // 200000, which is below the 256 KiB floor. Since 100 MiB exceeds 3 × 30 MiB, s1 is 30
        // MiB.
        long s1 = SegmentUtils.computeSegmentSizeDefault(mostLeftSegment.getRemainingLength(), MAX_SEGMENT_SIZE, MIN_SEGMENT_SIZE, max - currentSegmentCount + 1, speed * SPLIT_FACTOR);
        if (s1 <= 0) {
            log("next", "no more space");
            return null;
        }
        // 计算显著的未下载offset值
        long babyStart = mostLeftSegment.getStart() + mostLeftSegment.getReadOffset() + s1;
        long babyEnd = mostLeftSegment.getEnd();
        // The child begins s1 bytes past the parent's read position and keeps the parent's end. If
        // that start reaches the end, no split is made.
        if (babyStart >= babyEnd) {
            return null;
        }
        Segment baby = createChildSegment(mostLeftSegment, babyStart, babyEnd);
        log("next", "New #[" + baby.getStart() + " - " + baby.getEnd() + "] created, parent:" + mostLeftSegment);
        return baby;
    }

    private Segment createChildSegment(Segment parent, long start, long end) {
        Segment baby = new Segment();
        baby.setStart(start);
        baby.setEnd(end);
        parent.addChild(baby);
        return baby;
    }

    @Override
    public boolean handleSegmentFail(Segment segment) {
        Segment parent = segment.getParent();
        if (parent == null) {
            return true;
        }
        parent.removeChild(segment);
        return false;
    }

    @Override
    public boolean handleSegmentStart(Segment newSegment, List<Segment> activeList, List<Segment> transientList) {
        Segment parent = newSegment.getParent();
        if (parent == null) {
            return true;
        }
        parent.removeChild(newSegment);
        // If the parent has already read up to or beyond the child's start, the child would fetch
        // bytes again and is rejected.
        long readPos = parent.getStart() + parent.getReadOffset();
        long overWrites = readPos - newSegment.getStart();
        if (overWrites > 0) {
            return false;
        }
        // Example: a parent with start 0 and read offset 10 MiB, and a child starting at 30 MiB,
        // leaves the parent ending at 30 MiB - 1.
        parent.setEnd(newSegment.getStart() - 1);
        transientList.add(parent);
        return true;
    }

    private static Segment findLargestSegment(List<Segment> segmentList) {
        if (segmentList == null || segmentList.size() == 0) {
            return null;
        }
        Segment largest = null;
        for (Segment segment : segmentList) {
            // Only childless RECEIVING segments qualify. On equal remaining length, the earlier
            // one in list order is kept.
            if (segment.getState() == Segment.SegmentState.RECEIVING && !segment.hasChildren()) {
                if (largest == null) {
                    largest = segment;
                } else {
                    if (largest.getRemainingLength() < segment.getRemainingLength()) {
                        largest = segment;
                    }
                }
            }
        }
        return largest;
    }

    private Segment findStandbySegment(List<Segment> segmentList) {
        if (segmentList == null || segmentList.size() == 0) {
            return null;
        }
        Segment s = null;
        for (Segment segment : segmentList) {
            if (segment.getParent() != null) {
                s = segment;
                break;
            }
        }
        return s;
    }

    public void log(String label, String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("[FlexSeg]").append("[").append(label).append("]");
        if (!TextUtils.isEmpty(content)) {
            sb.append(content);
        }
        DownloadLog.verboseMessage(sb.toString());
    }

    @Override
    public int getType() {
        return SegmentStrategyFactory.MODE_FLEX;
    }

}
