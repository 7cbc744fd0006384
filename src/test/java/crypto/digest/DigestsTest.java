package crypto.digest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class DigestsTest {

    private static byte[] hash(org.bouncycastle.crypto.Digest digest, String text) {
        byte[] in = text.getBytes(StandardCharsets.US_ASCII);
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    @Test
    public void sha512OfAbcMatchesTheStandardVector() {
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                Hex.toHexString(hash(new SHA512Digest(), "abc")));
    }

    @Test
    public void sm3OfAbcMatchesTheStandardVector() {
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
                Hex.toHexString(hash(new SM3Digest(), "abc")));
    }

    @Test
    public void sm3HandlesMessagesLongerThanOneBlock() {
        // 64 bytes "abcd" x 16, the second sample message of the SM3 standard
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append("abcd");
        }
        assertEquals("debe9ff92275b8a138604889c18e5a4d6fdb70e5387e5765293dcba39c0c5732",
                Hex.toHexString(hash(new SM3Digest(), sb.toString())));
    }

    @Test
    public void digestResetsAfterOutputSoTheInstanceCanBeReused() {
        SM3Digest digest = new SM3Digest();
        byte[] first = hash(digest, "abc");
        assertArrayEquals(first, hash(digest, "abc"));
    }

    @Test
    public void copyContinuesFromTheSameState() {
        SHA512Digest digest = new SHA512Digest();
        digest.update((byte) 'a');
        SHA512Digest copy = (SHA512Digest) digest.copy();
        assertArrayEquals(hash(digest, "bc"), hash(copy, "bc"));
    }

    @Test
    public void encodedStateRestoresIntoANewDigest() {
        SHA512Digest digest = new SHA512Digest();
        digest.update((byte) 'a');
        SHA512Digest restored = new SHA512Digest(digest.getEncodedState());
        assertArrayEquals(hash(new SHA512Digest(), "abc"), hash(restored, "bc"));
    }

    @Test
    public void skeinNamesItsSizesAndMatchesTheLibrary() {
        SkeinDigest digest = new SkeinDigest(SkeinDigest.SIZE_512, SkeinDigest.SIZE_256);
        assertEquals("Skein-512-256", digest.getAlgorithmName());
        assertEquals(32, digest.getDigestSize());
        assertEquals(64, digest.getByteLength());
        assertArrayEquals(hash(new org.bouncycastle.crypto.digests.SkeinDigest(512, 256), "abc"),
                hash(digest, "abc"));
    }

    @Test(expected = ClassCastException.class)
    public void restoringFromAnotherDigestTypeFails() {
        new SM3Digest().reset(new SHA512Digest());
    }
}
