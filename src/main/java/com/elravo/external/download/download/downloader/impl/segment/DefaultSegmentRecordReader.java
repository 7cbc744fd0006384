/*
 * Loads a whole segment record file into memory and decodes it as one header followed by
 * header.segmentCount segment entries, keeping both for the getters. read() must run before
 * getHeader or getSegments return anything; until then both give null, and each read reuses and
 * clears the same list.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import android.text.TextUtils;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DefaultSegmentRecordReader implements SegmentRecordFile.SegmentRecordReader {
    private String filePath;
    private SegmentRecordHeader header;
    private List<Segment> segments;

    public DefaultSegmentRecordReader(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean read() throws IOException {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (segments == null) {
            segments = new ArrayList<>();
        } else {
            segments.clear();
        }
        // read file record...
        RandomAccessFile f = new RandomAccessFile(filePath, "r");
        int len = (int) f.length();
        // Files larger than 5 MiB (5,242,880 bytes) are refused before any buffer is allocated.
        if (len > 1024 * 1024 * 5) {
            DownloadLog.traceMessage("DefaultSegmentRecordReader file size too big:" + len);
            return false;
        }
        byte[] buffer = new byte[len];
        f.readFully(buffer);
        f.close();
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        header = new SegmentRecordHeader();
        header.readFrom(byteBuffer);
        int segmentCount = header.segmentCount;
        // A file shorter than the counts imply makes ByteBuffer throw BufferUnderflowException,
        // which SegmentRecordFile.load turns into false.
        for (int i = 0; i < segmentCount; i++) {
            Segment segment = new Segment();
            segment.readFrom(byteBuffer);
            segments.add(segment);
        }
        // A record with a count of 0 decodes without error but is still reported as unusable.
        return header.segmentCount > 0 && header.segmentCount == segments.size();
    }

    @Override
    public SegmentRecordHeader getHeader() {
        return header;
    }

    @Override
    public List<Segment> getSegments() {
        return segments;
    }

    @Override
    public String getPath() {
        return filePath;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
