/*
 * Keeps one static, lock-guarded free list of Segment objects so buffers can reuse them: take pops
 * the list head or allocates a new Segment when the list is empty, and recycle resets a detached
 * segment's pos and limit and pushes it back. Each pooled segment counts as 8192 bytes, so at most
 * 8 fit under MAX_SIZE.
 */
package com.elravo.sdk.common.net.io;

public final class SegmentPool {

    public static final long MAX_SIZE = 65536;
    public static Segment head;
    public static long byteCount;

    private SegmentPool() {
    }

    public static Segment take() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                Segment result = head;
                head = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new Segment();
    }

    public static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        // Shared segments are never pooled.
        if (segment.shared) return;
        synchronized (SegmentPool.class) {
            if (byteCount + 8192 > MAX_SIZE) return;
            byteCount += 8192;
            segment.next = head;
            segment.limit = 0;
            segment.pos = 0;
            head = segment;
        }
    }
}
