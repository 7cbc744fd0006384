package app.ocsp;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.ocsp.OCSPException;

import org.bouncycastle.operator.DigestCalculator;

import org.bouncycastle.asn1.x500.X500Name;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.cert.ocsp.RespID;

/**
 * Principal ID implementation, built from a public key or from an X.500 principal.
 */
public class PrincipalCertId
    extends RespID
{
    /**
     * Builds the ID from the encoded public key.
     *
     * @param publicKey public key to encode
     * @param digest    helper passed on to the base class
     */
    public PrincipalCertId(PublicKey publicKey, DigestCalculator digest)
            throws OCSPException{
        super(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()), digest);
    }

    /**
     * Builds the ID from the encoded issuer name.
     *
     * @param issuer issuer principal
     */
    public PrincipalCertId(X500Principal issuer)
    {
        super(X500Name.getInstance(issuer.getEncoded()));
    }
}
