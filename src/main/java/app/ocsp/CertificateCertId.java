package app.ocsp;

import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.OCSPException;

import org.bouncycastle.operator.DigestCalculator;

/**
 * Certificate ID implementation.
 */
public class CertificateCertId
    extends org.bouncycastle.cert.ocsp.CertificateID
{
    /**
     * Wraps the issuer certificate in a holder and passes it on with the serial number.
     */
    public CertificateCertId(DigestCalculator digAlg, X509Certificate issuer, BigInteger serial)
        throws OCSPException, CertificateEncodingException
    {
        super(digAlg, new JcaX509CertificateHolder(issuer), serial);
    }
}
