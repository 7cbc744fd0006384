/*
 * Checked exception for MRAID failures whose four constructors pass an optional message and cause
 * straight to Exception.
 */
package com.sigmob.sdk.mraid;

public class MraidException extends Exception {


    public MraidException() {

        super();
    }

    public MraidException(String message) {

        super(message);
    }

    public MraidException(String message, Throwable cause) {

        super(message, cause);
    }

    public MraidException(Throwable cause) {

        super(cause);
    }
}
