/*
 * ASN.1 sequence pairing a key identifier octet string with an integer index. getInstance parses
 * it from a sequence, the constructor builds it from bytes and an int, and toASN1Primitive writes
 * it back in that order.
 */
package security.asn1.ext;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;

/**
 * Sequence of a key identifier (octet string) and a key index (integer).
 */
public class KeyIdentifierInfo extends ASN1Object {
    public ASN1OctetString keyIdentifier;
    public ASN1Integer keyIndex;

    private KeyIdentifierInfo(ASN1Sequence seq) {
        // There is no size check: elements 0 and 1 are cast directly, so a shorter sequence throws
        // and any extra elements are ignored.
        this.keyIdentifier = (ASN1OctetString) seq.getObjectAt(0);
        this.keyIndex = (ASN1Integer) seq.getObjectAt(1);
    }

    public KeyIdentifierInfo(byte[] keyIdentifier, int keyIndex) {
        this.keyIdentifier = new DEROctetString(Arrays.clone(keyIdentifier));
        this.keyIndex =  new ASN1Integer(keyIndex);
    }

    public static KeyIdentifierInfo getInstance(Object obj) {
        if (obj instanceof KeyIdentifierInfo) {
            return (KeyIdentifierInfo) obj;
        } else if (null != obj) {
            return new KeyIdentifierInfo(ASN1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public int getIntValue() {
        // Throws ArithmeticException when the index does not fit in an int.
        return keyIndex.intValueExact();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.keyIdentifier);
        vector.add(this.keyIndex);

        return new DERSequence(vector);
    }

    /**
     * Overrides the encoding method to return a copy of the identifier bytes alone, not the DER
     * encoding of the whole sequence.
     */
    public byte[] getEncoded() {
        return Arrays.clone(this.keyIdentifier.getOctets());
    }
}
