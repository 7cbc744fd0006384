/*
 * Declares a fixed set of ASN.1 object identifiers as shared constants; as interface fields they
 * are implicitly public, static and final, and are built once, when the interface is first
 * initialised.
 */
package app.config.keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface KeyConstants {

    ASN1ObjectIdentifier KEY_1 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_2 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_3 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_4 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_5 = new ASN1ObjectIdentifier("");


    ASN1ObjectIdentifier KEY_6 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_7 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_8 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_9 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_10 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_11 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_12 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_13 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_14 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_15 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_16 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_17 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_18 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_19 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_20 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_21 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_22 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_23 = new ASN1ObjectIdentifier("");

    ASN1ObjectIdentifier KEY_24 = new ASN1ObjectIdentifier("");

    /**
     * Derived rather than written out: branch appends the arc 1 to KEY_24, so KEY_25 always sits
     * directly beneath KEY_24 and follows it if KEY_24 changes.
     */
    ASN1ObjectIdentifier KEY_25 = KEY_24.branch("1");

}
