package app.crypto.model;

import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerSequence;

public class SignedEntry extends Asn1Object {

    private final asn1.Asn1Encodable entry;
    private final SignatureValue signature;

    private SignedEntry(Asn1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("malformed sequence");

        asn1.Asn1Encodable entry = seq.getObjectAt(0);
        if (!(entry instanceof AlgorithmKeyPair || entry instanceof CertificateInfo)) {
            Asn1Sequence seq2 = Asn1Sequence.getInstance(entry);
            if (seq2.size() == 2) {
                entry = AlgorithmKeyPair.fromObject(seq2);
            } else {
                entry = CertificateInfo.fromObject(seq2);
            }
        }
        this.entry = entry;
        this.signature = SignatureValue.getInstance(seq.getObjectAt(1));
    }

    public SignedEntry(AlgorithmKeyPair entry, SignatureValue signature) {
        this.entry = entry;
        this.signature = signature;
    }

    public SignedEntry(CertificateInfo entry, SignatureValue signature) {
        this.entry = entry;
        this.signature = signature;
    }

    public static SignedEntry fromObject(Object obj) {
        if (obj instanceof SignedEntry) {
            return (SignedEntry) obj;
        } else if (obj != null) {
            return new SignedEntry(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public SignatureValue getSignature() {
        return signature;
    }

    public asn1.Asn1Encodable getEntry() {
        return entry;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        asn1.Asn1EncodableVector v = new asn1.Asn1EncodableVector(2);
        v.add(entry);
        v.add(signature);
        return new DerSequence(v);
    }
}
