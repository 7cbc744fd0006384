/*
 * ASN.1 sequence holding zero or one octet string. getInstance parses an existing sequence, the
 * byte[] constructor builds one with a value, and toASN1Primitive writes it back as DER.
 */
package security.asn1.ext;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;

/**
 * Sequence holding an optional single octet-string value.
 */
public class ExtensionOctets extends ASN1Object {

    public ASN1OctetString value;

    private ExtensionOctets(ASN1Sequence seq) {
        // Any size other than 1 yields a null value, so both an empty sequence and a longer one
        // parse as absent; an element that is not an octet string throws ClassCastException.
        this.value = (seq.size() == 1) ? (ASN1OctetString) seq.getObjectAt(0) : null;
    }

    public ExtensionOctets(byte[] value) {
        this.value = new DEROctetString(value);
    }

    public static ExtensionOctets getInstance(Object o) {
        if (o instanceof ExtensionOctets) {
            return (ExtensionOctets) o;
        } else if (null != o) {
            return new ExtensionOctets(ASN1Sequence.getInstance(o));
        } else {
            return null;
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(1);
        // A null value encodes as an empty sequence, matching how parsing reads it back.
        if (null != value) {
            v.add(value);
        }

        return new DERSequence(v);
    }

    public byte[] getOctets() {
        if (null != value) {
            // Returns a copy, or null when the value is absent.
            return Arrays.clone(this.value.getOctets());
        } else {
            return null;
        }
    }
}
