package cn.zenbedex.android.keys;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import net.selladex.SslDefaults;

/**
 * Trusts what the platform's default trust store trusts, and nothing else.
 */
public class CustomTrustManager implements X509TrustManager {

    private X509TrustManager platform() throws CertificateException {
        try {
            return SslDefaults.defaultTrustManager();
        } catch (IllegalStateException e) {
            throw new CertificateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }
}
