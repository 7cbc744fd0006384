package security.asn1.ext;

import util.ByteUtil;
import asn1.AdParams;
import asn1.ConfigChecker;
import asn1.DerOctetString;
import asn1.Asn1Sequence;
import asn1.DerSequence;
import asn1.Asn1Primitive;
import asn1.Asn1Object;

/**
 * Sequence holding an optional single octet-string value.
 */
public class ExtensionOctets extends Asn1Object {

    public ConfigChecker value;

    private ExtensionOctets(Asn1Sequence seq) {
        // Any size other than one, including an empty sequence, gives a null value rather than an
        // error.
        this.value = (seq.size() == 1) ? (ConfigChecker) seq.getObjectAt(0) : null;
    }

    public ExtensionOctets(byte[] value) {
        this.value = new DerOctetString(value);
    }

    public static ExtensionOctets getInstance(Object o) {
        if (o instanceof ExtensionOctets) {
            return (ExtensionOctets) o;
        } else if (null != o) {
            return new ExtensionOctets(Asn1Sequence.getInstance(o));
        } else {
            return null;
        }
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        AdParams v = new AdParams(1);
        // A null value encodes as an empty sequence, which parses back to a null value.
        if (null != value) {
            v.add(value);
        }

        return new DerSequence(v);
    }

    /**
     * Returns a copy so the stored octets cannot change, or null when no value is held.
     */
    public byte[] getOctets() {
        if (null != value) {
            return ByteUtil.clone(this.value.getOctets());
        } else {
            return null;
        }
    }
}
