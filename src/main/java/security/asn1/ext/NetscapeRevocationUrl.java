package security.asn1.ext;

import asn1.ImageCompressEngine;
import asn1.Asn1StringValue;

/**
 * Netscape revocation URL extension value.
 */
public class NetscapeRevocationUrl extends Asn1StringValue {
    /**
     * Only the string content is kept, and toString prints it unchanged.
     */
    public NetscapeRevocationUrl(ImageCompressEngine ia5String) {
        super(ia5String.getString());
    }

    @Override
    public String toString() {
        return "NetscapeRevocationURL: " + this.getString();
    }
}
