package com.elravo.external.download.download.downloader.impl.writer;

import com.elravo.external.download.download.downloader.impl.ErrorCode;
import com.elravo.external.download.download.downloader.impl.data.BufferPool;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes straight into the file (a RandomAccessFile at the worker's position), on the caller's
 * thread.
 */
public class DefaultFileWriter implements FileWriter {

    private RandomAccessFile file;
    private WriterListener listener;
    private String errorMessage = "";
    private boolean canceled;

    @Override
    public synchronized int open(File target, long seek, WriterListener listener) {
        this.listener = listener;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                errorMessage = "cannot create " + parent;
                return ErrorCode.FILE_IO_PERMISSION;
            }
            file = new RandomAccessFile(target, "rw");
            file.seek(seek);
            errorMessage = "";
            return ErrorCode.NO_ERROR;
        } catch (FileNotFoundException e) {
            errorMessage = String.valueOf(e.getMessage());
            return ErrorCode.FILE_IO_NOT_FOUND;
        } catch (IOException e) {
            errorMessage = String.valueOf(e.getMessage());
            return ErrorCode.FILE_IO_ERROR;
        }
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void writeData(DataBuffer data) {
        int written = 0;
        IOException error = null;
        synchronized (this) {
            if (!canceled && file != null) {
                try {
                    file.write(data.data, 0, data.length);
                    written = data.length;
                } catch (IOException e) {
                    error = e;
                }
            }
        }
        BufferPool.recycle(data);
        if (error != null) {
            errorMessage = String.valueOf(error.getMessage());
            listener.onIoError(ErrorCode.FILE_IO_WRITE_ERROR, errorMessage);
        } else if (written > 0) {
            listener.onWriteProgress(written);
        }
    }

    @Override
    public void cancel() {
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
                file = null;
            }
        }
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
