package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** The record layout: fixed fields plus both payloads, closed by the end marker. */
public class EncoderTest {

    @Test
    public void defaultRecordIsTwentyFourBytes() {
        byte[] bytes = Encoder.createDefault().getEncoded();
        assertEquals(24, bytes.length);
        assertEquals(1, bytes[0]);
        assertEquals('E', bytes[1]);
        assertEquals('X', bytes[2]);
        assertEquals(TaggedValue.TAG_PRIMITIVE, bytes[13]);
        assertArrayEquals(new byte[]{-1, -1, -1, -1}, Arrays.copyOfRange(bytes, 20, 24));
    }

    @Test
    public void payloadsAddTheirUtf8Length() throws Exception {
        byte[] bytes = Encoder.encode("AB", 258L, new StringTag("é"), (short) 3, new EmptyBlock()).getEncoded();
        assertEquals(26, bytes.length);
        assertEquals(1, bytes[9]);
        assertEquals(2, bytes[10]);
        assertEquals(2, bytes[14]);
        assertEquals(3, bytes[18]);
    }
}
