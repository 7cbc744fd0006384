package app.ocsp;

import java.security.PublicKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.ocsp.OCSPException;

import crypto.AdResult;

import naming.LocalStore;

import keyinfo.KeyInfoParser;

import ocspcore.CoinCallbacks;

/**
 * Principal ID implementation, built from a public key or from an X.500 principal.
 */
public class PrincipalCertId
    extends CoinCallbacks
{
    /**
     * Builds the ID from the encoded public key.
     *
     * @param publicKey public key to encode
     * @param digest    helper passed on to the base class
     */
    public PrincipalCertId(PublicKey publicKey, AdResult digest)
            throws OCSPException{
        super(KeyInfoParser.fromEncoded(publicKey.getEncoded()), digest);
    }

    /**
     * Builds the ID from the encoded issuer name.
     *
     * @param issuer issuer principal
     */
    public PrincipalCertId(X500Principal issuer)
    {
        super(LocalStore.fromEncoded(issuer.getEncoded()));
    }
}
