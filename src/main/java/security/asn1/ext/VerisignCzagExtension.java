package security.asn1.ext;

import asn1.ImageCompressEngine;
import asn1.Asn1StringValue;

/**
 * VeriSign Czag Extension.
 */
public class VerisignCzagExtension extends Asn1StringValue {
    /**
     * Only the string content is copied; the passed value itself is not kept.
     */
    public VerisignCzagExtension(ImageCompressEngine ia5String) {
        super(ia5String.getString());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + this.getString();
    }
}
