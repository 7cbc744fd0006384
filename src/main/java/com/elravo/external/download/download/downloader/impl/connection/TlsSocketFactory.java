/*
 * Wraps a platform SSLSocketFactory built from a TLS SSLContext, or an SSL one if that fails,
 * using the default key and trust managers. Every socket it creates passes through enableTls12. On
 * API levels 17 through 20 that step limits the socket's enabled protocols to TLSv1.1 and TLSv1.2;
 * on other levels sockets come back unchanged. The constructor does all setup, and isInitialized
 * reports whether a delegate factory exists. Every other method forwards to that delegate.
 */
package com.elravo.external.download.download.downloader.impl.connection;

import android.os.Build;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Set to true only after context.init succeeds. If neither protocol name is available or init
     * throws, it stays false and sslSocketFactory stays null.
     */
    private boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    private SSLSocketFactory sslSocketFactory;

    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        public boolean acceptClientChain(X509Certificate[] chain) {

            return true;
        }

        public boolean acceptServerChain(X509Certificate[] chain) {

            return true;
        }
    }

    public TlsSocketFactory() {

        // TLS is requested first. SSL is tried only if the TLS lookup threw.
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            DownloadLog.debugMessage("SSLContext get TLS failed, try SSL:" + e);
            e.printStackTrace();
        }
        if (context == null) {
            try {
                context = SSLContext.getInstance("SSL");
            } catch (NoSuchAlgorithmException e) {
                DownloadLog.debugMessage("SSLContext get SSL failed");
                e.printStackTrace();
            }
        }
        if (context == null) {
            return;
        }

        try {
            // Default trust managers verify the server certificate chain.
            context.init(null, null, null);
            sslSocketFactory = context.getSocketFactory();
            initialized = true;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            DownloadLog.warningMessage("SSLContext init failed");
        }
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }

    /**
     * setEnabledProtocols replaces the enabled list rather than adding to it, so older protocols
     * are switched off on those API levels. If the platform rejects the list, the exception is
     * logged and the socket keeps its defaults.
     */
    private Socket enableTls12(Socket socket) {
        if (Build.VERSION.SDK_INT > 16 && Build.VERSION.SDK_INT < 21 && socket != null
                && socket instanceof SSLSocket) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                DownloadLog.traceMessage("EnableTLSV12SocketFactory set v1.2 protocol failed");
            }
        }
        return socket;
    }

    /**
     * Layers TLS over an already connected socket s, for example one opened through a proxy. With
     * autoClose true, closing the TLS socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        return enableTls12(sslSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port));
    }
}
