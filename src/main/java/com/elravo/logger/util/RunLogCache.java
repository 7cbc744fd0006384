/*
 * Keeps recent log calls in memory as a doubly linked list, oldest at the head and newest at the
 * tail, bounded by an estimated character total. record appends under the instance lock and drops
 * entries from the head to make room. openInputStream and replay both walk from the tail toward
 * older entries, so their output is newest first. Entries keep the raw template and arguments and
 * are formatted only when read out.
 */
package com.elravo.logger.util;

import androidx.annotation.NonNull;

import com.elravo.logger.itrace.Configure;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class RunLogCache {
    private static final String TAG = "LogMemCache";
    /**
     * This is 1,048,576, compared against sums of estimateSize rather than against bytes.
     */
    public static final int MAX_CACHE_SIZE = 1024 * 1024;
    private static final boolean RECORD_DEBUG = false;

    private LogEntry head;
    private LogEntry tail;
    private int size = 0;

    /**
     * The thread name and time are captured in the constructor, so they reflect the thread and
     * moment of the original log call.
     */
    public static class LogEntry {
        public LogEntry prev;
        public LogEntry next;
        public long timestamp;
        public int level;
        public String tag;
        public String threadName;
        public String message;
        public Object[] args;

        public LogEntry(int level, String tag, String message, Object[] args) {
            timestamp = System.currentTimeMillis();
            threadName = Thread.currentThread().getName();
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.args = args;
        }

        public void print() {
            try {
                // The time header is passed as part of the tag, so it appears inside the brackets
                // that RunLog's formatting adds.
                String head = DateFormatUtil.formatTime(timestamp, "");
                RunLog.println(level, head + " " + tag, message, args);
            } catch (Throwable e) {
                RunLogCache.logCacheEvent("skip print, cause by cache log print exception: " + e.getMessage());
            }
        }

        /**
         * Counts the tag and message lengths, plus 4 for each null argument and the argument's
         * string length minus 2 for each other one. For example, tag "Net", message "code %d" and
         * args {200} give 3 + 7 + 3 - 2 = 11. A null tag or message throws here, and record
         * catches and reports it.
         */
        public int estimateSize() {
            int size = tag.length() + message.length();
            if (args != null) {
                for (Object arg : args) {
                    if (arg == null) {
                        size += 4;
                    } else {
                        String s = arg.toString();
                        size += s.length() - 2;
                    }
                }
            }
            return size;
        }

        @Override
        @NonNull
        public String toString() {
            // When formatting fails, the fallback line has a different layout: it leaves out the
            // pid and thread name and appends the arguments separated by pipes.
            String head = DateFormatUtil.formatTime(timestamp, "");
            String msg;
            if (args == null) {
                msg = head + " " + android.os.Process.myPid() + " " + threadName + " [" + tag + "] " + message;
            } else {
                String msgBody = head + " " + android.os.Process.myPid() + " " + threadName + " [" + tag + "] " + message;
                try {
                    msg = String.format(Locale.ENGLISH, msgBody, args);
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("|");
                    for (Object arg : args) {
                        sb.append(arg);
                        sb.append("|");
                    }
                    msg = "[" + head + "] [" + tag + "] " + message + " <args>---> " + sb;
                }
            }
            return msg;
        }
    }

    /**
     * Streams entries as UTF-8 text, starting at the given entry and moving to older ones through
     * prev. Each entry is followed by a newline, and the stream stops after maxEntries entries. An
     * entry's text is built only when the stream reaches it.
     */
    public static class CacheInputStream extends InputStream {
        private final LogEntry start;
        private final int maxEntries;
        private int entryCount = 0;
        private LogEntry cur;
        private boolean finished = false;
        private byte[] bytes;
        private int offset;

        public CacheInputStream(@NonNull LogEntry start, int end) {
            this.start = start;
            this.maxEntries = end;
        }

        @Override
        public int read() throws UnsupportedEncodingException {
            // With maxEntries 2 over three entries, the stream returns entry one, a newline, entry
            // two, a newline and then -1. A limit of 0 or less ends the stream at once.
            if (entryCount >= maxEntries) {
                return -1;
            }

            if (cur == null) {
                if (finished) {
                    return -1;
                }
                cur = start;
                bytes = cur.toString().getBytes("UTF-8");
                offset = 0;
            }

            if (offset < bytes.length) {
                return bytes[offset++] & 0xFF;
            }

            //read to next
            cur = cur.prev;
            // The oldest entry still gets a trailing newline, and the finished flag stops the next
            // read from restarting at start.
            if (cur == null) {
                finished = true;
                return '\n';
            }

            bytes = cur.toString().getBytes("UTF-8");
            offset = 0;
            ++entryCount;

            return '\n';
        }
    }

    /**
     * Any exception, including one from the configuration or from estimateSize, is caught and
     * reported instead of reaching the logging call. An entry whose estimate alone exceeds the
     * limit is dropped.
     */
    public void record(int level, String tag, String message, Object[] args) {
        try {
            if (!Configure.get().isRunLogCacheEnable()) {
                return;
            }
            LogEntry newEntry = new LogEntry(level, tag, message, args);
            int len = newEntry.estimateSize();
            if (len > MAX_CACHE_SIZE) {
                if (Configure.get().isDebug()) {
                    logCacheEvent(TAG, "record, skip: " + newEntry);
                }
                return;
            }

            synchronized (this) {
                // evict the oldest entries until the new one fits
                while (size + len > MAX_CACHE_SIZE) {
                    len -= head.estimateSize();
                    head = head.next;
                    // Dropping the last remaining entry leaves head null, which sends the code
                    // below into the zero-entry branch.
                    if (head == null) {//only one entry
                        break;
                    }
                    head.prev = null;
                }

                // In the empty case, size is reset to the new entry's estimate alone.
                if (head == null || tail == null || size <= 0) {//zero entry
                    head = newEntry;
                    size = newEntry.estimateSize();
                } else {//one or more entry
                    tail.next = newEntry;
                    newEntry.prev = tail;
                    size += len;
                }

                tail = newEntry;

                onHeadChanged(head);
            }

        } catch (Throwable e) {
            logCacheEvent("skip a log cache, cause by exception: " + e.getMessage());
        }
    }

    private void onHeadChanged(LogEntry head) {
    }

    public InputStream openInputStream() {
        if (head != null) {
            // The stream starts at the newest entry and is capped by the configured export count.
            // It returns null when nothing is cached.
            return new CacheInputStream(tail, Configure.get().getRunLogExceptionOutCnt());
        }
        return null;
    }

    /**
     * This goes through RunLog.println, which bypasses record, so the cache's own diagnostics are
     * not cached.
     */
    private static void logCacheEvent(String msg, Object... args) {
        RunLog.println(RunLog.ERROR, TAG, msg, args);
    }

    public void replay() {
        RunLog.println(RunLog.ERROR, "noah-log-replay", "start:");
        int cnt = Configure.get().getRunLogReplayCnt();
        LogEntry cur = tail;
        // Stops after the configured replay count or at the oldest entry, whichever comes first.
        // Because of the post-decrement, a count of 0 or less prints nothing.
        while (cur != null && cnt-- > 0) {
            cur.print();
            cur = cur.prev;
        }
        RunLog.println(RunLog.ERROR, "noah-log-replay", ":end");
    }

}
