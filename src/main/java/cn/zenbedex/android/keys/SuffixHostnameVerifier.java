/*
 * Accepts a TLS host only when the requested host name and the session's peer host each end with
 * one of two suffixes decoded at runtime. Even then, the platform's default verifier has the final
 * say on the certificate. The decode helper works like BaseSigner's, differing only in its two
 * constants.
 */
package cn.zenbedex.android.keys;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class SuffixHostnameVerifier implements HostnameVerifier {
    // Decodes a hex string that was XOR-obfuscated with a rolling key
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) (("0123456789abcdef".indexOf(charArray[pos]) << 4) | "0123456789abcdef".indexOf(charArray[pos + 1]));
            }
            byte mask = (byte) (key ^ 41);
            bytes[0] = (byte) (bytes[0] ^ 52);
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String hostname, SSLSession session) {
        // Null or empty host names are rejected before any suffix is decoded.
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }
        // Either suffix is enough for the requested name; the peer host is then checked against
        // its own pair of decoded suffixes.
        if (hostname.endsWith(decode("1a4f0e141c16040e55551e04", 60)) || hostname.endsWith(decode("1a3e60686c613b317a60", 88))) {
            String peerHost = session.getPeerHost();
            if (peerHost.endsWith(decode("1a30716b63697b712a2a617b", 67)) || peerHost.endsWith(decode("1a540a02060b515b100a", 50))) {
                // Passing both suffix checks does not accept the host by itself, because the
                // default verifier can still reject a certificate that does not match the name.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        }
        // Reached whenever either suffix check fails.
        return false;
    }
}
