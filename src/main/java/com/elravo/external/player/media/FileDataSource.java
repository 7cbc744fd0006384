/*
 * Reads bytes from a local file opened read-only, seeking only when the requested position differs
 * from the current file pointer. The length is captured once when the file is opened, and close
 * releases the file so that later reads return 0 and getSize returns 0.
 */
package com.elravo.external.player.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements DataSource {
    private RandomAccessFile file;
    private long size;

    /**
     * Any failure opening the file or reading its length escapes unchecked through rethrow, even
     * though the constructor declares no exception.
     */
    public FileDataSource(File file) {
        try {
            this.file = new RandomAccessFile(file, "r");
            this.size = this.file.length();
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public int read(long position, byte[] buffer, int offset, int size) throws IOException {
        if (this.file == null) {
            return 0;
        } else {
            if (this.file.getFilePointer() != position) {
                this.file.seek(position);
            }

            // The seek above runs before this check, so a zero-length request still moves the file
            // pointer to the given position.
            if (size == 0) {
                return 0;
            } else {
                // Per RandomAccessFile, this may return fewer bytes than requested, and returns -1
                // at end of file.
                return this.file.read(buffer, offset, size);
            }
        }
    }

    @Override
    public void close() throws IOException {
        this.size = 0L;
        if (this.file != null) {
            this.file.close();
            this.file = null;
        }

    }

    @Override
    public long getSize() {
        return this.size;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception object is thrown unchanged; the return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
