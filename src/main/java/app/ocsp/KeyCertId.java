package app.ocsp;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.ocsp.OCSPException;

import org.bouncycastle.operator.DigestCalculator;

/**
 * Identifier built either from a public key or from an issuer principal.
 */
public class KeyCertId
    extends org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder
{
    /**
     * Builds the identifier from the encoded public key.
     *
     * @param publicKey public key to encode
     * @param certID    helper passed on to the base class
     * @throws org.bouncycastle.cert.ocsp.OCSPException if the base class fails to build the identifier
     */
    public KeyCertId(PublicKey publicKey, DigestCalculator certID)
        throws OCSPException
    {
        super(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()),
                                               certID);
    }

    /**
     * Builds the identifier from the issuer principal.
     *
     * @param issuer issuer principal
     */
    public KeyCertId(X500Principal issuer)
    {
        super(new PrincipalCertId(issuer));
    }
}
