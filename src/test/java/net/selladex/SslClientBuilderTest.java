package net.selladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import client.Client;

public class SslClientBuilderTest {

    @Test
    public void buildGivesAConnectionConfigWithTheSettingsAndAWorkingSocketFactory() throws Exception {
        Client client = new SslClientBuilder("127.0.0.1", 8443, SslDefaults.defaultTrustManager())
                .setTimeoutMillis(1500)
                .setSessionCacheSize(4)
                .addProtocol("TLSv1.2")
                .addProtocols(new String[]{"TLSv1.3"})
                .setSessionCreation(false)
                .build();
        assertEquals("127.0.0.1:8443", client.getUrl());
        SslConnectionConfig config = (SslConnectionConfig) client.getManager();
        assertEquals(Long.valueOf(1500), config.timeoutMillis);
        assertEquals(4, config.sessionCacheSize);
        assertEquals(new HashSet<>(Arrays.asList("TLSv1.2", "TLSv1.3")), config.protocols);
        assertEquals(false, config.sessionCreation);
        assertTrue(config.hostnameVerifier instanceof DefaultHostnameVerifier);
        // the default handshake listener intercepts nothing
        assertEquals(false, config.handshakeListener.shouldIntercept(null));
        assertNotNull(config.socketFactoryCreator.create());
    }

    @Test
    public void tlsSettingsAreRefusedWhenASocketFactoryCreatorWasGiven() {
        SslClientBuilder builder = new SslClientBuilder("127.0.0.1", () -> null);
        try {
            builder.setAlgorithm("TLSv1.2");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Socket Factory Creator was defined in the constructor.", e.getMessage());
        }
    }

    @Test(expected = NoSuchProviderException.class)
    public void anUnknownProviderNameIsRefused() throws Exception {
        new SslClientBuilder("127.0.0.1", SslDefaults.defaultTrustManager()).setProviderName("no-such-provider");
    }

    @Test(expected = NullPointerException.class)
    public void aMissingSocketFactoryCreatorIsRefused() {
        new SslClientBuilder("127.0.0.1", (SocketFactoryCreator) null);
    }
}
