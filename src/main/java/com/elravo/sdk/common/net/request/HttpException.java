/*
 * Unchecked exception carrying an integer code plus an optional message and cause; the three
 * shorter constructors delegate to the full one, passing null for whatever part they omit.
 */
package com.elravo.sdk.common.net.request;

public final class HttpException extends RuntimeException {
    private final int code;

    public int getCode() {
        return this.code;
    }

    public HttpException(int code) {
        this(code, (String) null, (Throwable) null);
    }

    public HttpException(int code, String message) {
        this(code, message, (Throwable) null);
    }

    public HttpException(int code, Throwable throwable) {
        this(code, (String) null, throwable);
    }

    public HttpException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }
}
