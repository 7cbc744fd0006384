/*
 * Holds one inclusive byte range of a download, with separate read and write offsets, a state, a
 * parent/child link used when a range is split, and reserved slots; -1 marks an unknown start or
 * end. readFrom, writeTo and size() share one fixed 92-byte layout: start, end, offset, enabled
 * flag, state ordinal, five reserved ints and five reserved longs. The parent and child links are
 * not stored.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Segment {

    private static final int EXTRA_SLOT_COUNT = 5;

    // 起止偏移
    private long start = -1;
    private long end = -1;
    private long writeOffset = 0;
    private boolean enabled = true;

    /**
     * States are stored by ordinal, so reordering or inserting constants changes how existing
     * record files decode.
     */
    public enum SegmentState {
        PENDING, RECEIVING, SUCCESS, FAILED, RESTORED
    }

    public boolean isStandby() {
        return standby;
    }

    private boolean standby;

    public Segment getParent() {
        return parent;
    }

    private Segment parent;
    private final ArrayList<Segment> children;

    private long readOffset;

    private boolean ended;

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * Each child's parent link is cleared too, so getParent on a former child returns null.
     */
    public void clearChildren() {
        for (Segment segment : children) {
            segment.parent = null;
        }
        children.clear();
    }

    public void markEnded() {
        this.ended = true;
    }

    public boolean isEnded() {
        return ended;
    }

    private SegmentState state;

    public SegmentState getState() {
        return state;
    }

    public Segment() {
        state = SegmentState.PENDING;
        this.enabled = true;
        this.children = new ArrayList<>();
        extraReserve();
        this.standby = false;
        this.ended = false;
    }

    /**
     * Example: a range of 0 to 999 with read offset 400 leaves 600. The result is -1 when the end
     * is unknown.
     */
    public long getRemainingLength() {
        if (end == -1) {
            return -1;
        }
        return end + 1 - start - readOffset;
    }

    /**
     * With start 0 and end -1 this gives 0.
     */
    public long getLength() {
        if (start < 0) {
            return 0;
        }
        return end - start + 1;
    }

    public long getWrittenBytes() {
        return writeOffset;
    }

    public long getReadOffset() {
        return readOffset;
    }

    /**
     * Pulls end back to the last read byte and returns how many bytes were cut. For start 100, end
     * 199 and read offset 50, end becomes 149 and 50 is returned. Nothing changes if reading has
     * already reached the end.
     */
    public long trimExcess() {
        long readBoundary = start + readOffset - 1;
        long overWrite = end - readBoundary;
        if (overWrite > 0) {
            end -= overWrite;
        } else {
            overWrite = 0;
        }
        return overWrite;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getStart() {
        return start;
    }

    public long getWritePosition() {
        return start + writeOffset;
    }

    public long getEnd() {
        return end;
    }

    public Segment(long start, long end) {
        this();
        this.start = start;
        this.end = end;
    }

    /**
     * True once the write position has passed the last byte; an open-ended segment is never
     * complete.
     */
    public boolean isComplete() {
        if (end == -1) {
            return false;
        }
        return start + writeOffset >= end + 1;
    }

    @Override
    public String toString() {
        // The parent's text is appended, so the output includes each ancestor in turn.
        return "[Segment " + start + "-" + end + ", wp:" + writeOffset
                + " rp:" + readOffset
                + " st:" + state
                + " hc:" + !children.isEmpty() + "]" + parent;
    }

    public void setStandby(boolean standby) {
        this.standby = standby;
    }

    /**
     * Sets the back link as well; removeChild undoes both sides.
     */
    public void addChild(Segment segment) {
        children.add(segment);
        segment.parent = this;
    }

    public void addWrittenBytes(long writeOffset) {
        this.writeOffset += writeOffset;
    }

    public void removeChild(Segment segment) {
        segment.parent = null;
        children.remove(segment);
    }

    //
    // 扩展预留字段
    //
    private int[] reservedInts;
    private long[] reservedLongs;

    public void setStart(long start) {
        this.start = start;
    }

    private void extraReserve() {
        reservedInts = new int[EXTRA_SLOT_COUNT];
        reservedLongs = new long[EXTRA_SLOT_COUNT];
    }

    public void addReadOffset(long readOffset) {
        this.readOffset += readOffset;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setState(SegmentState state) {
        this.state = state;
    }

    public void readFrom(ByteBuffer byteBuffer) {
        this.start = byteBuffer.getLong();
        this.end = byteBuffer.getLong();
        // The single stored offset restores both the read and write offsets, so a reloaded segment
        // resumes with the two equal.
        this.readOffset = byteBuffer.getLong();
        this.writeOffset = this.readOffset;
        this.enabled = byteBuffer.getInt() == 1;
        // An ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        this.state = SegmentState.values()[byteBuffer.getInt()];
        extraReserve();
        for (int i = 0; i < EXTRA_SLOT_COUNT; i++) {
            this.reservedInts[i] = byteBuffer.getInt();
        }
        for (int i = 0; i < EXTRA_SLOT_COUNT; i++) {
            this.reservedLongs[i] = byteBuffer.getLong();
        }
    }

    public void writeTo(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.start);
        byteBuffer.putLong(this.end);
        // The write offset is what gets stored in the offset slot.
        byteBuffer.putLong(this.writeOffset);
        byteBuffer.putInt(this.enabled ? 1 : 0);
        byteBuffer.putInt(this.state.ordinal());
        for (int i = 0; i < EXTRA_SLOT_COUNT; i++) {
            byteBuffer.putInt(this.reservedInts[i]);
        }
        for (int i = 0; i < EXTRA_SLOT_COUNT; i++) {
            byteBuffer.putLong(this.reservedLongs[i]);
        }
    }

    public static int size() {
        // 8 × 8 + 4 × 7 = 92 bytes, matching readFrom and writeTo.
        return 8 * (3 + EXTRA_SLOT_COUNT) + 4 * (2 + EXTRA_SLOT_COUNT);
    }

}
