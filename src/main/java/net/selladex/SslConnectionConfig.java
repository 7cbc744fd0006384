package net.selladex;

import java.util.Set;

import javax.net.ssl.HostnameVerifier;

import client.ConnectionManager;

/**
 * The connection manager of a built TLS client: everything its sockets are opened with.
 */
public class SslConnectionConfig implements ConnectionManager {
    public final HostnameVerifier hostnameVerifier;
    public final SocketFactoryCreator socketFactoryCreator;
    public final int sessionCacheSize;
    public final SocketInterceptor handshakeListener;
    public final Set<String> protocols;
    public final Long timeoutMillis;
    public final boolean sessionCreation;

    public SslConnectionConfig(HostnameVerifier hostnameVerifier, SocketFactoryCreator socketFactoryCreator,
                               int sessionCacheSize, SocketInterceptor handshakeListener, Set<String> protocols,
                               Long timeoutMillis, boolean sessionCreation) {
        this.hostnameVerifier = hostnameVerifier;
        this.socketFactoryCreator = socketFactoryCreator;
        this.sessionCacheSize = sessionCacheSize;
        this.handshakeListener = handshakeListener;
        this.protocols = protocols;
        this.timeoutMillis = timeoutMillis;
        this.sessionCreation = sessionCreation;
    }
}
