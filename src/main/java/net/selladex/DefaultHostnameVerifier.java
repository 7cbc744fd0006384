package net.selladex;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check used when none is set: the given verifier, or the platform's default one.
 */
public class DefaultHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier delegate;

    public DefaultHostnameVerifier(HostnameVerifier delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        HostnameVerifier verifier = delegate != null ? delegate : HttpsURLConnection.getDefaultHostnameVerifier();
        return verifier.verify(hostname, session);
    }
}
