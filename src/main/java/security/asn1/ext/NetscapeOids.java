/*
 * Constant object identifiers for certificate extensions, each written either as a full dotted
 * string or as a branch of a base identifier. Interface fields are implicitly public static final
 * and are built when the interface is initialized.
 */
package security.asn1.ext;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface NetscapeOids {
    /**
     * <pre>
     * netscape OBJECT IDENTIFIER ::= { 2 16 840 1 113730 }
     * netscape-cert-extension OBJECT IDENTIFIER ::= { netscape 1 }
     * </pre>
     */
    ASN1ObjectIdentifier netscapeBase = new ASN1ObjectIdentifier("2.16.840.1.113730.1");

    /**
     * branch appends arcs to the base, so this identifier is 2.16.840.1.113730.1.1.
     */
    ASN1ObjectIdentifier netscapeCertType = netscapeBase.branch("1");

    ASN1ObjectIdentifier netscapeBaseUrl = netscapeBase.branch("2");

    ASN1ObjectIdentifier netscapeRevocationUrl = netscapeBase.branch("3");

    ASN1ObjectIdentifier netscapeCaRevocationUrl = netscapeBase.branch("4");

    ASN1ObjectIdentifier netscapeRenewalUrl = netscapeBase.branch("7");

    ASN1ObjectIdentifier netscapeCertPolicyUrl = netscapeBase.branch("8");

    ASN1ObjectIdentifier netscapeComment = netscapeBase.branch("12");

    ASN1ObjectIdentifier netscapeSslServerName = netscapeBase.branch("13");

    /**
     * A second base whose children below use two-arc branches; the first child, for example, is
     * 2.16.840.1.113733.1.6.3.
     */
    ASN1ObjectIdentifier verisignBase = new ASN1ObjectIdentifier("2.16.840.1.113733.1");

    ASN1ObjectIdentifier verisignCzagExt = verisignBase.branch("6.3");

    ASN1ObjectIdentifier verisignEnrollmentExt = verisignBase.branch("6.9");

    ASN1ObjectIdentifier verisignPolicyExt = verisignBase.branch("6.11");

    ASN1ObjectIdentifier verisignRevocationExt = verisignBase.branch("6.13");

    ASN1ObjectIdentifier verisignExt15 = verisignBase.branch("6.15");

    ASN1ObjectIdentifier verisignRequestExt = verisignBase.branch("8.1");

    /**
     * Base without a trailing arc; the branch below appends four arcs, giving
     * 2.16.840.1.113719.1.9.4.1.
     */
    ASN1ObjectIdentifier novellBase = new ASN1ObjectIdentifier("2.16.840.1.113719");

    ASN1ObjectIdentifier novellIdentity = novellBase.branch("1.9.4.1");

    /**
     * Its children append two arcs each, for example 1.2.840.113533.7.65.0.
     */
    ASN1ObjectIdentifier nsBase = new ASN1ObjectIdentifier("1.2.840.113533.7");

    ASN1ObjectIdentifier nsCertExt = nsBase.branch("65.0");

    ASN1ObjectIdentifier nsCertExt2 = nsBase.branch("66.10");

    /**
     * Identifiers with no derived children are written out in full.
     */
    ASN1ObjectIdentifier idAlgExt = new ASN1ObjectIdentifier("1.3.6.1.5.5.8.1.2");

    ASN1ObjectIdentifier idFedAuth = new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");

    ASN1ObjectIdentifier cryptocomBase = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029");

    ASN1ObjectIdentifier cryptocomIdent = cryptocomBase.branch("1");

    /**
     * A branch of a branch: the base above plus arc 1 plus 1.1, giving 1.3.6.1.4.1.3029.1.1.1.
     */
    ASN1ObjectIdentifier cryptocomIdent1 = cryptocomIdent.branch("1.1");

    ASN1ObjectIdentifier cryptocomIdent2 = cryptocomIdent.branch("1.2");

    ASN1ObjectIdentifier cryptocomIdent3 = cryptocomIdent.branch("1.3");

    ASN1ObjectIdentifier cryptocomIdent4 = cryptocomIdent.branch("1.4");

    /**
     * Children below take two arcs, running from 1.3.6.1.4.1.1722.12.2.1.5 up to
     * 1.3.6.1.4.1.1722.12.2.2.8.
     */
    ASN1ObjectIdentifier ietfIdBase = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");

    ASN1ObjectIdentifier ietfIdExt5 = ietfIdBase.branch("1.5");

    ASN1ObjectIdentifier ietfIdExt8 = ietfIdBase.branch("1.8");

    ASN1ObjectIdentifier ietfIdExt12 = ietfIdBase.branch("1.12");

    ASN1ObjectIdentifier ietfIdExt16 = ietfIdBase.branch("1.16");

    ASN1ObjectIdentifier ietfIdExt2_4 = ietfIdBase.branch("2.4");

    ASN1ObjectIdentifier ietfIdExt2_5 = ietfIdBase.branch("2.5");

    ASN1ObjectIdentifier ietfIdExt2_7 = ietfIdBase.branch("2.7");

    ASN1ObjectIdentifier ietfIdExt2_8 = ietfIdBase.branch("2.8");

    /**
     * Both identifiers stand alone, with no branches taken from them in this interface.
     */
    ASN1ObjectIdentifier genericOid11591 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");

    ASN1ObjectIdentifier genericOid18227 = new ASN1ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
}
