package app.crypto.model;

import asn1.Asn1BitString;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerBitString;
import asn1.DerSequence;

public class AlgorithmKeyPair extends Asn1Object {
    private final x509.AlgorithmId algorithm;
    private final Asn1BitString keyBits;

    public static AlgorithmKeyPair fromObject(Object obj) {
        if (obj instanceof AlgorithmKeyPair) return (AlgorithmKeyPair) obj;
        if (obj != null) return new AlgorithmKeyPair(Asn1Sequence.getInstance(obj));
        return null;
    }

    private AlgorithmKeyPair(Asn1Sequence seq) {
        this.algorithm = x509.AlgorithmId.getInstance(seq.getObjectAt(0));
        this.keyBits = Asn1BitString.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmKeyPair(x509.AlgorithmId algorithm, byte[] keyBits) {
        this.algorithm = algorithm;
        this.keyBits = new DerBitString(keyBits);
    }

    public x509.AlgorithmId getAlgorithm() {
        return algorithm;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        asn1.Asn1EncodableVector v = new asn1.Asn1EncodableVector(2);
        v.add(algorithm);
        v.add(keyBits);
        return new DerSequence(v);
    }

    public Asn1BitString getKeyBits() {
        return keyBits;
    }
}
