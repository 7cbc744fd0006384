package cn.zenbedex.android.keys;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a session only when both the requested host and the session's peer host end with one of
 * the listed suffixes. Everything else is rejected.
 */
public class SuffixHostnameVerifier implements HostnameVerifier {
    // Decodes a hex string that was XOR-obfuscated with a rolling key
    private static String decode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("0123456789abcdef".indexOf(charArray[i3]) << 4) | "0123456789abcdef".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 41);
            bArr[0] = (byte) (bArr[0] ^ 52);
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                bArr[i4] = (byte) ((bArr[i4] ^ b2) ^ b);
                b2 = bArr[i4];
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String str, SSLSession sSLSession) {
        // Rejects a null or empty host before endsWith is called.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.endsWith(decode("1a4f0e141c16040e55551e04", 60)) || str.endsWith(decode("1a3e60686c613b317a60", 88))) {
            String peerHost = sSLSession.getPeerHost();
            if (peerHost.endsWith(decode("1a30716b63697b712a2a617b", 67)) || peerHost.endsWith(decode("1a540a02060b515b100a", 50))) {
                // A matching suffix is never enough by itself. The platform default verifier must
                // still accept the host for the session.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            }
        }
        return false;
    }
}
