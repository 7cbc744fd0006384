/*
 * Handler whose message dispatch catches any Exception and reports it through
 * NHLogger.sendException instead of letting it reach the Looper; Errors still propagate.
 */
package com.elravo.logger.excptionpolicy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elravo.logger.NHLogger;

public class SafeHandler extends Handler {
    private Looper looper;

    public SafeHandler(Looper looper) {
        // A null looper falls back to the calling thread's Looper.
        super(looper != null ? looper : Looper.myLooper());
        this.looper = looper;
    }

    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Final and empty: only posted callbacks are run.
     */
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
