// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

/**
 * The SDK's log switch and log sink.
 */
public class PnsReporter {

    private boolean loggerEnable;
    private PnsLoggerHandler loggerHandler;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }

    public void setLoggerHandler(PnsLoggerHandler handler) {
        loggerHandler = handler;
    }

    public PnsLoggerHandler getLoggerHandler() {
        return loggerHandler;
    }
}
