/*
 * Holds six byte and time counters set through chained setters and renders them as a single line
 * of text. Fields left unset print as 0.
 */
package com.elravo.logger.itrace.blocks;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;

public class LogStatsBlock extends LogBlock {

    private long fullBytes;
    private long writeBytes;
    private long wroteBytes;
    private long limitBytes;
    private long rejectBytes;
    private long logEndTime;

    public LogStatsBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    /**
     * Each setter returns this, so values can be chained as new LogStatsBlock(n,
     * true).setFullBytes(10).setWroteBytes(8).
     */
    public LogStatsBlock setFullBytes(long fullBytes) {
        this.fullBytes = fullBytes;
        return this;
    }

    public LogStatsBlock setWriteBytes(long writeBytes) {
        this.writeBytes = writeBytes;
        return this;
    }

    public LogStatsBlock setWroteBytes(long wroteBytes) {
        this.wroteBytes = wroteBytes;
        return this;
    }

    public LogStatsBlock setLimitBytes(long limitBytes) {
        this.limitBytes = limitBytes;
        return this;
    }

    public LogStatsBlock setRejectBytes(long rejectBytes) {
        this.rejectBytes = rejectBytes;
        return this;
    }

    public LogStatsBlock setLogEndTime(long logEndTime) {
        this.logEndTime = logEndTime;
        return this;
    }

    @Override
    public InputStream openStream() {
        // That chain produces "Full: 10 bytes, write: 0 bytes, wrote 8 bytes, limit: 0 bytes,
        // reject 0 bytes, logEndTime: 0" with no trailing newline, encoded in the platform default
        // charset.
        String content = String.format(
                Locale.ENGLISH, "Full: %d bytes, write: %d bytes, wrote %d bytes, limit: %d bytes, reject %d bytes, logEndTime: %d",
                fullBytes, writeBytes, wroteBytes, limitBytes, rejectBytes, logEndTime);
        return new ByteArrayInputStream(content.getBytes());
    }
}
