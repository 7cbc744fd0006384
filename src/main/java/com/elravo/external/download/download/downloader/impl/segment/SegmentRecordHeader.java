/*
 * Fixed 28-byte header of a segment record, holding max segment count, segment count, content
 * length, progress and strategy type, written and read in that order.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import java.nio.ByteBuffer;

public class SegmentRecordHeader {

    public SegmentRecordHeader() {
    }

    // 最大可容纳的分片数量
    public int maxSegmentCount;
    // 当前分片数量
    public int segmentCount = 0;
    // 下载长度
    public long contentLength = 0;
    /**
     * Downloaded byte count passed to the last save.
     */
    public long progress = 0;
    public int strategyType;

    public void writeTo(ByteBuffer buffer) {
        buffer.putInt(maxSegmentCount);
        buffer.putInt(segmentCount);
        buffer.putLong(contentLength);
        buffer.putLong(progress);
        buffer.putInt(strategyType);
    }

    public void readFrom(ByteBuffer buffer) {
        maxSegmentCount = buffer.getInt();
        segmentCount = buffer.getInt();
        contentLength = buffer.getLong();
        progress = buffer.getLong();
        strategyType = buffer.getInt();
    }

    /**
     * Two ints, two longs and one int; this must match writeTo and readFrom.
     */
    public static int size() {
        return 4 * 2 + 8 * 2 + 4;
    }
}
