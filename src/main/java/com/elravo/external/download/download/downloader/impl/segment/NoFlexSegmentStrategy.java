/*
 * Plans segments conservatively. The first request yields a standby segment from 0. While that
 * standby is the only active segment, each call cuts one test segment ahead of its read position
 * and links it as a child, tracked by the testSegmentsAdded and nextTestOffset fields. After that
 * phase it fills the first uncovered hole, and when none remains it splits the largest receiving
 * segment roughly in half. handleSegmentStart commits a started child by trimming its parent to
 * end just before the nearest child past the parent's read position, and queues the parent as
 * transient.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.util.Collections;
import java.util.List;

/**
 * 这个Strategy策略是一种保守的Segment分切策略。
 */
public class NoFlexSegmentStrategy implements SegmentStrategy {

    private static final long MIN_SEGMENT_SIZE = 256 * 1024;

    /**
     * The floor is 256 KiB; the ceiling is 60 times that, 15 MiB.
     */
    private static final long MAX_SEGMENT_SIZE = MIN_SEGMENT_SIZE * 60;

    private static final int TEST_SEGMENT_COUNT = 3;

    @Override
    public Segment nextSegment(List<Segment> activeSegments, List<Segment> transientSegments, int currentSegmentCount, int segmentRegionMax, long contentLength, int speed) {
        DownloadLog.verboseMessage("NoFlex nextSegment currentSegmentCount:" + currentSegmentCount
                + " max:" + segmentRegionMax);
        // No new segment is made once the current count reaches the allowed maximum.
        if (segmentRegionMax <= currentSegmentCount) {
            return null;
        }
        if (activeSegments.isEmpty()) {
            if (currentSegmentCount == 0) {
                Segment standbySegment = new Segment();
                standbySegment.setStandby(true);
                standbySegment.setStart(0);
                return standbySegment;
            }
            // do nothing here because some segments are already added...
            DownloadLog.verboseMessage("NoFlex nextSegment no normal segment, active:"
                    + currentSegmentCount + " : transient:" + transientSegments.size());
            return null;
        } else {
            if (contentLength <= 0) {
                DownloadLog.traceMessage("NoFlex nextSegment has segments but contentLength invalid");
                return null;
            }
            // 在首个standby
            if (activeSegments.size() == 1 && activeSegments.get(0).isStandby()) {
                // At most segmentRegionMax - 1 test segments are made per instance, since the
                // counter is only ever incremented.
                if (testSegmentsAdded >= segmentRegionMax - 1) {
                    DownloadLog.debugMessage("NoFlex nextSegment all test transient segments failed, abort test");
                    return null;
                }
                Segment standbySegment = activeSegments.get(0);
                long standbyEnd = standbySegment.getEnd();
                // An open standby end is fixed to the last byte once the length is known;
                // handleSegmentStart later requires a known parent end.
                if (standbyEnd < 0) {
                    standbySegment.setEnd(contentLength - 1);
                }
                long start = nextTestOffset;
                if (start < standbySegment.getReadOffset()) {
                    start = standbySegment.getReadOffset();
                }
                long segmentSize;
                long remaining = contentLength - start;
                // Example: contentLength 100 MiB, max 4, speed 0 and standby read offset 1 MiB
                // leave 99 MiB remaining, which exceeds 4 × 15 MiB, so size is 15 MiB. Start then
                // moves to 16 MiB, and the test segment spans 16 MiB to 31 MiB - 1.
                if (testSegmentsAdded == 0) {
                    segmentSize = computeSize(remaining,
                            segmentRegionMax, speed, true);
                    if (segmentSize > 0) {
                        start = standbySegment.getReadOffset() + segmentSize;
                        // When start plus size plus segmentRegionMax passes contentLength, the
                        // segment is stretched to the last byte so no tail is left over.
                        if (start + segmentSize + segmentRegionMax > contentLength) {
                            segmentSize = contentLength - start;
                        }
                    }
                } else {
                    // Later tests are sized over the remaining slots without resegment, so a small
                    // remainder is taken whole instead of giving 0.
                    segmentSize = computeSizeNoResegment(remaining,
                            segmentRegionMax - currentSegmentCount, speed);
                }
                // The range is inclusive, so end - 1 is the last byte. The test segment is linked
                // to the standby, and nextTestOffset moves to the byte after it, so the next test
                // starts there unless the standby has read further.
                if (segmentSize > 0) {
                    Segment testSegment = new Segment();
                    testSegment.setStart(start);
                    long end = start + segmentSize;
                    testSegment.setEnd(end - 1);
                    // add the test segment as a child of the standby segment
                    standbySegment.addChild(testSegment);
                    // set next offset
                    nextTestOffset = end;
                    testSegmentsAdded++;
                    DownloadLog.verboseMessage("NoFlex nextSegment test segment added:" + testSegment);
                    return testSegment;
                } else {
                    DownloadLog.verboseMessage("NoFlex nextSegment no more space for test");
                    return null;
                }
            }
            // 1-若果有gap则直接填充进去
            List<SegmentUtils.SegmentRange> gaps = SegmentUtils.findGaps(activeSegments, transientSegments, contentLength, true);
            // Holes are searched across active and transient segments up to contentLength, and
            // only the first one is used.
            if (gaps == null || gaps.isEmpty()) {
                // 2-找到一个副本最长的重新切分
                Segment tailSegment = findReSegment(activeSegments, speed);
                DownloadLog.verboseMessage("NoFlex nextSegment find reseg segment:" + tailSegment);
                return tailSegment;
            }
            SegmentUtils.SegmentRange gap = gaps.get(0);
            // With allowResegment false, a hole of at most twice the floor is filled whole; larger
            // holes are split over the free slots. For example, a 1 MiB hole with 8 free slots and
            // speed 0 gives 256 KiB.
            long segmentSize = computeSize(gap.length,
                    segmentRegionMax - currentSegmentCount, speed, false);
            Segment fillSegment = new Segment();
            fillSegment.setStart(gap.start);
            fillSegment.setEnd(gap.start + segmentSize - 1);
            DownloadLog.verboseMessage("NoFlex nextSegment fill segment added:" + fillSegment);
            return fillSegment;
        }
    }

    private static Segment findReSegment(List<Segment> activeSegments, int speed) {
        Segment segment = null;
        Segment mostLeft = null;
        // Picks the childless RECEIVING segment with the most bytes left; on equal remaining
        // length, the earliest in list order is kept.
        for (Segment activeSegment : activeSegments) {
            if (activeSegment.hasChildren()) {
                continue;
            }
            if (activeSegment.getRemainingLength() <= 0) {
                continue;
            }
            if (activeSegment.getState() != Segment.SegmentState.RECEIVING) {
                continue;
            }
            if (mostLeft == null) {
                mostLeft = activeSegment;
            } else {
                if (activeSegment.getRemainingLength() > mostLeft.getRemainingLength()) {
                    mostLeft = activeSegment;
                }
            }
        }
        if (mostLeft != null) {
            // Range 2 asks for about half: 10 MiB remaining with speed 0 gives 5 MiB, so the child
            // takes the second half. At or below twice the floor the result is 0 and no split is
            // made.
            long s1 = computeSize(mostLeft.getRemainingLength(),
                    2, speed, true); // 1/2!!!
            DownloadLog.warningMessage("NoFlex nextSegment findReSegIfNeeded, most:" + mostLeft
                    + " cutSize:" + s1);
            if (s1 > 0) {
                segment = new Segment();
                segment.setStart(mostLeft.getStart() + mostLeft.getReadOffset() + s1);
                segment.setEnd(mostLeft.getEnd());
                // add a child to mostLeft
                mostLeft.addChild(segment);
                DownloadLog.verboseMessage("NoFlex nextSegment findReSegIfNeeded, newSegment:" + segment);
            }
        }
        return segment;
    }

    private int testSegmentsAdded = 0;

    private long nextTestOffset = 0;

    /**
     * The speed is tripled before it is passed on, so a fast link raises the minimum size. Range
     * must be positive or computeSegmentSize throws.
     */
    private static long computeSize(long contentLength, int range, int speed, boolean reSeg) {
        return SegmentUtils.computeSegmentSize(contentLength, MAX_SEGMENT_SIZE, MIN_SEGMENT_SIZE, range, speed * TEST_SEGMENT_COUNT, reSeg);
    }

    private static long computeSizeNoResegment(long contentLength, int range, int speed) {
        return computeSize(contentLength, range, speed, false);
    }

    @Override
    public boolean handleSegmentFail(Segment segment) {
        Segment parent = segment.getParent();
        if (parent == null) {
            // 首块失败, 直接结束
            DownloadLog.debugMessage("NoFlex handleSegmentFail:" + segment + " no parent, mark failed");
            return true;
        } else {
            parent.removeChild(segment);
        }
        DownloadLog.debugMessage("handleSegmentFail:" + segment);
        return false;
    }

    @Override
    public boolean handleSegmentStart(Segment newSegment, List<Segment> activeList,
                                      List<Segment> transientList) {
        // A segment already marked ended by an earlier commit is refused, while one that already
        // has children is accepted as is.
        if (newSegment.isEnded()) {
            return false;
        } else if (newSegment.hasChildren()) {
            DownloadLog.verboseMessage("NoFlex handleSegmentStart has child segment, return true:" + newSegment);
            return true;
        }
        Segment parent = newSegment.getParent();
        if (parent == null) {
            // parent已经被删除
            DownloadLog.verboseMessage("NoFlex handleSegmentStart no parent, return true:" + newSegment);
            return true;
        }
        // step1: check commit offset of parent...
        long commitPos = parent.getStart() + parent.getReadOffset();
        // The parent has read up to the child's start, so the child is detached and refused.
        if (commitPos >= newSegment.getStart()) {
            parent.removeChild(newSegment);
            DownloadLog.debugMessage("NoFlex handleSegmentStart parent overwrite, return false seg:" + newSegment + " parent:" + parent);
            return false;
        }
        // step2: reset parent end offset to the start of the first segment past the commit offset - 1
        if (parent.getEnd() <= 0) {
            // The parent must have a known positive end, which the standby phase sets; otherwise
            // this throws.
            throw new IllegalStateException();
        }
        // The parent stops being standby, and every child link is dropped, including the new
        // segment's.
        parent.setStandby(false);
        parent.clearChildren();
        Segment proximal = newSegment;
        // Sorting reorders the caller's active list by start, so the walk meets the nearest child
        // first.
        Collections.sort(activeList, new SegmentUtils.SegmentStartComparator());
        for (Segment segment : activeList) {
            // Example: a parent spanning 0 to 100 MiB - 1, committed to 20 MiB, with active
            // children at 16 MiB and 31 MiB. The 16 MiB child is marked ended, the 31 MiB child
            // becomes proximal, and the parent ends at 31 MiB - 1.
            if (segment.getStart() > parent.getStart() && segment.getEnd() <= parent.getEnd()) {
                if (segment.getStart() <= commitPos) {
                    segment.markEnded();
                } else {
                    // found...
                    proximal = segment;
                    break;
                }
            }
        }
        parent.setEnd(proximal.getStart() - 1);
        transientList.add(parent);
        DownloadLog.verboseMessage("NoFlex handleSegmentStart parent new end seg:" + newSegment + " parent:" + parent);
        return true;
    }

    @Override
    public int getType() {
        return SegmentStrategyFactory.MODE_NO_FLEX;
    }

}
