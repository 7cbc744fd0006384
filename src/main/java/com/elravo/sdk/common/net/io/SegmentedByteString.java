/*
 * Presents bytes still held in a Buffer2's segment arrays as a ByteString2 without copying them.
 * The constructor walks the buffer's linked segments twice, once to count them and once to record
 * each data array plus a directory of offsets, and marks every segment it uses as shared.
 * Single-byte reads and range comparisons find the owning segment through the directory by binary
 * search, the write methods walk the arrays in order, and the text, hash, case and substring
 * methods first flatten everything into a plain ByteString2.
 */
package com.elravo.sdk.common.net.io;

import com.elravo.sdk.util.ArrayUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString2 {
    public final transient byte[][] segments;
    /**
     * Has two halves of segments.length ints each: the first half holds each segment's cumulative
     * end offset in this string, the second its start position inside that segment's data array.
     * Example: segments of 100 bytes from pos 10 and 50 bytes from pos 0 with byteCount 120 give
     * [100, 120, 10, 0].
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer2 buffer, int byteCount) {
        super(null);
        // Fails unless the buffer holds at least byteCount bytes, so both walks below reach
        // byteCount.
        ArrayUtils.checkOffsetAndCount(buffer.size, 0, byteCount);

        int offset = 0;
        int segmentCount = 0;

        // Walk through the buffer to count how many segments we'll need.
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos"); // Empty segment.
            }
            offset += s.limit - s.pos;
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and build the directory.
        segments = new byte[segmentCount][];
        directory = new int[segmentCount * 2];
        offset = 0;
        segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentCount] = s.data;
            offset += s.limit - s.pos;
            if (offset > byteCount) offset = byteCount; // Despite sharing more bytes, only report having up to byteCount.
            directory[segmentCount] = offset;
            directory[segmentCount + segments.length] = s.pos;
            // Marking the segment shared makes SegmentPool.recycle refuse it, so its array is not
            // handed out again while this string still refers to it.
            s.shared = true;
            segmentCount++;
        }
    }

    private ByteString2 asByteString() {
        return new ByteString2(toByteArray());
    }

    private Object writeReplace() {
        return asByteString();
    }

    /**
     * Like the other text, hash and case methods below, this copies every byte into a flat
     * ByteString2 first, so each call costs one full copy.
     */
    @Override
    public String base64() {
        return asByteString().base64();
    }

    @Override
    public String hex() {
        return asByteString().hex();
    }

    @Override
    public ByteString2 md5() {
        return asByteString().md5();
    }

    @Override
    public ByteString2 sha1() {
        return asByteString().sha1();
    }

    @Override
    public String utf8() {
        return asByteString().utf8();
    }

    @Override
    public String decodedText() {
        return asByteString().decodedText();
    }

    @Override
    public ByteString2 toAsciiLowerCase() {
        return asByteString().toAsciiLowerCase();
    }

    @Override
    public ByteString2 toAsciiUpperCase() {
        return asByteString().toAsciiUpperCase();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ByteString2 && ((ByteString2) o).size() == size() && rangeEquals(0, (ByteString2) o, 0, size()));
    }

    @Override
    public int hashCode() {
        // Folds 31 * result + byte over all bytes in order, starting from 1, reading each segment
        // from its start position for the length given by consecutive end offsets; a cached value
        // of 0 counts as not yet computed and is recomputed.
        int result = hash;
        if (result != 0) return result;

        result = 1;
        int s = 0;
        for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
            byte[] segment = segments[i];
            int segmentPos = directory[segmentCount + i];
            int nextSegmentOffset = directory[i];
            int segmentSize = nextSegmentOffset - s;

            for (int p = segmentPos, segmentLimit = p + segmentSize; p < segmentLimit; p++) {
                result = 31 * result + segment[p];
            }

            s = nextSegmentOffset;
        }
        hash = result;
        return result;
    }

    @Override
    public int size() {
        // The last cumulative end offset is the total length.
        return directory[segments.length - 1];
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[directory[segments.length - 1]];
        int resultPos = 0;
        for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
            int segmentPos = directory[segmentCount + i];
            int nextSegmentOffset = directory[i];
            int segmentSize = nextSegmentOffset - resultPos;
            System.arraycopy(segments[i], segmentPos, result, resultPos, segmentSize);
            resultPos = nextSegmentOffset;
        }
        return result;
    }

    @Override
    public ByteBuffer asByteBuffer() {
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return asByteString().toString();
    }

    private int segmentIndex(int pos) {
        // Searches the first half of the directory for pos + 1, so the match or insertion point is
        // the first segment whose end offset exceeds pos. With ends [100, 120], pos 99 finds 100
        // at index 0, while pos 100 searches 101, misses, and insertion point 1 selects the second
        // segment.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public ByteString2 substring(int beginIndex) {
        return asByteString().substring(beginIndex);
    }

    @Override
    public byte getByte(int pos) {
        ArrayUtils.checkOffsetAndCount(directory[segments.length - 1], pos, 1);

        int segment = segmentIndex(pos);
        // With ends [100, 120] and starts [10, 0], pos 105 falls in segment 1 at offset 100 and
        // reads segments[1][5].
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];

        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public ByteString2 substring(int beginIndex, int endIndex) {
        return asByteString().substring(beginIndex, endIndex);
    }

    @Override
    public void write(OutputStream out) throws IOException {
        if (out == null) throw new IllegalArgumentException("out == null");
        int s = 0;
        for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
            int segmentPos = directory[segmentCount + i];
            int nextSegmentOffset = directory[i];
            // Each chunk is its end offset minus the previous one, read from its start position,
            // so segments go out in order with no flattening.
            out.write(segments[i], segmentPos, nextSegmentOffset - s);
            s = nextSegmentOffset;
        }
    }

    @Override
    public void writeTo(Buffer2 buffer) {
        int offset = 0;
        for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
            int segmentPos = directory[segmentCount + i];
            int nextSegmentOffset = directory[i];
            int segmentSize = nextSegmentOffset - offset;

            // The new Segment wraps the existing array from its start position for the chunk
            // length and is appended at the tail of the buffer's circular list, or forms a
            // one-element loop when the buffer is empty.
            Segment s = new Segment(segments[i], segmentPos, segmentPos + segmentSize);
            if (buffer.head == null) {
                buffer.head = s.prev = s.next = s;
            } else {
                buffer.head.prev.push(s);
            }

            offset = nextSegmentOffset;
        }
        buffer.size += offset;
    }

    @Override
    public boolean rangeEquals(int offset, ByteString2 other, int otherOffset, int byteCount) {
        if (offset > size() - byteCount) return false; // byteCount too large for this ByteString.

        for (int i = segmentIndex(offset); byteCount > 0; i++) {
            // How much of this segment to compare?
            int segmentOffset = i == 0 ? 0 : directory[i - 1];
            // This reduces to the bytes left in segment i after offset, capped at byteCount; with
            // ends [100, 120], offset 90 and byteCount 20 compare 10 bytes here and 10 in the next
            // segment.
            int stepSize = Math.min(byteCount, segmentOffset + (directory[i] - segmentOffset) - offset);

            // Compare those bytes of both ByteStrings.
            int segmentPos = directory[segments.length + i];
            if (!other.rangeEquals(otherOffset, segments[i], offset - segmentOffset + segmentPos, stepSize)) {
                return false;
            }

            // We've counted this much.
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Both ranges must fit, otherwise the answer is false rather than an exception.
        if (offset > size() - byteCount
                || otherOffset > other.length - byteCount) {
            return false;
        }

        for (int i = segmentIndex(offset); byteCount > 0; i++) {
            // How much of this segment to compare?
            int segmentOffset = i == 0 ? 0 : directory[i - 1];
            int stepSize = Math.min(byteCount, segmentOffset + (directory[i] - segmentOffset) - offset);

            // Compare those bytes of both ByteStrings.
            int segmentPos = directory[segments.length + i];
            if (!ArrayUtils.regionEquals(
                    segments[i], offset - segmentOffset + segmentPos, other, otherOffset, stepSize)) {
                return false;
            }

            // We've counted this much.
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
        }

        return true;
    }
}
