package security.asn1.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.junit.Test;

public class AsnExtensionsTest {

    @Test
    public void rsaKeyInfoSurvivesEncodingWithAndWithoutCoefficient() throws Exception {
        byte[] seed = {1, 2, 3};
        RsaKeyInfo four = new RsaKeyInfo(seed, 3233, 17, 2753);
        RsaKeyInfo parsed = RsaKeyInfo.getInstance(ASN1Primitive.fromByteArray(four.getEncoded()));
        assertArrayEquals(seed, parsed.getSeed());
        assertEquals(BigInteger.valueOf(3233), parsed.getModulus());
        assertEquals(BigInteger.valueOf(17), parsed.getPublicExponent());
        assertEquals(BigInteger.valueOf(2753), parsed.getPrivateExponent());
        assertNull(parsed.getCrtCoefficient());

        RsaKeyInfo five = new RsaKeyInfo(seed, 3233, 17, 2753, -5);
        RsaKeyInfo parsed5 = RsaKeyInfo.getInstance(ASN1Primitive.fromByteArray(five.getEncoded()));
        assertEquals(BigInteger.valueOf(-5), parsed5.getCrtCoefficient());
        assertSame(five, RsaKeyInfo.getInstance(five));
        assertNull(RsaKeyInfo.getInstance(null));
    }

    @Test
    public void rsaKeyInfoRejectsAWrongElementCount() {
        try {
            RsaKeyInfo.getInstance(new DERSequence(new ASN1Integer(1)));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("invalid sequence: size = 1", e.getMessage());
        }
    }

    @Test
    public void keyIdentifierInfoRoundTripsItsIdentifierAndIndex() throws Exception {
        KeyIdentifierInfo info = new KeyIdentifierInfo(new byte[]{7, 8}, 42);
        KeyIdentifierInfo parsed = KeyIdentifierInfo.getInstance(ASN1Primitive.fromByteArray(info.toASN1Primitive().getEncoded()));
        assertEquals(42, parsed.getIntValue());
        assertArrayEquals(new byte[]{7, 8}, parsed.getEncoded());
    }

    @Test
    public void extensionOctetsTreatsAnEmptySequenceAsNoValue() throws Exception {
        ExtensionOctets empty = ExtensionOctets.getInstance(new DERSequence());
        assertNull(empty.getOctets());
        ExtensionOctets full = ExtensionOctets.getInstance(ASN1Primitive.fromByteArray(new ExtensionOctets(new byte[]{5}).getEncoded()));
        assertArrayEquals(new byte[]{5}, full.getOctets());
        assertEquals(new DEROctetString(new byte[]{5}), full.value);
    }
}
