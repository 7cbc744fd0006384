package expr;

/**
 * Reads the compiled code of one expression: big-endian shorts, ints and length-prefixed UTF-8
 * strings, in order.
 */
public class CodeReader {

    private final byte[] code;
    private int pos;

    public CodeReader(byte[] code) {
        this.code = code;
    }

    public short nextShort() {
        short value = (short) (((code[pos] & 0xFF) << 8) | (code[pos + 1] & 0xFF));
        pos += 2;
        return value;
    }

    public int nextInt() {
        int value = ((code[pos] & 0xFF) << 24) | ((code[pos + 1] & 0xFF) << 16)
                | ((code[pos + 2] & 0xFF) << 8) | (code[pos + 3] & 0xFF);
        pos += 4;
        return value;
    }

    public String nextString() {
        int len = nextShort() & 0xFFFF;
        String value = new String(code, pos, len, java.nio.charset.StandardCharsets.UTF_8);
        pos += len;
        return value;
    }
}
