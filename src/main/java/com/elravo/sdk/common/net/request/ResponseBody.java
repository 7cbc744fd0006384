package com.elravo.sdk.common.net.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The body of a response, read into memory: its bytes, its text in the type's charset (UTF-8 by
 * default) and its type.
 */
public class ResponseBody implements Closeable {

    @Nullable
    private final MediaType contentType;
    @NonNull
    private final byte[] bytes;

    public ResponseBody(@Nullable MediaType contentType, @Nullable byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes != null ? bytes : new byte[0];
    }

    @Nullable
    public MediaType contentType() {
        return contentType;
    }

    public long contentLength() {
        return bytes.length;
    }

    @NonNull
    public byte[] bytes() throws IOException {
        return bytes;
    }

    @NonNull
    public InputStream byteStream() {
        return new ByteArrayInputStream(bytes);
    }

    @NonNull
    public String string() throws IOException {
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        return new String(bytes, charset);
    }

    @NonNull
    public String getString() {
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        return new String(bytes, charset);
    }

    @Override
    public void close() {
    }
}
