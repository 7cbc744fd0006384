/*
 * Holds a key record of seed bytes and four or five integers. getInstance parses it from an ASN.1
 * sequence, or the constructors build it from values. It is encoded back as a DER sequence in the
 * same order, so parsing that encoding yields equal fields.
 */
package security.asn1.ext;

import java.math.BigInteger;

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
 * <pre>
 * RsaKeyInfo ::= SEQUENCE {
 * seed              OCTET STRING,
 * modulus           INTEGER,
 * publicExponent    INTEGER,
 * privateExponent    INTEGER,
 * crtCoefficient     INTEGER OPTIONAL
 * }
 * </pre>
 */
public class RsaKeyInfo extends ASN1Object {
    private final byte[] seed;
    private final BigInteger modulus;
    private final BigInteger publicExponent;
    private final BigInteger privateExponent;
    private final BigInteger crtCoefficient;

    private RsaKeyInfo(ASN1Sequence seq) {
        // Only 4 or 5 elements are accepted; a fifth element means the optional last integer is
        // present.
        if (seq.size() != 4 && seq.size() != 5) {
            throw new IllegalArgumentException("invalid sequence: size = " + seq.size());
        }
        // The seed bytes are copied so the object keeps its own array; each element's getInstance
        // call rejects an element of the wrong type.
        this.seed = Arrays.clone(ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
        this.modulus = ASN1Integer.getInstance(seq.getObjectAt(1)).getValue();
        this.publicExponent = ASN1Integer.getInstance(seq.getObjectAt(2)).getValue();
        this.privateExponent = ASN1Integer.getInstance(seq.getObjectAt(3)).getValue();
        this.crtCoefficient = (seq.size() == 5) ? ASN1Integer.getInstance(seq.getObjectAt(4)).getValue() : null;
    }

    /**
     * The int overloads widen each value to BigInteger; this one leaves crtCoefficient null, so
     * the encoding has four elements.
     */
    public RsaKeyInfo(byte[] seed, int modulus, int publicExponent, int privateExponent) {
        this(seed, BigInteger.valueOf(modulus),
                BigInteger.valueOf(publicExponent),
                BigInteger.valueOf(privateExponent), null);
    }

    public RsaKeyInfo(byte[] seed, int modulus, int publicExponent, int privateExponent, int crtCoefficient) {
        this(seed, BigInteger.valueOf(modulus),
                BigInteger.valueOf(publicExponent),
                BigInteger.valueOf(privateExponent),
                BigInteger.valueOf(crtCoefficient));
    }

    public RsaKeyInfo(byte[] seed, BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger crtCoefficient) {
        // The seed is copied, while the BigInteger values, being immutable, are kept as given.
        this.seed = Arrays.clone(seed);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.crtCoefficient = crtCoefficient;
    }

    /**
     * Returns an existing instance unchanged and null for null; any other object is parsed as a
     * sequence.
     */
    public static RsaKeyInfo getInstance(Object obj) {
        if (obj instanceof RsaKeyInfo) {
            return (RsaKeyInfo) obj;
        } else if (null != obj) {
            return new RsaKeyInfo(ASN1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public BigInteger getCrtCoefficient() {
        return crtCoefficient;
    }

    public BigInteger getPrivateExponent() {
        return privateExponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public byte[] getSeed() {
        // Returns a copy, so callers cannot change the stored seed.
        return Arrays.clone(seed);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {

        ASN1EncodableVector vector = new ASN1EncodableVector(5);
        vector.add(new DEROctetString(seed));
        vector.add(new ASN1Integer(modulus));
        vector.add(new ASN1Integer(publicExponent));
        vector.add(new ASN1Integer(privateExponent));
        // A null crtCoefficient is omitted; for example, RsaKeyInfo(seed, 3233, 17, 2753) encodes
        // as a four-element sequence.
        if (null != crtCoefficient) {
            vector.add(new ASN1Integer(crtCoefficient));
        }

        return new DERSequence(vector);
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }
}
