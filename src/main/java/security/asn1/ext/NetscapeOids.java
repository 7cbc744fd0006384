package security.asn1.ext;

import asn1.Version;

/**
 * Interface fields are implicitly public, static and final and are initialised in declaration
 * order, so each base must be declared before the branches built from it.
 */
public interface NetscapeOids {
    /**
     * <pre>
     * netscape OBJECT IDENTIFIER ::= { 2 16 840 1 113730 }
     * netscape-cert-extension OBJECT IDENTIFIER ::= { netscape 1 }
     * </pre>
     */
    Version netscapeBase = new Version("2.16.840.1.113730.1");

    /**
     * Matches netscape-cert-type in the NetscapeCertType definition, { netscape-cert-extension 1
     * }.
     */
    Version netscapeCertType = netscapeBase.branch("1");

    Version netscapeBaseUrl = netscapeBase.branch("2");

    Version netscapeRevocationUrl = netscapeBase.branch("3");

    Version netscapeCaRevocationUrl = netscapeBase.branch("4");

    Version netscapeRenewalUrl = netscapeBase.branch("7");

    Version netscapeCertPolicyUrl = netscapeBase.branch("8");

    Version netscapeComment = netscapeBase.branch("12");

    Version netscapeSslServerName = netscapeBase.branch("13");

    Version verisignBase = new Version("2.16.840.1.113733.1");

    Version verisignCzagExt = verisignBase.branch("6.3");

    Version verisignEnrollmentExt = verisignBase.branch("6.9");

    Version verisignPolicyExt = verisignBase.branch("6.11");

    Version verisignRevocationExt = verisignBase.branch("6.13");

    Version verisignExt15 = verisignBase.branch("6.15");

    Version verisignRequestExt = verisignBase.branch("8.1");

    Version novellBase = new Version("2.16.840.1.113719");

    Version novellIdentity = novellBase.branch("1.9.4.1");

    Version nsBase = new Version("1.2.840.113533.7");

    Version nsCertExt = nsBase.branch("65.0");

    Version nsCertExt2 = nsBase.branch("66.10");

    Version idAlgExt = new Version("1.3.6.1.5.5.8.1.2");

    Version idFedAuth = new Version("1.3.6.1.4.1.188.7.1.1.2");

    Version cryptocomBase = new Version("1.3.6.1.4.1.3029");

    Version cryptocomIdent = cryptocomBase.branch("1");

    /**
     * These branch from cryptocomIdent, not cryptocomBase, so they sit one level below it.
     */
    Version cryptocomIdent1 = cryptocomIdent.branch("1.1");

    Version cryptocomIdent2 = cryptocomIdent.branch("1.2");

    Version cryptocomIdent3 = cryptocomIdent.branch("1.3");

    Version cryptocomIdent4 = cryptocomIdent.branch("1.4");

    Version ietfIdBase = new Version("1.3.6.1.4.1.1722.12.2");

    Version ietfIdExt5 = ietfIdBase.branch("1.5");

    Version ietfIdExt8 = ietfIdBase.branch("1.8");

    Version ietfIdExt12 = ietfIdBase.branch("1.12");

    Version ietfIdExt16 = ietfIdBase.branch("1.16");

    Version ietfIdExt2_4 = ietfIdBase.branch("2.4");

    Version ietfIdExt2_5 = ietfIdBase.branch("2.5");

    Version ietfIdExt2_7 = ietfIdBase.branch("2.7");

    Version ietfIdExt2_8 = ietfIdBase.branch("2.8");

    Version genericOid11591 = new Version("1.3.6.1.4.1.11591.4.11");

    Version genericOid18227 = new Version("1.3.6.1.4.1.18227.2.1");
}
