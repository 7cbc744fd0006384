/*
 * Abstract request payload: a content type, an optional length, and writeTo, which streams the
 * bytes into an okio sink. The static factories wrap a String, ByteString, byte-array slice, File
 * or Source in anonymous subclasses. HttpRequest reads contentType() to set its Content-Type
 * header, and its getBody() calls writeTo to collect the bytes.
 */
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.util.ArrayUtils;
import com.elravo.sdk.util.IoUtils;
import com.elravo.sdk.util.StringUtils3;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public abstract class RequestBody {

    public abstract MediaType contentType();

    /**
     * -1 means the length is unknown; the Source-backed body keeps this default.
     */
    public long contentLength() throws IOException {
        return -1;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;

    /**
     * The charset comes from the media type. If the type has none, UTF-8 is used and ";
     * charset=utf-8" is appended, so application/json becomes application/json; charset=utf-8. A
     * null type stays null and the text is encoded as UTF-8.
     */
    public static RequestBody create(MediaType contentType, final String content) {
        Charset charset = StringUtils3.UTF8;
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = StringUtils3.UTF8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create(contentType, bytes);
    }

    public static RequestBody create(final MediaType contentType, final ByteString content) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    public static RequestBody create(final MediaType contentType, final byte[] content) {
        return create(contentType, content, 0, content.length);
    }

    /**
     * The slice from offset to offset+byteCount must lie within the array, which
     * ArrayUtils.checkOffsetAndCount checks up front. The array is captured by reference, so later
     * changes to it alter what is written.
     */
    public static RequestBody create(final MediaType contentType, final byte[] content,
                                      final int offset, final int byteCount) {
        // A null array throws NullPointerException with the message "content == null".
        if (content == null) {
            Objects.requireNonNull(content, "content == null");
        }
        ArrayUtils.checkOffsetAndCount(content.length, offset, byteCount);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

    /**
     * Reopens the file on every writeTo and reads its length on every contentLength call, so the
     * body can be written repeatedly and reports the file's current size.
     */
    public static RequestBody create(final MediaType contentType, final File file) {
        if (file == null) {
            Objects.requireNonNull(file, "content == null");
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);
                    sink.writeAll(source);
                } finally {
                    IoUtils.closeQuietly(source);
                }
            }
        };
    }

    /**
     * The source is closed after the first writeTo, so this body is single-use, and its length
     * stays unknown (-1).
     */
    public static RequestBody create(final MediaType contentType, final Source source) {
        if (source == null) {
            Objects.requireNonNull(source, "content == null");
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    sink.writeAll(source);
                } finally {
                    IoUtils.closeQuietly(source);
                }
            }
        };
    }
}
