package net.selladex;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Makes the factory of the client's TLS sockets.
 */
public interface SocketFactoryCreator {
    SSLSocketFactory create() throws GeneralSecurityException;
}
