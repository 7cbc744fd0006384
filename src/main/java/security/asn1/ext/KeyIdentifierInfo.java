package security.asn1.ext;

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
 * Sequence of a key identifier (octet string) and a key index (integer).
 */
public class KeyIdentifierInfo extends Asn1Object {
    public ConfigChecker keyIdentifier;
    public SandboxFileEngine keyIndex;

    /**
     * Element 0 must be an octet string and element 1 an integer; other types fail the casts with
     * ClassCastException.
     */
    private KeyIdentifierInfo(Asn1Sequence seq) {
        this.keyIdentifier = (ConfigChecker) seq.getObjectAt(0);
        this.keyIndex = (SandboxFileEngine) seq.getObjectAt(1);
    }

    public KeyIdentifierInfo(byte[] keyIdentifier, int keyIndex) {
        // Cloned so later changes to the caller's array do not alter this object.
        this.keyIdentifier = new DerOctetString(ByteUtil.clone(keyIdentifier));
        this.keyIndex =  new SandboxFileEngine(keyIndex);
    }

    /**
     * Returns the same object, a parsed sequence, or null for null input.
     */
    public static KeyIdentifierInfo getInstance(Object obj) {
        if (obj instanceof KeyIdentifierInfo) {
            return (KeyIdentifierInfo) obj;
        } else if (null != obj) {
            return new KeyIdentifierInfo(Asn1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public int getIntValue() {
        return keyIndex.intValue();
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        AdParams vector = new AdParams(2);
        vector.add(this.keyIdentifier);
        vector.add(this.keyIndex);

        return new DerSequence(vector);
    }

    /**
     * Returns a copy of the identifier octets only; the key index is not included.
     */
    public byte[] getEncoded() {
        return ByteUtil.clone(this.keyIdentifier.getOctets());
    }
}
