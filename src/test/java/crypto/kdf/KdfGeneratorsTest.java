package crypto.kdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.agreement.kdf.ConcatenationKDFGenerator;
import org.bouncycastle.crypto.agreement.kdf.DHKDFParameters;
import org.bouncycastle.crypto.agreement.kdf.ECDHKEKGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.util.Pack;
import org.junit.Test;

import crypto.digest.SM3Digest;

public class KdfGeneratorsTest {
    private static final byte[] SECRET = {1, 2, 3, 4, 5, 6, 7, 8};
    private static final byte[] INFO = {9, 10, 11};

    @Test
    public void counterKdfDerivesTheConcatenationKdfOutputOverSeveralBlocks() {
        CounterKdfGenerator kdf = new CounterKdfGenerator(new SHA256Digest());
        kdf.init(new KDFParameters(SECRET, INFO));
        byte[] out = new byte[70];
        assertEquals(70, kdf.generateBytes(out, 0, 70));

        ConcatenationKDFGenerator expected = new ConcatenationKDFGenerator(new SHA256Digest());
        expected.init(new KDFParameters(SECRET, INFO));
        byte[] ref = new byte[70];
        expected.generateBytes(ref, 0, 70);
        assertArrayEquals(ref, out);
    }

    @Test
    public void counterKdfRejectsOtherParameters() {
        CounterKdfGenerator kdf = new CounterKdfGenerator(new SHA256Digest());
        try {
            kdf.init(new KdfParameters(SECRET, 1));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("KDF parameters required for generator", e.getMessage());
        }
    }

    @Test(expected = OutputLengthException.class)
    public void counterKdfChecksTheOutputBuffer() {
        CounterKdfGenerator kdf = new CounterKdfGenerator(new SHA256Digest());
        kdf.init(new KDFParameters(SECRET, INFO));
        kdf.generateBytes(new byte[10], 5, 8);
    }

    @Test
    public void asnKdfMatchesTheKeyAgreementKdf() {
        ASN1ObjectIdentifier alg = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.5");
        AsnKdfGenerator kdf = new AsnKdfGenerator(new SHA256Digest());
        kdf.init(new KdfAlgorithmParameters(alg, 128, SECRET));
        byte[] out = new byte[16];
        kdf.generateBytes(out, 0, 16);

        ECDHKEKGenerator expected = new ECDHKEKGenerator(new SHA256Digest());
        expected.init(new DHKDFParameters(alg, 128, SECRET));
        byte[] ref = new byte[16];
        expected.generateBytes(ref, 0, 16);
        assertArrayEquals(ref, out);
        assertEquals("SHA-256", kdf.getDigest().getAlgorithmName());
    }

    @Test(expected = DataLengthException.class)
    public void asnKdfChecksTheOutputBuffer() {
        AsnKdfGenerator kdf = new AsnKdfGenerator(new SHA256Digest());
        kdf.init(new KdfAlgorithmParameters(new ASN1ObjectIdentifier("1.2.3"), 128, SECRET));
        kdf.generateBytes(new byte[8], 4, 8);
    }

    @Test
    public void hashKdfHashesSeedCounterAndExtraAndCountsUp() {
        HashKdfGenerator kdf = new HashKdfGenerator(new SM3Digest());
        kdf.init(new KdfParameters(SECRET, 7, INFO));
        byte[] first = new byte[32];
        byte[] second = new byte[32];
        kdf.generateBytes(first, 0, 32);
        kdf.generateBytes(second, 0, 32);

        assertArrayEquals(sm3(SECRET, Pack.intToBigEndian(7), INFO), first);
        assertArrayEquals(sm3(SECRET, Pack.intToBigEndian(8), INFO), second);
    }

    @Test
    public void hashKdfWithoutExtraHashesSeedAndCounterOnly() {
        HashKdfGenerator kdf = new HashKdfGenerator(new SM3Digest());
        kdf.init(new KdfParameters(SECRET, 0));
        byte[] out = new byte[16];
        kdf.generateBytes(out, 0, 16);
        byte[] full = sm3(SECRET, Pack.intToBigEndian(0), new byte[0]);
        byte[] head = new byte[16];
        System.arraycopy(full, 0, head, 0, 16);
        assertArrayEquals(head, out);
    }

    @Test
    public void hashKdfFillsMoreThanOneDigestWithCountedBlocks() {
        HashKdfGenerator kdf = new HashKdfGenerator(new SM3Digest());
        kdf.init(new KdfParameters(SECRET, 7, INFO));
        byte[] out = new byte[48];
        assertEquals(48, kdf.generateBytes(out, 0, 48));

        byte[] expected = new byte[48];
        System.arraycopy(sm3(SECRET, Pack.intToBigEndian(7), INFO), 0, expected, 0, 32);
        System.arraycopy(sm3(SECRET, Pack.intToBigEndian(8), INFO), 0, expected, 32, 16);
        assertArrayEquals(expected, out);
    }

    @Test(expected = IllegalArgumentException.class)
    public void hashKdfRejectsOtherParameters() {
        new HashKdfGenerator(new SM3Digest()).init(new KDFParameters(SECRET, INFO));
    }

    private static byte[] sm3(byte[]... parts) {
        SM3Digest d = new SM3Digest();
        for (byte[] p : parts) {
            d.update(p, 0, p.length);
        }
        byte[] out = new byte[32];
        d.doFinal(out, 0);
        return out;
    }
}
