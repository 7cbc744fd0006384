/*
 * Holds one shared ASN.1 object identifier, built once with Bouncy Castle.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {

	ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");

}
