/*
 * Pairs a signed payload, either an AlgorithmKeyPair or a CertificateInfo, with its signature bits
 * as a two-element ASN.1 sequence; the signature is only carried here and not checked.
 */
package app.crypto.model;

import org.bouncycastle.asn1.ASN1BitString;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class SignedEntry extends ASN1Object {

    private final org.bouncycastle.asn1.ASN1Encodable entry;
    private final ASN1BitString signature;

    private SignedEntry(ASN1Sequence seq) {
        // Any element count other than two is rejected with IllegalArgumentException before
        // anything is read.
        if (seq.size() != 2) throw new IllegalArgumentException("malformed sequence");

        org.bouncycastle.asn1.ASN1Encodable entry = seq.getObjectAt(0);
        // Payload objects pass through as they are; anything else is parsed as a sequence and told
        // apart by size alone: two elements become an AlgorithmKeyPair, any other size a
        // CertificateInfo, whose parsing fails below five elements.
        if (!(entry instanceof AlgorithmKeyPair || entry instanceof CertificateInfo)) {
            ASN1Sequence seq2 = ASN1Sequence.getInstance(entry);
            if (seq2.size() == 2) {
                entry = AlgorithmKeyPair.fromObject(seq2);
            } else {
                entry = CertificateInfo.fromObject(seq2);
            }
        }
        this.entry = entry;
        this.signature = ASN1BitString.getInstance(seq.getObjectAt(1));
    }

    /**
     * The two public constructors limit entry to the same payload types that the parser produces.
     */
    public SignedEntry(AlgorithmKeyPair entry, ASN1BitString signature) {
        this.entry = entry;
        this.signature = signature;
    }

    public SignedEntry(CertificateInfo entry, ASN1BitString signature) {
        this.entry = entry;
        this.signature = signature;
    }

    public static SignedEntry fromObject(Object obj) {
        if (obj instanceof SignedEntry) {
            return (SignedEntry) obj;
        } else if (obj != null) {
            return new SignedEntry(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public ASN1BitString getSignature() {
        return signature;
    }

    public org.bouncycastle.asn1.ASN1Encodable getEntry() {
        return entry;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(entry);
        v.add(signature);
        return new DERSequence(v);
    }
}
