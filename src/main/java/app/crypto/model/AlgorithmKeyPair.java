/*
 * Holds an algorithm identifier paired with key bytes as a two-element ASN.1 sequence, built from
 * raw parts or from an encoded sequence, and re-encoded in DER in the same order.
 */
package app.crypto.model;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

public class AlgorithmKeyPair extends ASN1Object {
    private final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm;
    private final ASN1BitString keyBits;

    /**
     * Returns the argument itself if it is already this type, parses anything else non-null as a
     * sequence, and maps null to null.
     */
    public static AlgorithmKeyPair fromObject(Object obj) {
        if (obj instanceof AlgorithmKeyPair) return (AlgorithmKeyPair) obj;
        if (obj != null) return new AlgorithmKeyPair(ASN1Sequence.getInstance(obj));
        return null;
    }

    /**
     * Reads element 0 as the algorithm and element 1 as the bit string; any further elements are
     * ignored and are not written back by toASN1Primitive.
     */
    private AlgorithmKeyPair(ASN1Sequence seq) {
        this.algorithm = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.keyBits = ASN1BitString.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmKeyPair(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm, byte[] keyBits) {
        this.algorithm = algorithm;
        this.keyBits = new DERBitString(keyBits);
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithm() {
        return algorithm;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(algorithm);
        v.add(keyBits);
        return new DERSequence(v);
    }

    public ASN1BitString getKeyBits() {
        return keyBits;
    }
}
