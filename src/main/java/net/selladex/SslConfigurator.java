package net.selladex;

import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

/**
 * Collects what the TLS context is made of (protocol algorithm, provider, keys, trust, random)
 * and turns it into a SocketFactoryCreator.
 */
public class SslConfigurator {
    private final X509TrustManager[] trustManagers;
    private final List<KeyManager> keyManagers = new ArrayList<>();
    private String algorithm = "TLS";
    private Provider provider;
    private SecureRandom secureRandom;

    public SslConfigurator(X509TrustManager trustManager) {
        this(new X509TrustManager[]{trustManager});
    }

    public SslConfigurator(X509TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void addKeyManager(KeyManager keyManager) {
        keyManagers.add(keyManager);
    }

    public void setKeyManagers(KeyManager[] managers) {
        keyManagers.clear();
        if (managers != null) {
            keyManagers.addAll(Arrays.asList(managers));
        }
    }

    public void setSecureRandom(SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setProviderName(String name) throws NoSuchProviderException {
        Provider found = Security.getProvider(name);
        if (found == null) {
            throw new NoSuchProviderException("No provider " + name);
        }
        this.provider = found;
    }

    /** Each call of the creator builds a fresh context from the settings as they are then. */
    public SocketFactoryCreator createFactoryCreator() {
        return () -> {
            SSLContext context = provider != null
                    ? SSLContext.getInstance(algorithm, provider)
                    : SSLContext.getInstance(algorithm);
            KeyManager[] keys = keyManagers.isEmpty() ? null : keyManagers.toArray(new KeyManager[0]);
            context.init(keys, trustManagers, secureRandom);
            return context.getSocketFactory();
        };
    }
}
