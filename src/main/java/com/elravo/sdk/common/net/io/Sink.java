/*
 * Contract for a byte destination: write receives byteCount bytes from a Buffer2 source, plus
 * flush, close and a Timeout.
 */
package com.elravo.sdk.common.net.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {

    void write(Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
