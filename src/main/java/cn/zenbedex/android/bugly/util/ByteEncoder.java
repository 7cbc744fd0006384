/*
 * Turns bytes into Base64-style text using a custom 64-symbol table, optionally breaking the
 * output into lines. The static block fills the encode and decode tables and then derives
 * CONST_VALUE through decode, which also supplies the separator bytes returned by
 * getLineSeparator. encode sizes its output array up front, converts full three-byte groups, pads
 * the tail with '=' and, in chunked mode, inserts a separator after every 76 characters.
 */
package cn.zenbedex.android.bugly.util;

public class ByteEncoder {
    /**
     * Maps a character code to its 6-bit value, with -1 marking characters outside the alphabet.
     * It is the inverse of ENCODE_TABLE, so the swapped entries in both tables must stay matched.
     */
    static private final byte[] DECODE_TABLE;
    static private final byte[] ENCODE_TABLE;
    private static final String CONST_VALUE;

    // Base64 alphabet with 'p'/'q' and 'I'/'J' swapped
    static{
        DECODE_TABLE = new byte[256];
        for (int i = 0; i < 0xFF; i++) DECODE_TABLE[i] = -1;
        for (int i = 'z'; i >= 'a'; i--) DECODE_TABLE[i] = (byte) (i - 'a');
        DECODE_TABLE['p'] = 16; DECODE_TABLE['q'] = 15;
        for (int i = 'Z'; i >= 'A'; i--) DECODE_TABLE[i] = (byte) (i - 'A' + 26);
        DECODE_TABLE['I'] = 35; DECODE_TABLE['J'] = 34;
        for (int i = '9'; i >= '0'; i--) DECODE_TABLE[i] = (byte) (i - '0' + 52);
        DECODE_TABLE['+'] = 62; DECODE_TABLE['/'] = 63;

        ENCODE_TABLE = new byte[64];
        for (int i = 0; i <= 25; i++) ENCODE_TABLE[i] = (byte) ('a' + i);
        ENCODE_TABLE[15] = 'q'; ENCODE_TABLE[16] = 'p';
        for (int i = 26, k = 0; i <= 51; i++, k++) ENCODE_TABLE[i] = (byte) ('A' + k);
        ENCODE_TABLE[34] = 'J'; ENCODE_TABLE[35] = 'I';
        for (int i = 52, k = 0; i <= 61; i++, k++) ENCODE_TABLE[i] = (byte) ('0' + k);
        ENCODE_TABLE[62] = '+'; ENCODE_TABLE[63] = '/';

        CONST_VALUE = decode("4f382b722c", 95);
    }

    /**
     * Turns the lower-case hex text into bytes, XORs the first byte with a fixed constant, and
     * XORs each later byte with the previous result and with a key made from dep XOR another
     * constant, then reads the bytes as UTF-8. Any failure, including an empty input where dst[0]
     * does not exist, yields an empty string.
     */
    private static String decode(String hex, int dep){
        try {
            int len = hex.length()/2;
            char[] src = hex.toCharArray();
            byte[] dst = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "0123456789abcdef".indexOf(src[i*2]) << 4;
                int low = "0123456789abcdef".indexOf(src[i*2+1]);
                dst[i] = (byte) (high | low);
            }
            byte dep8b = (byte)(dep & 0xff);
            byte defaultKey = (byte)0x66;
            byte key = (byte)(dep8b ^ defaultKey);
            defaultKey = (byte)0x3a;
            dst[0] = (byte)(dst[0] ^ defaultKey);
            byte last = dst[0];
            for (int i = 1; i < len; i++) {
                dst[i] = (byte)(dst[i] ^ last ^ key);
                last = dst[i];
            }
            return new String(dst, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] getLineSeparator(){
        // Stays null if decoding or the charset lookup throws, because the Throwable is swallowed.
        byte[] separator = null;
        try{
            separator = decode("30", 34).getBytes(decode("4f63702977", 4));
        }catch(Throwable t){
        }
        return separator;
    }

    public static byte[] encode(byte[] decoded)
    {
        return encode(decoded, false);
    }

    public static byte[] encode(byte[] decoded, boolean isChunked)
    {
        // Output length is four characters per started three-byte group: 4 input bytes give 32
        // bits, div 1 and remainder 8, so 8 characters.
        int bits          = decoded.length * 8;
        int remainder     = bits % 24;
        int div           = bits / 24;
        int wrapPosition  = 0;
        int encodedNoCrLf = 0;

        if (remainder != 0) encodedNoCrLf = (div + 1) * 4;
        else                encodedNoCrLf = (div    ) * 4;

        int lineSep = 0;
        if (isChunked) {
            int sepLength = getLineSeparator().length;
            // One separator is reserved per started 76-character line, so 8 output characters
            // reserve one separator.
            lineSep = sepLength == 0 ? 0 : (int) Math.ceil
                ((float) encodedNoCrLf / (float) 76);
            encodedNoCrLf += lineSep * sepLength;
        }

        byte[] encoded = new byte[encodedNoCrLf];

        int encodedIndex = 0;
        int i         = 0;
        int nextSeparatorPosition = 76;

        // every 3 input bytes become 4 output characters
        for (i = 0; i < div; i++) {
            int dataIndex = i * 3;

            byte b1 = decoded[dataIndex];
            byte b2 = decoded[dataIndex+1];
            byte b3 = decoded[dataIndex+2];

            byte _6b1 = (byte)(b1 & 0x03);
            byte _6b2 = (byte)(b2 & 0x0f);
            // Java shifts a negative byte with sign extension, so the mask drops the copied sign
            // bits. For example, b1 0x80 shifts to -32, and masking with 0x3f gives 32, its top
            // six bits.
            byte _8b1 = (byte)(b1 >> 2 & (byte)(b1 >> 2 >= 0 ? 0xff : 0x3f));
            byte _8b2 = (byte)(b2 >> 4 & (byte)(b2 >> 4 >= 0 ? 0xff : 0x0f));
            byte _8b3 = (byte)(b3 >> 6 & (byte)(b3 >> 6 >= 0 ? 0xff : 0x03));

            byte byte1 = ENCODE_TABLE[_8b1];
            byte byte2 = ENCODE_TABLE[(_6b1 << 4) | _8b2];
            byte byte3 = ENCODE_TABLE[(_6b2 << 2) | _8b3];
            byte byte4 = ENCODE_TABLE[ b3 & 0x3f];

            encoded[encodedIndex++] = byte1;
            encoded[encodedIndex++] = byte2;
            encoded[encodedIndex++] = byte3;
            encoded[encodedIndex++] = byte4;

            if (isChunked){
                // This works because 76 is a multiple of 4, so encodedIndex lands exactly on each
                // boundary. The next boundary counts separators already written, e.g. 2*76 plus
                // one separator length after the first wrap.
                boolean newLine = (encodedIndex == nextSeparatorPosition);
                if (newLine)
                {
                    System.arraycopy(getLineSeparator(), 0, encoded, encodedIndex, getLineSeparator().length);
                    wrapPosition++;
                    nextSeparatorPosition = (wrapPosition + 1) * 76 + (getLineSeparator().length  * wrapPosition);
                    encodedIndex += getLineSeparator().length;
                }
            }
        }

        int dataIndex = i * 3;

        // A single leftover byte yields two characters and two '=' pads, while two leftover bytes
        // yield three characters and one pad.
        if (remainder == 8) {
            byte b1    = decoded[dataIndex ];
            byte _6b1  = (byte)(b1 & 0x03);
            byte _8b1  = (byte)(b1 >> 2 & (byte)(b1 >> 2 >= 0 ? 0xff : 0x3f));

            byte byte1 = ENCODE_TABLE[  _8b1];
            byte byte2 = ENCODE_TABLE[ (_6b1 << 4)];

            encoded[encodedIndex ++] = byte1;
            encoded[encodedIndex ++] = byte2;
            encoded[encodedIndex ++] = 0x3d;
            encoded[encodedIndex   ] = 0x3d;
        }
        else if (remainder == 16) {
            byte b1    = decoded[dataIndex ];
            byte b2    = decoded[dataIndex+1];
            byte _6b2  = (byte)(b2 & 0x0f);
            byte _6b1  = (byte)(b1 & 0x03);
            byte _8b1  = (byte)(b1 >> 2 & (byte)(b1 >> 2 >= 0 ? 0xff : 0x3f));
            byte _8b2  = (byte)(b2 >> 4 & (byte)(b2 >> 4 >= 0 ? 0xff : 0x0f));

            byte byte1 = ENCODE_TABLE[  _8b1];
            byte byte2 = ENCODE_TABLE[ (_6b1 << 4) | _8b2];
            byte byte3 = ENCODE_TABLE[ _6b2 << 2];

            encoded[encodedIndex++] = byte1;
            encoded[encodedIndex++] = byte2;
            encoded[encodedIndex++] = byte3;
            encoded[encodedIndex  ] = 0x3d;
        }

        if (isChunked){
            // If the loop wrote fewer separators than were reserved, the last one is placed at the
            // very end of the array, after the padding.
            if (wrapPosition < lineSep) {
                System.arraycopy(getLineSeparator(), 0, encoded, encoded.length-getLineSeparator().length, getLineSeparator().length);
            }
        }

        return encoded;
    }
}
