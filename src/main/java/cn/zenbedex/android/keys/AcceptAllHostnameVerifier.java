package cn.zenbedex.android.keys;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Delegates to the platform default verifier, accepting only what it accepts.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
