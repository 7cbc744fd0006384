/*
 * Builds a Client whose connection manager carries TLS settings gathered through public fields and
 * chainable setters. Constructors take either trust managers, which are wrapped in an
 * SslConfigurator, or a ready SocketFactoryCreator, in which case sslConfig stays null. The
 * setters that change sslConfig therefore throw IllegalStateException whenever
 * socketFactoryCreator is non-null. build() fills in a do-nothing SocketInterceptor, derives a
 * factory creator from sslConfig, and creates an SslConnectionConfig only if no manager was set,
 * then hands off to super.build().
 */
package net.selladex;

import java.net.Socket;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.X509TrustManager;

import client.ClientBuilder;
import client.ConnectionManager;
import client.Client;

public class SslClientBuilder extends ClientBuilder {

    /**
     * Non-null means the sslConfig setters are refused; it stays null until build() unless a
     * constructor supplied it. After build() has assigned it, those setters throw as well.
     */
    public SocketFactoryCreator socketFactoryCreator;
    /**
     * Passed to SslConnectionConfig in build(); replaced wholesale by setHostnameVerifier, which
     * does not reject null.
     */
    public HostnameVerifier params = new DefaultHostnameVerifier(null);
    /**
     * Boxed so that null means never set; the value, null included, goes to SslConnectionConfig
     * unchanged.
     */
    public Long timeoutMillis;
    /**
     * A null here is replaced in build() by an interceptor that never intercepts.
     */
    public SocketInterceptor handshakeListener;
    /**
     * Null when a constructor received a SocketFactoryCreator, which is why every use of it is
     * guarded.
     */
    public SslConfigurator sslConfig;
    public int sessionCacheSize = 0;
    /**
     * A HashSet, so repeated protocol names collapse and insertion order is not kept.
     */
    public Set<String> protocols = new HashSet<>();
    public boolean sessionCreation = true;

    public SslClientBuilder(String url) {
        super(url);
        // With only a URL, trust comes from SslDefaults.defaultTrustManager().
        this.sslConfig = new SslConfigurator(SslDefaults.defaultTrustManager());
    }

    public SslClientBuilder(String host, int port, X509TrustManager trust) {
        // Host and port are joined into one address string, e.g. "host" and 443 give "host:443".
        super(host + ":" + port);
        this.sslConfig = new SslConfigurator(trust);
    }

    public SslClientBuilder(String host, int port, SocketFactoryCreator factoryCreator) {
        super(host + ":" + port);
        // Fails at construction with NullPointerException rather than later in build().
        Objects.requireNonNull(factoryCreator, "No socket factory creator.");
        this.socketFactoryCreator = factoryCreator;
    }

    public SslClientBuilder(String host, int port, X509TrustManager[] trusts) {
        // Delegates to the (String, X509TrustManager[]) constructor, which passes the joined
        // "host:port" to the superclass as the host.
        this(host + ":" + port, trusts);
    }

    public SslClientBuilder(String host, X509TrustManager trust) {
        super(host);
        this.sslConfig = new SslConfigurator(trust);
    }

    public SslClientBuilder(String host, SocketFactoryCreator factoryCreator) {
        super(host);
        Objects.requireNonNull(factoryCreator, "No socket factory creator.");
        this.socketFactoryCreator = factoryCreator;
    }

    public SslClientBuilder(String host, X509TrustManager[] trusts) {
        super(host);
        this.sslConfig = new SslConfigurator(trusts);
    }

    /**
     * Set the hostname verifier.
     *
     * @param hostnameVerifier the hostname verifier.
     * @return this builder.
     */
    public SslClientBuilder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        params = hostnameVerifier;
        return this;
    }

    /**
     * Set the algorithm.
     *
     * @param value the algorithm.
     * @return this builder.
     */
    public SslClientBuilder setAlgorithm(String value) {
        // Algorithm, key managers, random source and provider belong to sslConfig, which a
        // supplied factory creator bypasses.
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        sslConfig.setAlgorithm(value);
        return this;
    }

    /**
     * Set the timeout.
     *
     * @param timeoutMillis the timeout in milliseconds.
     * @return this builder.
     */
    public SslClientBuilder setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }


    /**
     * Whether new SSL sessions may be created.
     *
     * @param value whether new SSL sessions can be created.
     * @return this builder.
     */
    public SslClientBuilder setSessionCreation(boolean value) {
        this.sessionCreation = value;
        return this;
    }


    public SslClientBuilder addKeyManager(KeyManager keyManager) {
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        sslConfig.addKeyManager(keyManager);
        return this;
    }

    /**
     * Set session caching size. The default size is 0.
     *
     * @param value the new session caching size value.
     * @return this builder.
     */
    public SslClientBuilder setSessionCacheSize(int value) {
        this.sessionCacheSize = value;
        return this;
    }

    /**
     * Narrows the return type so chaining keeps the builder type. A manager set here makes build()
     * skip SslConnectionConfig, so the verifier, protocols, timeout and cache settings are not
     * passed on by this class.
     */
    @Override
    public SslClientBuilder setManager(ConnectionManager manager) {
        this.manager = manager;
        return this;
    }

    public SslClientBuilder addProtocol(String value) {
        protocols.add(value);
        return this;
    }

    @Override
    public Client build() {
        if (handshakeListener == null) {
            // Default listener: shouldIntercept always answers false and onHandshake returns null.
            handshakeListener = new SocketInterceptor() {
                @Override
                public boolean shouldIntercept(Socket socket) {
                    return false;
                }

                @Override
                public byte[] onHandshake(Socket socket, String hostname) {
                    return null;
                }
            };
        }
        if (socketFactoryCreator == null) {
            // The result is stored in the field, so a second build() reuses it instead of asking
            // sslConfig again.
            socketFactoryCreator = sslConfig.createFactoryCreator();
        }

        // Only built when no manager exists, so a manager from setManager or an earlier build() is
        // kept as is.
        if (manager == null) {
            manager = new SslConnectionConfig(
                    params,
                    socketFactoryCreator,
                    sessionCacheSize,
                    handshakeListener,
                    protocols,
                    timeoutMillis,
                    sessionCreation);
        }
        // Runs after the manager is in place, since the superclass build reads it.
        return super.build();
    }

    /**
     * Set SecureRandom.
     *
     * @param value the SecureRandom.
     * @return this builder.
     */
    public SslClientBuilder setSecureRandom(SecureRandom value) {
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        this.sslConfig.setSecureRandom(value);
        return this;
    }


    /**
     * Set the SocketInterceptor used for the handshake.
     *
     * @param interceptor The SocketInterceptor to use for the handshake.
     * @return this builder.
     */
    public SslClientBuilder setHandshakeListener(SocketInterceptor interceptor) {
        this.handshakeListener = interceptor;
        return this;
    }

    public SslClientBuilder addProtocols(String[] values) {
        // Arrays.asList throws NullPointerException for a null array; names already present are
        // not added twice.
        protocols.addAll(Arrays.asList(values));
        return this;
    }

    public SslClientBuilder setProvider(Provider value) {
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        sslConfig.setProvider(value);
        return this;
    }

    public SslClientBuilder setKeyManagers(KeyManager[] keyManagers) {
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        sslConfig.setKeyManagers(keyManagers);
        return this;
    }

    /**
     * NoSuchProviderException is declared here and can reach the caller through
     * sslConfig.setProviderName.
     */
    public SslClientBuilder setProviderName(String value) throws NoSuchProviderException {
        if (socketFactoryCreator != null) {
            throw new IllegalStateException("Socket Factory Creator was defined in the constructor.");
        }

        sslConfig.setProviderName(value);
        return this;
    }
}
