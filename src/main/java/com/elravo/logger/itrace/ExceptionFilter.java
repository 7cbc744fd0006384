/*
 * Remembers one throwable and the time it was seen. `isDuplicate` reports whether a new throwable
 * matches it in `toString` text and top stack frame within `Configure`'s filter interval, measured
 * with `SystemClock.uptimeMillis`. Every call replaces the remembered throwable and time, whether
 * it matched or not. So a run of identical exceptions stays filtered as long as each gap between
 * them is shorter than the interval.
 */
package com.elravo.logger.itrace;

import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * 异常过滤
 * 过滤在指定间隔内，发生的堆栈、第一堆栈行相同的异常
 *
 */
public class ExceptionFilter {
    private static volatile ExceptionFilter instance;
    private long lastTime;
    private Throwable lastThrowable;
    private ExceptionFilter() {
    }
    public static ExceptionFilter getInstance() {
        if(instance == null) {
            synchronized (ExceptionFilter.class) {
                if(instance == null) {
                    instance = new ExceptionFilter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first stack frame, or "null" when the stack trace is empty.
     */
    private String topFrame(Throwable t) {
        // Two throwables that both have empty traces compare equal on this frame, since each gives
        // "null".
        if(t.getStackTrace().length > 0 && t.getStackTrace()[0] != null) {
            return t.getStackTrace()[0].toString();
        } else {
            return "null";
        }
    }


    private boolean isWithinInterval() {
        // The gap is measured in uptime, which does not advance during deep sleep. Example:
        // interval 5000, last seen at 10000, now 14000 gives 4000 < 5000, so true.
        return (SystemClock.uptimeMillis() - lastTime) < Configure.get().getExceptionFilterInterval();
    }

    public boolean isDuplicate(@NonNull Throwable t) {
        try {
            if(lastThrowable != null) {
                String lt = lastThrowable.toString();
                String lr = topFrame(lastThrowable);
                String ct = t.toString();
                String cr = topFrame(t);

                if( lt.equals(ct)
                        && lr.equals(cr)
                        && isWithinInterval() ) {
                    return true;
                }
            }
        } finally {
            // Done in `finally` so the state is updated on the early true return as well.
            lastTime = SystemClock.uptimeMillis();
            lastThrowable = t;
        }
        return false;
    }


}
