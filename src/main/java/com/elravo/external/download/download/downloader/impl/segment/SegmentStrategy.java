/*
 * Contract for segment planners. nextSegment proposes the next range, or returns null when none
 * should be made, and the handle methods react to a segment failing or starting.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import java.util.List;

public interface SegmentStrategy {

    Segment nextSegment(List<Segment> localList, List<Segment> transientList, int currentSegmentCount, int segmentRegionMax, long contentLength, int speed);

    boolean handleSegmentFail(Segment segment);

    boolean handleSegmentStart(Segment newSegment, List<Segment> localList, List<Segment> transientList);

    int getType();

}
