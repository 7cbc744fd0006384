package app.codec;

import java.io.ByteArrayOutputStream;

/**
 * Big-endian field encoders for app.encoding.Encoder: each returns the bytes of one field.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static byte[] encodeByte(byte value) {
        return new byte[]{value};
    }

    /**
     * One byte per char (its low 8 bits), so only single-byte chars come back unchanged.
     */
    public static byte[] encodeChars(char first, char second) {
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] encodeShort(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] encodeLong(long value) {
        byte[] out = new byte[8];
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) value;
            value >>= 8;
        }
        return out;
    }

    /**
     * A reserved two-byte field, written as zeros.
     */
    public static byte[] encodeEmpty() {
        return new byte[2];
    }

    /**
     * The four-byte end marker, all bits set.
     */
    public static byte[] encodeMarker() {
        return new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
