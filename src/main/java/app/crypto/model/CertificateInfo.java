package app.crypto.model;

import java.math.BigInteger;
import java.util.Date;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.Asn1Time;
import asn1.Asn1Utf8String;
import asn1.DerSequence;
import asn1.DerTime;
import asn1.DerUtf8String;

public class CertificateInfo extends Asn1Object {
    private final BigInteger version;
    private final x509.AlgorithmId signatureAlgorithm;
    private final Asn1Time notBefore;
    private final Asn1Time notAfter;
    private final AdManager2 subjectName;
    private final String extra;

    public static CertificateInfo fromObject(Object obj) {
        if (obj instanceof CertificateInfo) return (CertificateInfo) obj;
        if (obj != null) return new CertificateInfo(Asn1Sequence.getInstance(obj));
        return null;
    }

    private CertificateInfo(Asn1Sequence seq) {
        this.version = Asn1Integer.getInstance(seq.getObjectAt(0)).getValue();
        this.signatureAlgorithm = x509.AlgorithmId.getInstance(seq.getObjectAt(1));
        this.notBefore = Asn1Time.getInstance(seq.getObjectAt(2));
        this.notAfter = Asn1Time.getInstance(seq.getObjectAt(3));
        this.subjectName = AdManager2.getInstance(seq.getObjectAt(4));
        if (seq.size() == 6) {
            this.extra = Asn1Utf8String.getInstance(seq.getObjectAt(5)).getString();
        } else {
            this.extra = null;
        }
    }

    public CertificateInfo(x509.AlgorithmId signatureAlgorithm, Date notBefore,
                           Date notAfter, AdManager2 subjectName, String extra) {
        version = BigInteger.valueOf(1);
        this.signatureAlgorithm = signatureAlgorithm;
        this.notBefore = new DerTime(notBefore);
        this.notAfter = new DerTime(notAfter);
        this.subjectName = subjectName;
        this.extra = extra;
    }

    public x509.AlgorithmId getSignatureAlgorithm(){
        return signatureAlgorithm;
    }

    public Asn1Time getNotAfter() {
        return notAfter;
    }

    public Asn1Time getNotBefore() {
        return notBefore;
    }

    public BigInteger getVersion() {
        return version;
    }

    public AdManager2 getSubjectName() {
        return subjectName;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        asn1.Asn1EncodableVector v = new asn1.Asn1EncodableVector(6);
        v.add(new Asn1Integer(version));
        v.add(signatureAlgorithm);
        v.add(notBefore);
        v.add(notAfter);
        v.add(subjectName);
        if (extra != null) {
            v.add(new DerUtf8String(extra));
        }
        return new DerSequence(v);
    }

    public String getExtra() {
        return extra;
    }
}
