// Stand-in for the vivo ad SDK (its download manager): StopRequestException, thrown to stop a download.
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
    private final int finalStatus;

    public StopRequestException(int finalStatus, String message) {
        super(message);
        this.finalStatus = finalStatus;
    }

    public int getFinalStatus() {
        return finalStatus;
    }
}
