/*
 * Declares ASN.1 object identifiers as shared constants: two root OIDs, each extended with child
 * arcs through branch, so every child identifier is its parent's identifier followed by the given
 * arcs.
 */
package app.version;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface VersionConstants {
    ASN1ObjectIdentifier APP_VERSION = new ASN1ObjectIdentifier("1.0.10118");
    ASN1ObjectIdentifier VERSION_3_0 = APP_VERSION.branch("3.0");
    ASN1ObjectIdentifier VERSION_3_0_49 = VERSION_3_0.branch("49");
    ASN1ObjectIdentifier VERSION_3_0_50 = VERSION_3_0.branch("50");
    ASN1ObjectIdentifier VERSION_3_0_55 = VERSION_3_0.branch("55");

    ASN1ObjectIdentifier BUILD_VERSION = new ASN1ObjectIdentifier("1.0.18033.2");
    ASN1ObjectIdentifier BUILD_VERSION_1_2 = BUILD_VERSION.branch("1.2");
    ASN1ObjectIdentifier BUILD_VERSION_2_4 = BUILD_VERSION.branch("2.4");
}
