/*
 * Wraps an IA5 string extension value as a new DER IA5 string with the same text, whose toString
 * adds a label prefix.
 */
package security.asn1.ext;

import org.bouncycastle.asn1.DERIA5String;

/**
 * Netscape revocation URL extension value.
 */
public class NetscapeRevocationUrl extends DERIA5String {
    public NetscapeRevocationUrl(DERIA5String ia5String) {
        super(ia5String.getString());
    }

    @Override
    public String toString() {
        return "NetscapeRevocationURL: " + this.getString();
    }
}
