/*
 * Runnable that catches any Exception thrown by the subclass's doRun and reports it through
 * NHLogger.sendException; run itself is final.
 */
package com.elravo.logger.excptionpolicy;

import com.elravo.logger.NHLogger;

public abstract class SafeRunnable implements Runnable {
    @Override
    final public void run() {
        try {
            doRun();
        } catch (Exception e) {
            NHLogger.sendException(e);
        }
    }

    public abstract void doRun();
}
