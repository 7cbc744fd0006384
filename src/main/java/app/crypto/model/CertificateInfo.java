/*
 * Describes a certificate body as an ASN.1 sequence of version, signature algorithm, validity
 * start and end, subject name and optional UTF-8 text. Instances come from parsing an encoded
 * sequence or from the public constructor, which fixes the version at 1 and turns Dates into
 * GeneralizedTime values. toASN1Primitive writes the fields back in the order they are parsed,
 * leaving the text out when it is null.
 */
package app.crypto.model;

import org.bouncycastle.asn1.x500.X500Name;

import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1UTF8String;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERUTF8String;

public class CertificateInfo extends ASN1Object {
    private final BigInteger version;
    private final org.bouncycastle.asn1.x509.AlgorithmIdentifier signatureAlgorithm;
    private final ASN1GeneralizedTime notBefore;
    private final ASN1GeneralizedTime notAfter;
    private final X500Name subjectName;
    private final String extra;

    public static CertificateInfo fromObject(Object obj) {
        if (obj instanceof CertificateInfo) return (CertificateInfo) obj;
        if (obj != null) return new CertificateInfo(ASN1Sequence.getInstance(obj));
        return null;
    }

    private CertificateInfo(ASN1Sequence seq) {
        this.version = ASN1Integer.getInstance(seq.getObjectAt(0)).getValue();
        this.signatureAlgorithm = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.notBefore = ASN1GeneralizedTime.getInstance(seq.getObjectAt(2));
        this.notAfter = ASN1GeneralizedTime.getInstance(seq.getObjectAt(3));
        this.subjectName = X500Name.getInstance(seq.getObjectAt(4));
        // The text is read only when there are exactly six elements: a five-element sequence gives
        // null, and so does a seven-element one, whose last two elements are then ignored; fewer
        // than five elements fail on the missing index.
        if (seq.size() == 6) {
            this.extra = ASN1UTF8String.getInstance(seq.getObjectAt(5)).getString();
        } else {
            this.extra = null;
        }
    }

    public CertificateInfo(org.bouncycastle.asn1.x509.AlgorithmIdentifier signatureAlgorithm, Date notBefore,
                           Date notAfter, X500Name subjectName, String extra) {
        // Objects built here always carry version 1; only parsed objects can hold another value,
        // taken from their first element.
        version = BigInteger.valueOf(1);
        this.signatureAlgorithm = signatureAlgorithm;
        this.notBefore = new DERGeneralizedTime(notBefore);
        this.notAfter = new DERGeneralizedTime(notAfter);
        this.subjectName = subjectName;
        this.extra = extra;
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getSignatureAlgorithm(){
        return signatureAlgorithm;
    }

    public ASN1GeneralizedTime getNotAfter() {
        return notAfter;
    }

    public ASN1GeneralizedTime getNotBefore() {
        return notBefore;
    }

    public BigInteger getVersion() {
        return version;
    }

    public X500Name getSubjectName() {
        return subjectName;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(6);
        v.add(new ASN1Integer(version));
        v.add(signatureAlgorithm);
        v.add(notBefore);
        v.add(notAfter);
        v.add(subjectName);
        // Leaving out a null text keeps round trips exact: five elements are encoded and parse
        // back with extra null, while a non-null text gives six and returns the same string.
        if (extra != null) {
            v.add(new DERUTF8String(extra));
        }
        return new DERSequence(v);
    }

    public String getExtra() {
        return extra;
    }
}
