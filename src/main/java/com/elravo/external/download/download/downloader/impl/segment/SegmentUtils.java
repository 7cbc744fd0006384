/*
 * Shared sizing and coverage helpers for the strategies. computeSegmentSize picks how many bytes a
 * new segment should take, and findGaps lists byte ranges not covered by any given segment.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SegmentUtils {

    public static long computeSegmentSize(long contentLength,
                                          long maxSize, long minSize, int rangeSize, long speed, boolean allowResegment) {
        DownloadLog.verboseMessage("getSegmentSize available:" + contentLength
                + " max:" + maxSize
                + " min:" + minSize
                + " rangeCount:" + rangeSize
                + " speed:" + speed
                + " isReSeg:" + allowResegment);
        // A speed above the floor replaces the floor for all later checks.
        if (speed > minSize) {
            minSize = (int) speed;
        }
        if (rangeSize <= 0) {
            throw new IllegalArgumentException();
        }
        // Too little to split: resegmenting asks for 0, meaning no split, and otherwise the whole
        // length is used.
        if (contentLength <= minSize * 2) {
            DownloadLog.warningMessage("getSegmentSize available too small");
            return allowResegment ? 0 : contentLength;
        }

        // A single slot leaves nothing to give away when splitting, so 0 is returned.
        if (rangeSize == 1 && allowResegment) {
            return 0;
        }
        // contentLength is huge
        if (contentLength > maxSize * rangeSize) {
            DownloadLog.warningMessage("getSegmentSize return maxSize:" + maxSize);
            return maxSize;
        }
        // contentLength is small
        if (contentLength < minSize * rangeSize) {
            rangeSize = (int) (contentLength / minSize);
            DownloadLog.warningMessage("getSegmentSize recalc rangeCount:" + rangeSize);
        }
        long size = contentLength / rangeSize;
        DownloadLog.warningMessage("getSegmentSize size:" + size);
        return size;
    }

    public static long computeSegmentSizeDefault(long contentLength,
                                                 long maxSize, long minSize, int rangeSize, long speed) {
        return computeSegmentSize(contentLength, maxSize, minSize, rangeSize, speed, true);
    }

    public static List<SegmentRange> findGaps(List<Segment> segments1, List<Segment> segments2, long contentLength,
                                              boolean oneRestrict) {
        ArrayList<Segment> allSegments = new ArrayList<>(segments1.size() + segments2.size());
        allSegments.addAll(segments1);
        allSegments.addAll(segments2);
        // The inputs are copied and only the copy is sorted, so the caller's lists keep their
        // order.
        Collections.sort(allSegments, new SegmentStartComparator());
        List<SegmentRange> holes = new ArrayList<>();
        // An extra segment at contentLength makes a hole at the tail show up like any other.
        allSegments.add(new Segment(contentLength, contentLength));
        // Example: contentLength 100 with segments 0 to 29 and 60 to 79 gives holes 30 to 59 and
        // 80 to 99; with oneRestrict, only the first is returned.
        long pos = 0;
        for (Segment segment : allSegments) {
            if (segment.getStart() > pos) {
                holes.add(new SegmentRange(pos, segment.getStart() - 1));
                if (oneRestrict) {
                    break;
                }
            }
            // An open-ended segment (end -1) counts as covering everything to the end, and ends
            // below pos do not move it back.
            if (segment.getEnd() < 0) {
                pos = contentLength;
            } else if (segment.getEnd() >= pos) {
                pos = segment.getEnd() + 1;
            }
        }
        return holes;
    }

    public static class SegmentStartComparator implements Comparator<Segment> {
        @Override
        public int compare(Segment o1, Segment o2) {
            if (o1.getStart() == o2.getStart()) {
                return 0;
            }
            return o1.getStart() > o2.getStart() ? 1 : -1;
        }
    }

    public static class SegmentRange {
        public final long start;
        public final long end;
        /**
         * The count is inclusive: 30 to 59 has length 30.
         */
        public final long length;

        public SegmentRange(long start, long end) {
            this.start = start;
            this.end = end;
            this.length = end - start + 1;
        }
    }

}
