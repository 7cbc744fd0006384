/*
 * Builds a fixed-layout byte record from a two-character code, a long, a tagged value, a short and
 * a byte block, then hands the bytes to BaseEncoder. encode resets both value objects, then places
 * their tag, length and payload bytes between fixed-size fields. The fixed fields add up to 24
 * bytes, so a record is 24 plus the two payload lengths.
 */
package app.encoding;

import app.codec.BaseEncoder;
import app.codec.ByteUtils;

public class Encoder extends BaseEncoder {

    public Encoder(byte[] orderedValue) {
        super(orderedValue);
    }

    public static Encoder encode(
            String thirdValue,
            long fourthValue,
            TaggedValue fifthValue,
            short sixthValue,
            ByteBlock eighthValue) throws Exception {
        // Write order: a byte of value 1, two chars, an eight-byte long, two empty bytes, tag,
        // length, payload, short, two empty bytes, block length, block payload, four-byte marker;
        // these asserts check sizes only when assertions are enabled.
        byte[] primaryByte = ByteUtils.encodeByte((byte) 1);
        assert primaryByte.length == 1;

        // thirdValue needs at least two characters, or charAt throws
        // StringIndexOutOfBoundsException; any characters past the second are ignored.
        byte[] characterPair = ByteUtils.encodeChars(
                thirdValue.charAt(0),
                thirdValue.charAt(1));
        assert characterPair.length == 2;

        byte[] extendedValue = ByteUtils.encodeLong(fourthValue);
        assert extendedValue.length == 8;

        byte[] firstEmpty = ByteUtils.encodeEmpty();
        assert firstEmpty.length == 2;

        // reset must run before tag, length and data are read, because they stay unset until then;
        // it also changes the caller's object.
        fifthValue.reset();
        byte[] tagByte = ByteUtils.encodeByte(fifthValue.tag);
        assert tagByte.length == 1;

        byte[] lengthByte = ByteUtils.encodeByte(fifthValue.length);
        assert lengthByte.length == 1;

        byte[] payload = fifthValue.data.clone();
        // Masking with 0xFF reads the length as 0 to 255, so a 200-byte payload whose length byte
        // is -56 still passes.
        assert payload.length == (fifthValue.length & 0x000000FF);

        byte[] shortBytes = ByteUtils.encodeShort(sixthValue);
        assert shortBytes.length == 2;

        byte[] secondEmpty = ByteUtils.encodeEmpty();
        assert secondEmpty.length == 2;

        eighthValue.reset();
        byte[] blockLength = ByteUtils.encodeByte(eighthValue.length);
        assert blockLength.length == 1;

        byte[] eighthPayload = eighthValue.data.clone();
        assert eighthPayload.length == (eighthValue.length & 0x000000FF);

        byte[] marker = ByteUtils.encodeMarker();
        assert marker.length == 4;

        return new Encoder(
                ByteUtils.concat(
                        primaryByte,
                        characterPair,
                        extendedValue,
                        firstEmpty,
                        tagByte,
                        lengthByte,
                        payload,
                        shortBytes,
                        secondEmpty,
                        blockLength,
                        eighthPayload,
                        marker));
    }

    /**
     * With "EX", zero, an empty tag and an empty block, the record is exactly 24 bytes; any
     * exception is swallowed and null returned, so callers must check for null.
     */
    public static Encoder createDefault() {
        try {
            return Encoder.encode(
                    "EX",
                    0,
                    new StringTag(""),
                    (short) 0,
                    new EmptyBlock());
        }
        catch (Exception ignored) { }
        return null;
    }
}
