/*
 * Copies an IA5 string's text into a new DER IA5 string whose toString prefixes the class's label.
 */
package security.asn1.ext;

import org.bouncycastle.asn1.DERIA5String;

/**
 * VeriSign Czag Extension.
 */
public class VerisignCzagExtension extends DERIA5String {
    public VerisignCzagExtension(DERIA5String ia5String) {
        super(ia5String.getString());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + this.getString();
    }
}
