package security.asn1.ext;

import java.math.BigInteger;

import util.ByteUtil;
import asn1.AdParams;
import asn1.ConfigChecker;
import asn1.SandboxFileEngine;
import asn1.DerOctetString;
import asn1.Asn1Sequence;
import asn1.DerSequence;
import asn1.Asn1Primitive;
import asn1.Asn1Object;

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
public class RsaKeyInfo extends Asn1Object {
    private final byte[] seed;
    private final BigInteger modulus;
    private final BigInteger publicExponent;
    private final BigInteger privateExponent;
    private final BigInteger crtCoefficient;

    /**
     * Exactly four or five elements are accepted; a fifth is the CRT coefficient, otherwise it
     * stays null.
     */
    private RsaKeyInfo(Asn1Sequence seq) {
        if (seq.size() != 4 && seq.size() != 5) {
            throw new IllegalArgumentException("invalid sequence: size = " + seq.size());
        }
        // The seed is copied so this object does not share bytes with the parsed octet string.
        this.seed = ByteUtil.clone(ConfigChecker.getInstance(seq.getObjectAt(0)).getOctets());
        this.modulus = SandboxFileEngine.getInstance(seq.getObjectAt(1)).getValue();
        this.publicExponent = SandboxFileEngine.getInstance(seq.getObjectAt(2)).getValue();
        this.privateExponent = SandboxFileEngine.getInstance(seq.getObjectAt(3)).getValue();
        this.crtCoefficient = (seq.size() == 5) ? SandboxFileEngine.getInstance(seq.getObjectAt(4)).getValue() : null;
    }

    /**
     * Leaves crtCoefficient null, so encoding writes four elements. Each int is widened as is, and
     * negatives stay negative.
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
        // Only the seed needs copying; BigInteger values are immutable.
        this.seed = ByteUtil.clone(seed);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.crtCoefficient = crtCoefficient;
    }

    public static RsaKeyInfo getInstance(Object obj) {
        if (obj instanceof RsaKeyInfo) {
            return (RsaKeyInfo) obj;
        } else if (null != obj) {
            return new RsaKeyInfo(Asn1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    /**
     * Null when the parsed sequence had four elements or none was given.
     */
    public BigInteger getCrtCoefficient() {
        return crtCoefficient;
    }

    public BigInteger getPrivateExponent() {
        return privateExponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    /**
     * Returns a copy so callers cannot change the stored seed.
     */
    public byte[] getSeed() {
        return ByteUtil.clone(seed);
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {

        AdParams vector = new AdParams(5);
        // The order must match the definition above, because the parser reads fields back by
        // position.
        vector.add(new DerOctetString(seed));
        vector.add(new SandboxFileEngine(modulus));
        vector.add(new SandboxFileEngine(publicExponent));
        vector.add(new SandboxFileEngine(privateExponent));
        // An absent coefficient is left out rather than encoded, giving four elements, which the
        // parser accepts.
        if (null != crtCoefficient) {
            vector.add(new SandboxFileEngine(crtCoefficient));
        }

        return new DerSequence(vector);
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }
}
