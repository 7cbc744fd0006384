package com.elravo.external.download.download.downloader.impl.writer;

import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.io.File;

/**
 * Writes one worker's bytes into the target file from its write position on.
 */
public interface FileWriter {

    /** Reports of the writer: bytes written, an IO error, the end after cancel. */
    interface WriterListener {
        void onWriteProgress(int written);

        void onIoError(int errorCode, String msg);

        void onCanceled();
    }

    /** Opens the file at the offset; returns ErrorCode.NO_ERROR or a FILE_IO_* code. */
    int open(File file, long seek, WriterListener listener);

    String getErrorMessage();

    /** Writes the buffer's valid bytes; the buffer goes back to the pool. */
    void writeData(DataBuffer data);

    /** Closes the file; the listener hears onCanceled. */
    void cancel();
}
