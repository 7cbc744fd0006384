package app.crypto.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.junit.Test;

/** A signed certificate entry survives DER encoding; a sequence of two is read as a key pair. */
public class SignedEntryTest {

    private static final AlgorithmIdentifier ALG = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);

    @Test
    public void signedCertificateInfoRoundTrips() throws Exception {
        Date from = new Date(1_700_000_000_000L);
        Date to = new Date(1_800_000_000_000L);
        CertificateInfo info = new CertificateInfo(ALG, from, to, new X500Name("CN=photo"), "extra");
        SignedEntry entry = new SignedEntry(info, new DERBitString(new byte[]{1, 2, 3}));

        SignedEntry read = SignedEntry.fromObject(ASN1Primitive.fromByteArray(entry.getEncoded()));

        assertTrue(read.getEntry() instanceof CertificateInfo);
        CertificateInfo back = (CertificateInfo) read.getEntry();
        assertEquals(BigInteger.ONE, back.getVersion());
        assertEquals(ALG, back.getSignatureAlgorithm());
        assertEquals(from, back.getNotBefore().getDate());
        assertEquals(to, back.getNotAfter().getDate());
        assertEquals(new X500Name("CN=photo"), back.getSubjectName());
        assertEquals("extra", back.getExtra());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getSignature().getOctets());
    }

    @Test
    public void withoutExtraTheFieldIsLeftOut() throws Exception {
        CertificateInfo info = new CertificateInfo(ALG, new Date(0), new Date(1000), new X500Name("CN=a"), null);
        CertificateInfo back = CertificateInfo.fromObject(ASN1Primitive.fromByteArray(info.getEncoded()));
        assertNull(back.getExtra());
        assertEquals(5, org.bouncycastle.asn1.ASN1Sequence.getInstance(info.getEncoded()).size());
    }

    @Test
    public void sequenceOfTwoIsReadAsKeyPair() throws Exception {
        SignedEntry entry = new SignedEntry(new AlgorithmKeyPair(ALG, new byte[]{9, 8}), new DERBitString(new byte[]{7}));
        SignedEntry read = SignedEntry.fromObject(ASN1Primitive.fromByteArray(entry.getEncoded()));
        assertTrue(read.getEntry() instanceof AlgorithmKeyPair);
        assertEquals(ALG, ((AlgorithmKeyPair) read.getEntry()).getAlgorithm());
    }
}
