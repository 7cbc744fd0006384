package com.elravo.adn.huichuan.constant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Why a Huichuan ad could not be loaded or played: a code, a message, and optionally what was
 * wrong in detail.
 */
public final class ErrorCode {

    public static final ErrorCode AD_DATA_INCOMPLETE = new ErrorCode(4001, "ad data incomplete");
    public static final ErrorCode AD_STYLE_NOT_SUPPORT = new ErrorCode(4002, "ad style not supported");
    public static final ErrorCode AD_URL_EMPTY = new ErrorCode(4003, "ad url empty");
    public static final ErrorCode AD_PLAY_ERROR = new ErrorCode(4004, "ad play error");
    public static final ErrorCode AD_HC_DATA_SERIALIZE_FAILED = new ErrorCode(4101, "ad data serialize failed");
    public static final ErrorCode AD_HC_CACHE_IS_EMPTY = new ErrorCode(4102, "ad cache is empty");
    public static final ErrorCode AD_HC_CACHE_VERIFY_ERROR = new ErrorCode(4103, "ad cache verify error");
    public static final ErrorCode AD_REQUEST_FAILED = new ErrorCode(4201, "ad request failed");
    public static final ErrorCode AD_NO_FILL = new ErrorCode(4202, "no ad");

    private final int code;
    @NonNull
    private final String message;
    @Nullable
    private final Object detail;

    private ErrorCode(int code, @NonNull String message) {
        this(code, message, null);
    }

    private ErrorCode(int code, @NonNull String message, @Nullable Object detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    /** The same error with what went wrong in detail. */
    @NonNull
    public ErrorCode withDetail(@Nullable Object errorDetail) {
        return new ErrorCode(code, message, errorDetail);
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public Object getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorCode && ((ErrorCode) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return code + " " + message + (detail != null ? " (" + detail + ")" : "");
    }
}
