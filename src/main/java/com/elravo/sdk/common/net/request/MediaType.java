package com.elravo.sdk.common.net.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A Content-Type value ("type/subtype; charset=..."), as requests and responses carry it.
 */
public final class MediaType {

    private final String value;
    private final String type;
    private final String subtype;
    @Nullable
    private final String charset;

    private MediaType(String value, String type, String subtype, @Nullable String charset) {
        this.value = value;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses a Content-Type value; null when it has no "type/subtype". */
    @Nullable
    public static MediaType parse(@Nullable String string) {
        if (string == null) {
            return null;
        }
        String[] parts = string.split(";");
        String main = parts[0].trim();
        int slash = main.indexOf('/');
        if (slash <= 0 || slash == main.length() - 1) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            int eq = param.indexOf('=');
            if (eq > 0 && param.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                charset = param.substring(eq + 1).trim().replace("\"", "");
            }
        }
        return new MediaType(string, main.substring(0, slash).toLowerCase(Locale.US), main.substring(slash + 1).toLowerCase(Locale.US), charset);
    }

    public String type() {
        return type;
    }

    public String subtype() {
        return subtype;
    }

    /** The charset named in the value, or null when none (or an unknown one) is named. */
    @Nullable
    public Charset charset() {
        try {
            return charset != null ? Charset.forName(charset) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public Charset charset(Charset defaultValue) {
        Charset result = charset();
        return result != null ? result : defaultValue;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
