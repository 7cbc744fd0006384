package com.elravo.external.download.download.downloader.impl.segment;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plans the segments of one download. This planner hands out one segment at a time: the whole
 * file from the first byte not yet written (a saved record lets a ranged download go on where it
 * stopped). It keeps the content length and the segment type (1 ranged, 3 whole file, 0 not yet
 * known), and saves the record next to the file while persisting is on.
 */
public class SegmentPlanner {

    private static final String RECORD_SUFFIX = ".seg";
    private static final int SEGMENT_TYPE_PARTIAL = 1;

    private final List<Segment> segments = new ArrayList<>();
    private long contentLength = -1;
    private int segmentType;
    private long receivedBytes;
    private int maxSpeed;
    private SegmentRecordFile recordFile;

    public static String getRecordFileName(String fileName) {
        return fileName + RECORD_SUFFIX;
    }

    public static String getRecordFilePath(String savePath, String fileName) {
        return new File(savePath, getRecordFileName(fileName)).getPath();
    }

    /** Bytes per second; 0 means no limit. Kept for the speed-aware strategies. */
    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /** Reads the saved record, when the reader finds a valid one; otherwise starts empty. */
    public void load(SegmentRecordFile.SegmentRecordReader reader, String savePath, String fileName) {
        segments.clear();
        receivedBytes = 0;
        recordFile = new SegmentRecordFile(reader, getRecordFilePath(savePath, fileName));
        if (reader != null && recordFile.load() && recordFile.getSegments() != null) {
            SegmentRecordHeader header = recordFile.getHeader();
            contentLength = header.contentLength > 0 ? header.contentLength : -1;
            segmentType = header.strategyType;
            for (Segment segment : recordFile.getSegments()) {
                segment.setState(Segment.SegmentState.RESTORED);
                segments.add(segment);
            }
            DownloadLog.verboseMessage("SegmentPlanner restored " + segments.size() + " segments, length:" + contentLength);
        }
    }

    /** Forgets the segments (the download starts over from byte 0). */
    public void resetSegments() {
        segments.clear();
        receivedBytes = 0;
        contentLength = -1;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public int getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(int segmentType) {
        this.segmentType = segmentType;
    }

    public int getSegmentCount() {
        return segments.size();
    }

    /** Bytes written to the file, over all segments. */
    public long getWrittenLength() {
        long written = 0;
        for (Segment segment : segments) {
            written += segment.getWrittenBytes();
        }
        return written;
    }

    public long getDownloadedLength() {
        return getWrittenLength();
    }

    public void addReceivedBytes(long bytes) {
        receivedBytes += bytes;
    }

    /** A task-level retry may go on: nothing written yet, or a ranged download of known length. */
    public boolean isResumable() {
        return getWrittenLength() == 0 || segmentType == SEGMENT_TYPE_PARTIAL && contentLength > 0;
    }

    /**
     * The next segment to download, or null: only one worker runs, so none while one is busy, and
     * none once the file is written. A waiting (or restored, or failed) segment is handed out
     * again; the first one covers the file from byte 0.
     */
    public Segment createNextSegment(int currentCount, int maxCount, int speed) {
        if (currentCount > 0 || maxCount <= 0) {
            return null;
        }
        for (Segment segment : segments) {
            Segment.SegmentState state = segment.getState();
            if (segment.isComplete() || segment.isEnded() || state == Segment.SegmentState.RECEIVING
                    || state == Segment.SegmentState.SUCCESS) {
                continue;
            }
            if (segment.getReadOffset() != segment.getWrittenBytes()) {
                // read but unwritten bytes are fetched again
                segment.addReadOffset(segment.getWrittenBytes() - segment.getReadOffset());
            }
            segment.setState(Segment.SegmentState.PENDING);
            return segment;
        }
        if (!segments.isEmpty()) {
            return null;
        }
        Segment segment = new Segment(0, contentLength > 0 ? contentLength - 1 : -1);
        segments.add(segment);
        return segment;
    }

    /** No splitting here: true while the segment still has bytes to fetch. */
    public boolean splitSegment(Segment segment, ArrayList<Segment> changed) {
        return segment.getRemainingLength() != 0;
    }

    /** Drops a failed segment; false when it is not one of this planner's. */
    public boolean removeSegment(Segment segment) {
        return segments.remove(segment);
    }

    public boolean isAllSegmentsWritten() {
        if (segments.isEmpty()) {
            return false;
        }
        for (Segment segment : segments) {
            if (!segment.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /** Every segment has ended well (or was marked ended); false without segments. */
    public boolean isAllEnded() {
        if (segments.isEmpty()) {
            return false;
        }
        for (Segment segment : segments) {
            if (segment.getState() != Segment.SegmentState.SUCCESS && !segment.isEnded()) {
                return false;
            }
        }
        return true;
    }

    /** The download is done: segment ends are pulled back to the bytes read and the record goes. */
    public void trimSegments() {
        for (Segment segment : segments) {
            if (segment.getEnd() >= 0) {
                segment.trimExcess();
            }
            segment.markEnded();
        }
        if (recordFile != null) {
            recordFile.delete();
        }
    }

    /** On: the segments are saved now (pause, failure) so a later start can resume; off: the record is stale. */
    public void setPersistEnabled(boolean enabled) {
        if (!enabled || recordFile == null || segments.isEmpty()) {
            return;
        }
        try {
            if (recordFile.getHeader() == null) {
                recordFile.createHeader(segmentType, contentLength, 1);
            }
            recordFile.setStrategyType(segmentType);
            recordFile.getHeader().contentLength = contentLength;
            recordFile.save(segments, getWrittenLength());
        } catch (IOException e) {
            DownloadLog.traceMessage("SegmentPlanner save failed: " + e.getMessage());
        }
    }
}
