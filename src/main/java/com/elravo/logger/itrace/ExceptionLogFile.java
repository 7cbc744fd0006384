/*
 * Writes one gzip-compressed report file for each saved exception. saveException drops duplicates,
 * takes a one-permit semaphore, captures the throwable in the crash block, creates a uniquely
 * named file, then posts dumpBlocks to a dedicated handler thread. That task starts from the head
 * of the linked LogBlock chain and copies each block's stream into the gzip stream, with a footer
 * line between blocks, until a shared uncompressed byte budget runs out. At that point it appends
 * a statistics block about the bytes it dropped and skips the rest. closeWriters finishes the file
 * and releases the permit, so reports are written one at a time and the fields shared by both
 * threads are not reset during a dump.
 */
package com.elravo.logger.itrace;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.itrace.blocks.CrashBlock;
import com.elravo.logger.itrace.blocks.CustomInfoBlock;
import com.elravo.logger.itrace.blocks.DiskInfoBlock;
import com.elravo.logger.itrace.blocks.LabelBlock;
import com.elravo.logger.itrace.blocks.LogBlock;
import com.elravo.logger.itrace.blocks.LogStatsBlock;
import com.elravo.logger.itrace.blocks.LogcatBlock;
import com.elravo.logger.itrace.blocks.MemInfoBlock;
import com.elravo.logger.itrace.blocks.NullBlock;
import com.elravo.logger.itrace.blocks.ProcStatusBlock;
import com.elravo.logger.itrace.blocks.RootStatusBlock;
import com.elravo.logger.itrace.blocks.RunLogCacheBlock;
import com.elravo.logger.itrace.blocks.SnapshotBlock;
import com.elravo.logger.itrace.blocks.SystemInfoBlock;
import com.elravo.logger.util.DateFormatUtil;
import com.elravo.logger.util.RunLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPOutputStream;

public class ExceptionLogFile implements LogBlock.ReportInfo {

    private static final String TAG = "ITraceLogFile";

    /**
     * Written once at the start of each file; the line is 16 groups of three stars plus 15 spaces
     * and a newline, 64 bytes in all.
     */
    private static final String SEPARATOR_LINE = "*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n";
    /**
     * Budget of uncompressed bytes, tracked by writtenBytes: 1 * 1024 * 1024 = 1048576.
     */
    private static final long SIZE_LIMIT = 1 * 1024 * 1024;
    /**
     * Chunk size for copyStream and also the cap on how many statistics-block bytes are written
     * after the budget runs out.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * Bound to the nh_logger thread started in the constructor; dumps posted to it run there one
     * after another in posting order.
     */
    private final Handler handler;
    private final long sizeLimit;
    private final int bufferSize;
    private CrashBlock crashThreadBlock;
    private String fileName;
    private long exceptionTime;
    private GZIPOutputStream gzipStream;
    private PrintStream printStream;
    private String charset;
    /**
     * Uncompressed bytes counted against sizeLimit for the current file; reset by saveException
     * and increased by copyStream and dumpException.
     */
    private long writtenBytes;
    /**
     * One permit, taken by saveException and released by closeWriters or by saveException itself
     * when openFile fails.
     */
    private final Semaphore dumpLock = new Semaphore(1);

    /**
     * Builds the block chain, then starts the thread whose looper backs handler.
     */
    public ExceptionLogFile() {
        initBlocks();

        HandlerThread handlerThread = new HandlerThread("nh_logger");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        sizeLimit = SIZE_LIMIT;
        bufferSize = BUFFER_SIZE;
        charset = "utf-8";
    }

    /**
     * createNewFile returns false when the file already exists, so a name collision counts as
     * failure and nothing is overwritten. On success printStream wraps the same gzip stream, so
     * dumpException's stack traces go into the file.
     */
    private boolean openFile(String name) {
        File file = new File(buildPath(name));

        try {
            if (file.createNewFile()) {
                gzipStream = new GZIPOutputStream(new FileOutputStream(file));
                printStream = new PrintStream(gzipStream);
                return true;
            } else {
                return false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void initBlocks() {
        // Links the blocks with linkNext in the order written. crashThreadBlock is kept so
        // saveException can hand it the throwable and getLastBlock can walk from it to the head of
        // the chain.
        new SystemInfoBlock("base_info", false, this)
                .linkNext(new CustomInfoBlock("custom_info", true))
                .linkNext(
                        crashThreadBlock = new CrashBlock("crash_thread", false))
                .linkNext(
                        new LogcatBlock("logcat", false))
                .linkNext(
                        new RunLogCacheBlock("noah_log", false))
                .linkNext(new MemInfoBlock("mem_info", true))
                .linkNext(
                        new ProcStatusBlock("status", false))
                .linkNext(
                        new LabelBlock("recent_status", false))
                .linkNext(
                        new SnapshotBlock("fd", false))
                .linkNext(
                        new DiskInfoBlock("disk_info", true))
                .linkNext(new NullBlock("all_thread", true))
                .linkNext(
                        new RootStatusBlock("device_status", true));
    }

    private String buildFileName() {
        // Joins nine fields with underscores, so underscores inside the trace id, app version,
        // device model and OS release become hyphens to keep the fields apart; the build sequence
        // is used as it is. The sixth field appends a random 0 to 65535 to the startup time, e.g.
        // startup 1700 and random 42 give 170042, which makes a collision in openFile less likely.
        return String.format("%s_%s_%s_%s_%s_%s_%s_%s_%s.log", Configure.get().getITraceID().replaceAll("_", "-"), Configure.get().getAppVersion().replaceAll("_", "-"), Configure.get().getAppBuildSeq(), android.os.Build.MODEL.replaceAll("_", "-"), android.os.Build.VERSION.RELEASE.replaceAll("_", "-"), String.valueOf(Configure.get().getAppStartupTime()) + new Random().nextInt(65536), DateFormatUtil.formatTime(exceptionTime), Configure.get().isFg() ? "fg" : "bg", "java");
    }

    private LogBlock getLastBlock() {
        // Follows getPrev from crashThreadBlock until a block has no predecessor, and returns that
        // first block of the chain.
        LogBlock lastBlock = crashThreadBlock;
        while (true) {
            LogBlock prevBlock = lastBlock.getPrev();
            if (prevBlock == null) {
                return lastBlock;
            }
            lastBlock = prevBlock;
        }
    }

    private void closeWriters() {
        // finish writes the gzip trailer before close; the permit is released even if closing
        // throws.
        try {
            gzipStream.flush();
            gzipStream.finish();
            gzipStream.close();
            printStream.close();
        } catch (Throwable e) {
            RunLog.e(TAG, "NHLogFile close failed!");
        }
        dumpLock.release();
    }

    private String buildPath(String name) {
        return Configure.get().getRootPath() + "/" + name + ".gz";
    }

    private void dumpBlocks(FileReadyListener listener) {
        // Runs on the handler thread after saveException has returned; the caller opened the file,
        // and closeWriters closes it at the end of the loop.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = buildPath(fileName);

                ByteArrayInputStream byteArrayInputStream = null;
                try {
                    byteArrayInputStream = new ByteArrayInputStream(SEPARATOR_LINE.getBytes(charset));
                    copyStream(byteArrayInputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (byteArrayInputStream != null) {
                        try {
                            byteArrayInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                for (LogBlock blk = getLastBlock(); blk != null; blk = blk.getNext()) {
                    InputStream openStream = null;
                    try {
                        RunLog.d(TAG, "try to dump block %s", blk.getName());
                        // The footer goes before a block only once more than 64 bytes are written.
                        // After the 64-byte separator alone it is skipped, so it falls between
                        // blocks and not before the first.
                        if (writtenBytes > 64) {
                            copyStream(new ByteArrayInputStream(getFooter().getBytes()));
                        }

                        openStream = blk.openStream();
                        if (openStream != null) {
                            RunLog.d(TAG, "write...");

                            // copyStream returns 0 when the block fitted, otherwise the number of
                            // its bytes that could not be written.
                            long bytesLeft = copyStream(openStream);
                            // Budget used up: append a statistics block about the dropped bytes,
                            // then stop the walk.
                            if (bytesLeft > 0) {
                                byte[] buffer = new byte[bufferSize];
                                InputStream remainingStream = getRemainingStream(bytesLeft, blk);
                                if (remainingStream != null) {
                                    int i = 0;
                                    // Writes at most bufferSize bytes of the statistics block in
                                    // total; e.g. two reads of 700 bytes write 700 and then
                                    // min(700, 324) = 324. These writes are not added to
                                    // writtenBytes.
                                    while (i < bufferSize) {
                                        int read = remainingStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        gzipStream.write(buffer, 0, Math.min(read, bufferSize - i));
                                        i += read;
                                    }
                                }
                                RunLog.e(TAG, "write log file reach limits");
                                try {
                                    openStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The size limit is reached, the remaining blocks are skipped
                                break;
                            }
                        }
                        if (openStream != null) {
                            try {
                                openStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Throwable blockError) {
                        try {
                            RunLog.e(TAG, "exception on dump block: %s, caused by: %s", blk.getClass().getSimpleName(), blockError.getMessage());

                            // An OutOfMemoryError abandons the report: the writers are closed, the
                            // partial file is deleted, and a RuntimeException with the captured
                            // crash throwable as its cause is thrown on the handler thread, so the
                            // listener is not called.
                            if ((blockError instanceof OutOfMemoryError)) {
                                closeWriters();
                                File file = new File(path);
                                if (file.exists()) {
                                    file.delete();
                                }

                                throw new RuntimeException(blockError.getMessage(), crashThreadBlock.getThrowable());
                            }

                            // Any other error is written into the report under the block's name,
                            // and the walk goes on with the next block.
                            dumpException(blk.getName(), blockError);

                            if (openStream != null) {
                                try {
                                    openStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Throwable handlingError) {
                            if (openStream != null) {
                                try {
                                    openStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // If logging or writing the error itself fails, the block stream is
                            // closed and that failure is rethrown out of the task.
                            throw handlingError;
                        }
                    }
                }

                closeWriters();
                File logFile = new File(path);
                // The listener gets the full .gz path only when the file exists and is not empty.
                if (listener != null && logFile.exists()) {
                    if (logFile.length() > 0) {
                        RunLog.d(TAG, "write log done");
                        listener.onFileReady(path);
                    } else {
                        RunLog.e(TAG, "write log error, the file is empty");
                    }
                }
            }
        });
    }

    private void dumpException(@Nullable String tag, @NonNull Throwable exception) {
        // The tag header is counted in writtenBytes by its String length. The stack trace written
        // through printStream is not measured and adds just 1.
        if (tag != null && !tag.isEmpty()) {
            try {
                String exceptionString = tag + " dump exception:\n";
                int length = exceptionString.length();
                gzipStream.write(exceptionString.getBytes(), 0, length);
                writtenBytes += length;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        exception.printStackTrace(printStream);
        writtenBytes += 1;
    }

    private long copyStream(InputStream inputStream) throws IOException {
        // Copies in BUFFER_SIZE chunks until end of stream, which returns 0, or until a read would
        // pass sizeLimit. In that case it writes only the l bytes that still fit and returns the
        // overflow plus available(); e.g. with writtenBytes 1048000 and a 1024-byte read, l = 576,
        // so 576 bytes are written and 448 + available() is returned. The partial write does not
        // advance writtenBytes.
        byte[] bytes = new byte[BUFFER_SIZE];
        while (true) {
            int read = inputStream.read(bytes);
            if (read == -1) {
                return 0;
            }

            long l = sizeLimit - writtenBytes;
            if (((long) read) > l) {
                if (l > 0) {
                    gzipStream.write(bytes, 0, (int) l);
                }

                return ((long) read) - l + inputStream.available();
            }

            gzipStream.write(bytes, 0, read);
            writtenBytes += (long) read;
        }
    }

    @Override
    public long getTime() {
        // Time of the exception being reported, set by saveException and read through ReportInfo
        // by SystemInfoBlock.
        return exceptionTime;
    }

    private String getFooter() {
        return "--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n";
    }

    // Adds up the sizes of the blocks that no longer fit and returns them as a statistics block
    private InputStream getRemainingStream(long limit, LogBlock currentBlock) {
        // limit starts as the current block's overflow, and the available() of each later block is
        // added to it; each later stream is opened only to be measured, then closed.
        long totalWritten = writtenBytes + limit;
        while (currentBlock.hasNext()) {
            currentBlock = currentBlock.getNext();
            InputStream inputStream = currentBlock.openStream();
            if (inputStream != null) {
                try {
                    try {
                        limit += (long) inputStream.available();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // e.g. writtenBytes 1048000, an overflow of 500 and later blocks of 2000 give totalWritten
        // 1048500, limit 2500 and total 1051000.
        long total = totalWritten + limit;
        return new LogStatsBlock("log_info", false)
                .setFullBytes(total)
                .setWriteBytes(total)
                .setWroteBytes(writtenBytes)
                .setLimitBytes(sizeLimit)
                .setRejectBytes(limit)
                .setLogEndTime(System.currentTimeMillis())
                .openStream();
    }

    @Override
    public String getReportName() {
        // File name without the .gz suffix, read through ReportInfo.
        return fileName;
    }

    /**
     * Exceptions the filter reports as duplicates are printed and dropped, with no file. The
     * fields set here are shared by every call and read later on the handler thread, so a call
     * waits until the previous dump has closed its file.
     */
    public void saveException(Throwable throwable, FileReadyListener listener) {
        if (ExceptionFilter.getInstance().isDuplicate(throwable)) {
            RunLog.e(TAG, "saveException: ignore repetitive exception");
            throwable.printStackTrace();
            return;
        }

        // Blocks until the previous dump's closeWriters releases the permit. The permit stays held
        // across the post, so the handler thread owns the file until it closes it.
        dumpLock.acquireUninterruptibly();
        writtenBytes = 0;
        exceptionTime = System.currentTimeMillis();
        // Captured before the name is built and the dump is posted, so the crash block holds this
        // throwable when the chain is written.
        crashThreadBlock.capture(throwable);
        fileName = buildFileName();
        if (openFile(fileName)) {
            dumpBlocks(listener);
        } else {
            RunLog.e(TAG, "file open error: " + fileName);
            // Released here because no dump was posted that would release it.
            dumpLock.release();
        }
    }

    /**
     * Called on the handler thread with the full path of a non-empty .gz report.
     */
    public interface FileReadyListener {
        void onFileReady(String filePath);
    }
}
