/*
 * Byte-level I/O helpers: they drain an InputStream into a byte array, copy between streams, and
 * pack big-endian shorts, ints and longs into byte arrays, plus ints into char pairs.
 * Length-prefixed byte blocks use a two-byte unsigned length. writeBytesWithLength or
 * writeBytesWithLengthAt writes them, and readBytesWithLength reads them back. Most read helpers
 * return null for a null input or a read failure instead of throwing. None of them closes the
 * input stream, which stays with the caller. The close helpers swallow every exception so they can
 * sit in finally blocks.
 */
package com.elravo.sdk.util;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipFile;

public final class IoUtils {
    /**
     * Chunk size for the copy loops in readAllBytesOrNull and copyStream.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Returns null for a null stream or when reading throws. The loop ends as soon as read returns
     * 0 or -1, and only the in-memory buffer is closed.
     */
    public static byte[] readAllBytesQuietly(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        byte[] buffer = new byte[32768];
        ByteArrayOutputStream bos = new ByteArrayOutputStream(2048);
        try {
            for (int len; (len = inputStream.read(buffer, 0, buffer.length)) > 0; ) {
                bos.write(buffer, 0, len);
            }
            byte[] result = bos.toByteArray();
            return result;
        } catch (Exception e) {
        } finally {
            closeQuietly(bos);
        }

        return null;
    }

    /**
     * Reads until read returns -1. An IOException gives null, while other exceptions pass to the
     * caller.
     */
    public static byte[] readAllBytesOrNull(InputStream inputStream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            byte[] bytesFromStream = new byte[BUFFER_SIZE];

            int i;
            while ((i = inputStream.read(bytesFromStream, 0, bytesFromStream.length)) != -1) {
                bos.write(bytesFromStream, 0, i);
            }

            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(bos);
        }
    }

    /**
     * Null is ignored and any exception from close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads a two-byte big-endian unsigned length (0..65535), then blocks until exactly that many
     * bytes arrive. DataInput.readFully throws EOFException if the input ends first.
     */
    public static byte[] readBytesWithLength(DataInput input) throws IOException {
        int len = input.readUnsignedShort();
        byte[] bytes = new byte[len];
        input.readFully(bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * Mirrors readBytesWithLength. Null is written as length 0, so it reads back as an empty
     * array, not null. The prefix holds only the low 16 bits of the length.
     */
    public static void writeBytesWithLength(DataOutputStream out, byte[] bytes) throws IOException {
        if (bytes != null) {
            out.writeShort(bytes.length);
            out.write(bytes, 0, bytes.length);
        } else {
            out.writeShort(0);
        }

    }

    /**
     * Returns null for a null stream or when more than Integer.MAX_VALUE bytes were copied,
     * because copyStreamAsInt reports both cases as -1.
     */
    public static byte[] readStreamToBytes(InputStream in) throws IOException {
        if (in == null) {
            return null;
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            return -1 != copyStreamAsInt(in, out) ? out.toByteArray() : null;
        }
    }

    /**
     * Returns the number of bytes copied, or -1 when either stream is null. Both streams stay
     * open.
     */
    private static long copyStream(InputStream in, OutputStream os) throws IOException {
        if (in != null && os != null) {
            byte[] buffer = new byte[BUFFER_SIZE];
            long total = 0L;

            int count;
            while (-1 != (count = in.read(buffer))) {
                os.write(buffer, 0, count);
                total += (long) count;
            }

            return total;
        } else {
            return -1L;
        }
    }

    public static int copyStreamAsInt(InputStream in, OutputStream os) throws IOException {
        if (in != null && os != null) {
            long result = copyStream(in, os);
            // A count that does not fit an int is reported as -1, the same as a null stream.
            return result > 2147483647L ? -1 : (int) result;
        } else {
            return -1;
        }
    }

    /**
     * Big-endian: buf {0x00, 0x00, 0x01, 0x02} at pos 0 gives 258. Masking with 255 stops negative
     * bytes from sign-extending into higher bits.
     */
    public static int readInt(byte[] buf, int pos) {
        return (buf[pos] & 255) << 24 | (buf[pos + 1] & 255) << 16 | (buf[pos + 2] & 255) << 8 | (buf[pos + 3] & 255) << 0;
    }

    public static int readUnsignedShort(byte[] buf, int pos) {
        return (buf[pos] & 255) << 8 | buf[pos + 1] & 255;
    }

    /**
     * Same big-endian order over eight bytes. Each byte is widened to long before shifting, so
     * shifts past 32 keep their bits.
     */
    public static long readLong(byte[] buf, int pos) {
        return ((long) buf[pos] & 255L) << 56 | ((long) buf[pos + 1] & 255L) << 48 | ((long) buf[pos + 2] & 255L) << 40 | ((long) buf[pos + 3] & 255L) << 32 | ((long) buf[pos + 4] & 255L) << 24 | ((long) buf[pos + 5] & 255L) << 16 | ((long) buf[pos + 6] & 255L) << 8 | ((long) buf[pos + 7] & 255L) << 0;
    }

    /**
     * Writes the high byte first, matching readUnsignedShort.
     */
    public static void writeShort(byte[] buf, int pos, short value) {
        buf[pos] = (byte) (value >> 8 & 255);
        buf[pos + 1] = (byte) (value >> 0 & 255);
    }

    public static void writeInt(byte[] buf, int pos, int value) {
        buf[pos] = (byte) (value >> 24 & 255);
        buf[pos + 1] = (byte) (value >> 16 & 255);
        buf[pos + 2] = (byte) (value >> 8 & 255);
        buf[pos + 3] = (byte) (value >> 0 & 255);
    }

    /**
     * Inverse of readLong; the cast to byte keeps only the low eight bits of each shifted value.
     */
    public static void writeLong(byte[] buf, int pos, long value) {
        buf[pos + 0] = (byte) ((int) (value >>> 56));
        buf[pos + 1] = (byte) ((int) (value >>> 48));
        buf[pos + 2] = (byte) ((int) (value >>> 40));
        buf[pos + 3] = (byte) ((int) (value >>> 32));
        buf[pos + 4] = (byte) ((int) (value >>> 24));
        buf[pos + 5] = (byte) ((int) (value >>> 16));
        buf[pos + 6] = (byte) ((int) (value >>> 8));
        buf[pos + 7] = (byte) ((int) (value >>> 0));
    }

    /**
     * Splits an int into two chars, high 16 bits first; readIntFromChars joins them back.
     */
    public static void writeIntToChars(char[] buf, int pos, int value) {
        buf[pos + 0] = (char) (value >> 16 & '\uffff');
        buf[pos + 1] = (char) (value & '\uffff');
    }

    public static int readIntFromChars(char[] buf, int pos) {
        return (buf[pos] & '\uffff') << 16 | buf[pos + 1] & '\uffff';
    }

    /**
     * Same layout as writeBytesWithLength. buf needs room for pos + 2 + bytes.length.
     */
    public static void writeBytesWithLengthAt(byte[] buf, int pos, byte[] bytes) {
        if (bytes == null) {
            writeShort(buf, pos, (short) 0);
        } else {
            writeShort(buf, pos, (short) bytes.length);
            System.arraycopy(bytes, 0, buf, pos + 2, bytes.length);
        }

    }

    /**
     * A count of 0 or less reads to the end of the stream. A positive count goes to
     * readExactBytes, whose array is exactly count long even if the stream ends early. A
     * readBufferSize of 0 or less falls back to 2048.
     */
    public static byte[] readBytes(InputStream is, int count, int readBufferSize) throws IOException {
        if (is == null) {
            return null;
        } else {
            if (readBufferSize <= 0) {
                readBufferSize = 2048;
            }

            int used;
            if (count <= 0) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
                byte[] buf = new byte[readBufferSize];

                while ((used = is.read(buf, 0, buf.length)) != -1) {
                    bos.write(buf, 0, used);
                }

                byte[] rawResult = bos.toByteArray();
                bos.close();
                return rawResult;
            } else {
                return readExactBytes(is, count, readBufferSize);
            }
        }
    }

    // Stops early at the end of the stream; bytes not read stay zero.
    public static byte[] readExactBytes(InputStream in, int len, int readBufferSize) throws IOException {
        if (in != null && len > 0) {
            byte[] result = new byte[len];
            if (readBufferSize <= 0) {
                readBufferSize = 2048;
            }

            int offset;
            int readed;
            // Each read asks for at most readBufferSize bytes. A read that returns 0 leaves offset
            // unchanged and the loop tries again.
            for (offset = 0; offset < len; offset += readed) {
                int left = len - offset;
                if (left < readBufferSize) {
                    readed = in.read(result, offset, left);
                } else {
                    readed = in.read(result, offset, readBufferSize);
                }

                if (readed == -1) {
                    break;
                }
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Closes through Closeable when ZipFile implements it, otherwise looks up a public close
     * method by reflection. Failures are dropped either way.
     */
    @TargetApi(value = 19)
    public static void closeZipFile(ZipFile zipFile) {
        if (zipFile instanceof Closeable) {
            closeQuietly((Closeable) zipFile);
        } else {
            Method method = null;

            try {
                method = ZipFile.class.getMethod("close");
                if (method != null) {
                    method.invoke(zipFile);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Closes only when the object implements Closeable; otherwise nothing happens. closeCursor
     * follows the same rule.
     */
    @TargetApi(value = 19)
    public static void closeDatabase(SQLiteDatabase db) {
        if (db instanceof Closeable) {
            closeQuietly((Closeable) db);
        }

    }

    @TargetApi(value = 19)
    public static void closeCursor(Cursor cursor) {
        if (cursor instanceof Closeable) {
            closeQuietly((Closeable) cursor);
        }

    }
}
