/*
 * Persists a header and a segment list to one file and reads them back through a pluggable reader.
 * A header must exist before save, from createHeader or a successful load, because save writes its
 * counts into it. Each save encodes the 28-byte header and one 92-byte entry per segment into a
 * reused buffer, then writes them from offset 0; delete removes the file.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.List;

public class SegmentRecordFile {

    /**
     * A newly created file is sized to 3072 bytes before its first write.
     */
    private static final int HEADER_RESERVED_SIZE = 1024 * 3;

    private ByteBuffer buffer;
    private RandomAccessFile file;
    private SegmentRecordReader reader;
    private String path;
    private SegmentRecordHeader header;
    private List<Segment> segments;

    public SegmentRecordFile(SegmentRecordReader reader, String path) {
        this.reader = reader;
        this.path = path;
    }

    public void createHeader(int segmentType, long contentLength, int regionMax) {
        this.header = new SegmentRecordHeader();
        this.header.strategyType = segmentType;
        this.header.contentLength = contentLength;
        this.header.maxSegmentCount = regionMax;
    }

    public List<Segment> getSegments() {
        return this.segments;
    }

    public boolean load() {
        try {
            // Header and segments are replaced only when the reader reports the record usable. Any
            // exception, including a decode underflow, yields false.
            boolean isValid = reader.read();
            if (isValid) {
                header = reader.getHeader();
                segments = reader.getSegments();
            }
            return isValid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void delete() {
        DownloadLog.verboseMessage("SegmentRecordFile delete:" + path);
        // A missing path does nothing, and the result of File.delete is not checked.
        if (path == null) {
            return;
        }
        try {
            File f = new File(path);
            f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStrategyType(int type) {
        if (header == null) {
            return;
        }
        header.strategyType = type;
    }

    public SegmentRecordHeader getHeader() {
        return header;
    }

    public void save(List<Segment> segments, long downloadedLength) throws IOException {
        // Nothing is written for a missing path or an empty list, so the file keeps its previous
        // record.
        if (path == null || segments == null) {
            return;
        }
        if (segments.size() == 0) {
            return;
        }
        header.segmentCount = segments.size();
        header.progress = downloadedLength;
        boolean hasFile = false;
        File f = new File(path);
        if (!f.exists()) {
            // Parent directories are created first, and hasFile marks the file as new so it gets
            // the reserved length.
            f.getParentFile().mkdirs();
            f.createNewFile();
            hasFile = true;
        }
        // The file is opened for each save and closed after it.
        if (file == null) {
            file = new RandomAccessFile(f, "rw");
            if (hasFile) {
                file.setLength(HEADER_RESERVED_SIZE);
            }
        }
        // Example: 3 segments need 28 + 3 × 92 = 304 bytes, so the first buffer gets twice that,
        // 608. It is reallocated, again at double size, only when a later list needs more than its
        // capacity.
        int encodeBufferSize = SegmentRecordHeader.size() + segments.size() * Segment.size();
        if (buffer == null) {
            buffer = ByteBuffer.allocate(encodeBufferSize * 2);
        }
        if (buffer.capacity() < encodeBufferSize) {
            encodeBufferSize = encodeBufferSize * 2;
            DownloadLog.traceMessage("realloc ByteBuffer to :" + encodeBufferSize);
            buffer = ByteBuffer.allocate(encodeBufferSize);
        }
        header.writeTo(buffer);
        for (Segment segment : segments) {
            segment.writeTo(buffer);
        }
        // flip sets the limit to the encoded length so only those bytes are written; clear readies
        // the buffer for the next save.
        buffer.flip();
        // Each save writes from offset 0 of the newly opened file. Leftover bytes from a longer
        // earlier record are ignored, since readers use the header's segment count.
        file.write(buffer.array(), 0, buffer.limit());
        buffer.clear();
        file.close();
        file = null;
    }

    /**
     * Supplies decoded record data: read reports whether the record is usable, after which
     * getHeader and getSegments return it.
     */
    public interface SegmentRecordReader {

        boolean read() throws IOException;

        SegmentRecordHeader getHeader();

        List<Segment> getSegments();

        String getPath();

        boolean isValid();
    }

}
