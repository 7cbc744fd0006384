/*
 * Sends an HTTP or HTTPS POST and returns the response body as one string. The public post builds
 * a query string from a map and appends it to the URL. It then passes control to the private post,
 * which opens a direct connection and, for HTTPS, applies TLS settings through configureTls. It
 * then sets the header and timeouts in configure, writes the body and reads the reply.
 * TlsSocketFactory wraps its own SSLContext and, while NetConfig.restrictProtocols is set, limits
 * each socket it creates to the array from getProtocols. String literals are built at runtime by
 * the class's decode helpers.
 */
package cn.zenbedex.android.keys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import cn.zenbedex.android.keys.config.NetConfig;
import cn.zenbedex.android.keys.net.Logger;

public class BaseSigner {

    private static final String DECODED_VALUE = decode("0e52556f0d5555", 95);
    /**
     * getProtocols hands out this same array, not a copy, so a caller that changes its elements
     * changes the protocols for every later socket.
     */
    private static final String[] PROTOCOLS = {decode("0e1d1a20421a1a", 16)};
    /**
     * One shared instance, installed on connections by configureTls in mode 2.
     */
    public static final HostnameVerifier hostnameVerifier = new SuffixHostnameVerifier();

    /**
     * Every method delegates to the socket factory of sslContext, and every createSocket variant
     * casts the result to SSLSocket before optionally narrowing its enabled protocols.
     */
    public static class TlsSocketFactory extends SSLSocketFactory {
        private SSLContext sslContext;

        public TlsSocketFactory(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) {
            // If getInstance or init throws, the exception is discarded and sslContext stays null,
            // and every other method of this class dereferences it.
            try {
                this.sslContext = SSLContext.getInstance(decode("421017", 16));
                // A null argument makes the platform use its default key managers, trust managers
                // or random source; configureTls passes null for all three except trust managers
                // in mode 1.
                this.sslContext.init(keyManagers, trustManagers, secureRandom);
            } catch (Exception e) {
            }
        }

        // Decodes a hex string that was XOR-obfuscated with a rolling key
        private static String decode(String encoded, int key) {
            try {
                // Each byte comes from two hex characters; integer division drops an odd trailing
                // character, and any character outside lowercase 0-9a-f gives indexOf -1, which
                // garbles that byte instead of throwing.
                int length = encoded.length() / 2;
                char[] charArray = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    bytes[index] = (byte) (("0123456789abcdef".indexOf(charArray[pos]) << 4) | "0123456789abcdef".indexOf(charArray[pos + 1]));
                }
                // After the first byte, each byte is XORed with this fixed mask and with the
                // previous decoded byte, so decoding has to run left to right; with invented
                // values, previous 0x41, mask 0x08 and input 0x4b give 0x4b^0x41^0x08 = 0x02.
                byte mask = (byte) (key ^ 24);
                // The first byte uses its own constant rather than the mask and seeds the chain.
                bytes[0] = (byte) (bytes[0] ^ 22);
                byte previous = bytes[0];
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                    previous = bytes[index];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                // An empty input also ends here, because bytes[0] is out of range, so the result
                // is an empty string.
                e.printStackTrace();
                return "";
            }
        }

        @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            // The flag is read on each call, so changing it affects only sockets created
            // afterwards.
            if (NetConfig.restrictProtocols) {
                sslSocket.setEnabledProtocols(BaseSigner.getProtocols());
            }
            return sslSocket;
        }

        @Override // javax.net.ssl.SSLSocketFactory
        public String[] getDefaultCipherSuites() {
            return this.sslContext.getSocketFactory().getDefaultCipherSuites();
        }

        @Override // javax.net.ssl.SSLSocketFactory
        public String[] getSupportedCipherSuites() {
            return this.sslContext.getSocketFactory().getSupportedCipherSuites();
        }

        @Override // javax.net.SocketFactory
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (NetConfig.restrictProtocols) {
                sslSocket.setEnabledProtocols(BaseSigner.getProtocols());
            }
            return sslSocket;
        }

        @Override // javax.net.SocketFactory
        public Socket createSocket(InetAddress address, int port) throws IOException {
            SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(address, port);
            if (NetConfig.restrictProtocols) {
                sslSocket.setEnabledProtocols(BaseSigner.getProtocols());
            }
            return sslSocket;
        }

        @Override // javax.net.SocketFactory
        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
            // This variant ignores localAddress and localPort and connects exactly like
            // createSocket(host, port).
            SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (NetConfig.restrictProtocols) {
                sslSocket.setEnabledProtocols(BaseSigner.getProtocols());
            }
            return sslSocket;
        }

        @Override // javax.net.SocketFactory
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            // Unlike the host-name variant above, this one passes the local binding through.
            SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
            if (NetConfig.restrictProtocols) {
                sslSocket.setEnabledProtocols(BaseSigner.getProtocols());
            }
            return sslSocket;
        }
    }

    /**
     * Receives the header map only after a 200 response, before the body is read.
     */
    public interface HeaderListener {
        void onHeaders(Map map);
    }

    public static String[] getProtocols() {
        return PROTOCOLS;
    }

    // Decodes a hex string that was XOR-obfuscated with a rolling key
    private static String decode(String encoded, int key) {
        // Same hex-pair and chained XOR scheme as the nested factory's decode, with different
        // constants for the mask and the first byte.
        try {
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) (("0123456789abcdef".indexOf(charArray[pos]) << 4) | "0123456789abcdef".indexOf(charArray[pos + 1]));
            }
            byte mask = (byte) (key ^ 21);
            bytes[0] = (byte) (bytes[0] ^ 90);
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

    public static String post(String url, Map params, byte[] body, int tlsMode, HeaderListener headerListener) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Entries with a null value are skipped along with their key, and keys are appended
        // without URL encoding.
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) params.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getKey());
                sb.append(decode("67", 3));
                sb.append(URLEncoder.encode(entry.getValue(), decode("2f57441d43", 67)));
                sb.append(decode("7c", 4));
            }
        }
        // This removes the trailing separator; if the map is non-empty but every value is null,
        // the builder is empty and deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        if (!params.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // The decoded literal after url separates it from the query string, and the last decoded
        // literal becomes the header value set in configure.
        return post(new URL(url + decode("65", 117) + sb.toString()), body, decode("3b4859455c535b4c445f581819554e484800075e5f4e5d55", 76), tlsMode, headerListener);
    }

    public static TrustManager[] trustManagers() {
        // A new array with a single new CustomTrustManager is built on every call; in this class
        // it is used only by configureTls mode 1.
        return new TrustManager[]{new CustomTrustManager()};
    }

    public static void configure(HttpURLConnection httpURLConnection, String headerValue) {
        httpURLConnection.setRequestProperty(decode("191a372c273d2c6f4f1b3f23", 35), headerValue);
        // The same NetConfig.timeout is used for both connecting and reading.
        httpURLConnection.setConnectTimeout(NetConfig.timeout);
        httpURLConnection.setReadTimeout(NetConfig.timeout);
        // Without this, the getOutputStream call in the private post would fail.
        httpURLConnection.setDoOutput(true);
    }

    // Mode 1: custom verifier and trust managers; mode 2: shared verifier with default trust; otherwise defaults
    public static void configureTls(HttpsURLConnection httpsURLConnection, int tlsMode) {
        // Any mode other than 1 or 2, including 0, keeps the connection's existing hostname
        // verifier. The socket factory is still replaced in every mode, so protocol restriction
        // applies to all HTTPS requests.
        TlsSocketFactory tlsSocketFactory;
        if (tlsMode == 1) {
            httpsURLConnection.setHostnameVerifier(new AcceptAllHostnameVerifier());
            tlsSocketFactory = new TlsSocketFactory(null, trustManagers(), null);
        } else if (tlsMode == 2) {
            httpsURLConnection.setHostnameVerifier(hostnameVerifier);
            tlsSocketFactory = new TlsSocketFactory(null, null, null);
        } else {
            tlsSocketFactory = new TlsSocketFactory(null, null, null);
        }
        httpsURLConnection.setSSLSocketFactory(tlsSocketFactory);
    }

    private static String post(URL url, byte[] body, String headerValue, int tlsMode, HeaderListener headerListener) throws Exception {
        HttpURLConnection connection;
        // Only a scheme equal to the decoded literal gets the HTTPS path, and the cast to
        // HttpsURLConnection depends on that match.
        if (decode("32263a3e39", 47).equals(url.getProtocol())) {
            // Proxy.NO_PROXY makes the connection bypass any system or default proxy.
            HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection = httpsConnection;
            configureTls(httpsConnection, tlsMode);
        } else {
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        configure(connection, headerValue);
        // This must run before getOutputStream, which connects, because HttpURLConnection refuses
        // to change the method once connected.
        connection.setRequestMethod(decode("0a181b00", 18));
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(body);
        outputStream.flush();
        int responseCode = connection.getResponseCode();
        // Any status other than exactly 200, including 201 or 204, is logged and returned as a
        // message with the code appended instead of a body, without throwing.
        if (responseCode != 200) {
            String error = decode("190825242f22337062232c212d256c28763332273b2539326167282f2561", 49) + responseCode;
            Logger.log(error);
            return error;
        }
        if (headerListener != null) {
            // A listener exception is swallowed so that it cannot stop the body from being read.
            try {
                headerListener.onHeaders(connection.getHeaderFields());
            } catch (Exception e) {
            }
        }
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, decode("2f52411846", 70)));
        StringBuilder sb = new StringBuilder();
        while (true) {
            // readLine strips line terminators and lines are joined with nothing between them, so
            // a body of a, newline, b comes back as ab.
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            sb.append(line);
        }
        inputStream.close();
        outputStream.close();
        return sb.toString();
    }
}
