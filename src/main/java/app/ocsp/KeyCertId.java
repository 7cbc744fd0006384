package app.ocsp;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.ocsp.OCSPException;

import crypto.AdResult;

import keyinfo.KeyInfoParser;

/**
 * Identifier built either from a public key or from an issuer principal.
 */
public class KeyCertId
    extends ocspcore.KeyIdBase
{
    /**
     * Builds the identifier from the encoded public key.
     *
     * @param publicKey public key to encode
     * @param certID    helper passed on to the base class
     * @throws org.bouncycastle.cert.ocsp.OCSPException if the base class fails to build the identifier
     */
    public KeyCertId(PublicKey publicKey, AdResult certID)
        throws OCSPException
    {
        super(KeyInfoParser.fromEncoded(publicKey.getEncoded()),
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
