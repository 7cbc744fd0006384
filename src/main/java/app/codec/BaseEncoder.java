package app.codec;

/**
 * Holds the bytes an encoder produced, in the order they were written.
 */
public class BaseEncoder {

    private final byte[] orderedValue;

    public BaseEncoder(byte[] orderedValue) {
        this.orderedValue = orderedValue;
    }

    /**
     * A copy of the encoded bytes, so callers cannot change the held record.
     */
    public byte[] getEncoded() {
        return orderedValue.clone();
    }
}
