/*
 * Contract for a byte producer that reads into a Buffer2 sink, given a requested byteCount.
 */
package com.elravo.sdk.common.net.io;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
